package app.util;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;

import navigation.NavigationCallback;

/**
 * 路由导航工具类，封装 Postcard.navigation 的 Activity 场景调用
 */
public final class RouterNavigator {

    /**
     * 导航到目标页面，并传入新建的导航回调
     * @param postcard ARouter 路由构建对象
     * @param activity 发起导航的上下文 Activity
     */
    public static void navigateTo(Postcard postcard, FragmentActivity activity) {
        // Every call passes a new RouteNavigationCallback, so separate navigations never share a
        // callback instance.
        postcard.navigation(activity, new NavigationCallback());
    }
}
