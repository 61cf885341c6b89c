/*
 * Handles the close button on the lite video fragment's ad. It empties control.adView and, when a
 * callback is set, hides the fragment's imageView and click area, then tells AdState the ad
 * closed. Any exception, including a failed cast, is printed and skips the remaining steps.
 */
package app.nativead;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.telnevan.android.daily.databinding.FragmentLiteVideoBinding;
import com.telnevan.common.base.BaseFragment;

import adstate.AdState;
import app.video.litevideo.NativeAdCallback;

public class LiteNativeDislikeListener extends ATNativeDislikeListener {
    public final NativeAdControl control;

    public LiteNativeDislikeListener(final NativeAdControl instance) {
        this.control = instance;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
        NativeAdControl.log("native ad onAdCloseButtonClick");
        try {
            // The ad object itself is not destroyed here; the next loaded ad destroys it when
            // replacing it.
            control.adView.removeAllViews();
            NativeAdControl.Callback callback = control.callback;
            if (callback != null) {
                // The callback must be a NativeAdCallback whose fragment binding is a
                // FragmentLiteVideoBinding.
                NativeAdCallback liteCallback = (NativeAdCallback) callback;
                BaseFragment fragment = liteCallback.fragment;
                ((FragmentLiteVideoBinding) fragment.binding).imageView.setVisibility(View.GONE);
                ((FragmentLiteVideoBinding) liteCallback.fragment.binding).clickArea.setVisibility(View.GONE);
                // Runs only when a callback exists and both views have been hidden, so it is
                // skipped if an earlier step throws.
                AdState.onAdClosed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
