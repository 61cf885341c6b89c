/*
 * On guide dismissal, routes from the wallet activity to "/with/draw" with the int extra type set
 * to 1. Only after starting that navigation does it call a() on the activity's tipGuideView.
 */
package wallet.ui;

import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;

import guidelistener.GuideDismissListener;
import navigation.NavigationCallback;
import router.Router;

public class WalletDismissListener implements GuideDismissListener {
    public final WalletHomeActivity activity;

    public WalletDismissListener(WalletHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        Router.getInstance().build("/with/draw")
                .withInt("type", 1)
                .navigation(activity, new NavigationCallback());
        activity.tipGuideView.a();
    }
}
