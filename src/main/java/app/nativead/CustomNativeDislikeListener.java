/*
 * Handles the close button on the custom native ad. It empties the container, destroys the stored
 * ad and, when a callback is set, hides the detail activity's ad container. Every step sits in one
 * try block, so an exception, including a failed cast of the callback, is printed and skips the
 * steps after it.
 */
package app.nativead;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.NativeAd;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.databinding.ActivityDanceVideoDetailBinding;

import home.video.VideoDetailCallback;

public class CustomNativeDislikeListener extends ATNativeDislikeListener {
    public final CustomNativeAdControl control;

    public CustomNativeDislikeListener(final CustomNativeAdControl instance) {
        this.control = instance;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
        CustomNativeAdControl.log("native ad onAdCloseButtonClick");
        try {
            // Views are removed before the ad behind them is destroyed.
            control.adContainer.removeAllViews();
            NativeAd nativeAd = control.nativeAd;
            if (nativeAd != null) {
                nativeAd.destory();
            }
            // The callback is cast to VideoDetailCallback to reach the activity whose bound
            // adContainer is set to GONE.
            CustomNativeAdControl.NativeAdCallback callback = control.callback;
            if (callback != null) {
                DanceVideoDetailActivity activity = ((VideoDetailCallback) callback).activity;
                ((ActivityDanceVideoDetailBinding) activity.binding).adContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
