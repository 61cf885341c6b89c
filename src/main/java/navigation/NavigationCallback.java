package navigation;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

import router.Router;

/**
 * The callback the app hands to Postcard.navigation(context, callback). A path with no page
 * behind it (an older app asked to open a newer page) opens the "page missing" screen, which
 * offers the update check; everything else needs no extra work.
 */
public class NavigationCallback extends NavCallback {

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
        Router.getInstance().build("/page/miss").navigation();
    }
}
