/*
 * Popup lifecycle callback for the wallet screen that passes 0 to its base constructor, ignores
 * the activity, and does nothing on popup creation or dismissal.
 */
package wallet.ui;

import popup.PopupCallbackBase;

import com.telnevan.android.daily.dance.module.home.mine.wallet.WalletHomeActivity;
import com.lxj.xpopup.core.BasePopupView;

public class WalletPopupCallback extends PopupCallbackBase {
    public WalletPopupCallback(WalletHomeActivity activity) {
        super(0);
    }

    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
