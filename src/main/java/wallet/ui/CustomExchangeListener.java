/*
 * Holds the wallet activity for the custom exchange input popup; CoinsUpdateTask reads this
 * activity field when it shows the confirmation.
 */
package wallet.ui;

import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;
import com.telnevan.android.daily.dance.popup.CustomExchangeCashPopup;

public class CustomExchangeListener implements CustomExchangeCashPopup.ExchangeInputListener {
    public final WalletHomeActivity activity;

    public CustomExchangeListener(WalletHomeActivity activity) {
        this.activity = activity;
    }

    
}
