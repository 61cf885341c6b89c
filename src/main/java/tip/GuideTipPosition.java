package tip;

import wallet.ui.WalletDismissListener;
import guidecomponent.TextGuideComponent;

/** Wallet guide tip over the withdraw card (cl_withdraw): opens the withdraw page. */
public class GuideTipPosition extends TextGuideComponent {

    public GuideTipPosition(int xOffset, int yOffset, WalletDismissListener listener) {
        super(xOffset, yOffset, listener, "余额可以提现啦", "马上提现");
    }
}
