/*
 * Builds an ARouter Postcard for path that carries one string extra under key, without navigating.
 */
package app.util;

import com.alibaba.android.arouter.facade.Postcard;

import router.Router;

/**
 * 路由工具类
 */
public final class RouterHelper {

    public static Postcard createPostcard(String path, String key, String value) {
        return Router.getInstance().build(path).withString(key, value);
    }
}
