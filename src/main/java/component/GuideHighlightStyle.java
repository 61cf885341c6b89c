package component;

import wallet.ui.ExchangeConfirmListener;
import guidecomponent.TextGuideComponent;

/** Wallet guide over the exchange list (guide1): confirms exchanging the first option. */
public class GuideHighlightStyle extends TextGuideComponent {

    public GuideHighlightStyle(int xOffset, int yOffset, ExchangeConfirmListener listener) {
        super(xOffset, yOffset, listener, "金币可以兑换现金啦", "立即兑换");
    }
}
