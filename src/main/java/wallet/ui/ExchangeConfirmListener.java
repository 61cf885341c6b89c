package wallet.ui;

import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;

import dialog.DismissCallback;

public class ExchangeConfirmListener implements DismissCallback {
    public final WalletHomeActivity activity;

    public ExchangeConfirmListener(WalletHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        // Always exchanges the first cash item, so n must not be empty or get(0) throws. The
        // exchange is requested before exchangePopup.a().
        WalletHomeActivity.requestExchange(activity, activity.cashAdapter.n.get(0).getId(), activity.cashAdapter.n.get(0).getCoins() + "", activity.cashAdapter.n.get(0).getName());
        activity.exchangePopup.a();
    }
}
