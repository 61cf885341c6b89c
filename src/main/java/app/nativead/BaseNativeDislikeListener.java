/*
 * Handles a tap on the base ad's close button by emptying control.adContainer, printing rather
 * than throwing any exception.
 */
package app.nativead;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

public class BaseNativeDislikeListener extends ATNativeDislikeListener {
    public final BaseNativeAdControl control;

    public BaseNativeDislikeListener(final BaseNativeAdControl instance) {
        this.control = instance;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
        BaseNativeAdControl.log("native ad onAdCloseButtonClick");
        try {
            // Only the views go; control.nativeAd stays in place and is destroyed when the next
            // loaded ad replaces it.
            control.adContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
