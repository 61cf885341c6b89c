package router;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app's entry to ARouter: {@code Router.getInstance().build(path)...navigation()}. */
public final class Router {

    private Router() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
