/*
 * When the guide is dismissed, opens the exchange confirmation for the first item in the
 * activity's adapter and then calls a() on guideView. The adapter must hold at least one item, or
 * get(0) throws.
 */
package wallet.ui;

import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;

import guidelistener.GuideDismissListener;

public class ExchangeConfirmListener implements GuideDismissListener {
    public final WalletHomeActivity activity;

    public ExchangeConfirmListener(WalletHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        WalletHomeActivity.showConfirmExchange(activity, activity.adapter.getData().get(0).getId(), activity.adapter.getData().get(0).getCoins() + "", activity.adapter.getData().get(0).getName());
        activity.guideView.a();
    }
}
