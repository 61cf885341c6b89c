/*
 * Carries the wallet activity and the amount and account strings for a confirm callback of the
 * exchange-cash popup; the code here only stores these three final public values through the
 * constructor.
 */
package wallet.ui;

import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;
import com.telnevan.android.daily.dance.popup.ConfirmExchangeCashPopup;

public class ConfirmExchangeListener implements ConfirmExchangeCashPopup.ExchangeCashConfirmListener {
    public final WalletHomeActivity activity;
    public final String amount;
    public final String account;

    public ConfirmExchangeListener(WalletHomeActivity activity, String amount, String account) {
        this.activity = activity;
        this.amount = amount;
        this.account = account;
    }

    
}
