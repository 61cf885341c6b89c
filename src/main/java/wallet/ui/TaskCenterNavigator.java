/*
 * When the exchange-error popup is confirmed, routes from the wallet activity to the
 * "/task/center" path, passing a fresh NavigationCallback on each confirmation for the navigation
 * result.
 */
package wallet.ui;

import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;
import com.telnevan.android.daily.dance.popup.ExchangeCashErrorPopup;

import navigation.NavigationCallback;
import router.Router;

public class TaskCenterNavigator implements ExchangeCashErrorPopup.OnConfirmListener {
    public final WalletHomeActivity activity;

    public TaskCenterNavigator(WalletHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Router.getInstance().build("/task/center").navigation(activity, new NavigationCallback());
    }
}
