/*
 * Reacts to impressions of the native ad shown on the lite video fragment. When control.callback
 * is set, it reports the impression to AdState, reveals the fragment's click area and schedules
 * ShowViewRunnable on the fragment's imageView two seconds later. Clicks and video events are only
 * logged.
 */
package app.nativead;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.telnevan.android.daily.databinding.FragmentLiteVideoBinding;
import com.telnevan.common.base.BaseFragment;

import adstate.AdState;
import app.video.litevideo.NativeAdCallback;
import app.video.litevideo.ShowViewRunnable;

public class LiteNativeAdEventListener implements ATNativeEventListener {
    public final NativeAdControl control;

    public LiteNativeAdEventListener(final NativeAdControl instance) {
        this.control = instance;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
        //当native广告位曝光成功时回调 (Callback when a native ad impression occurs)
        NativeAdControl.log("native ad onAdShow：====》" + entity.getNetworkName());
        // With no callback, the impression is only logged.
        NativeAdControl.Callback callback = control.callback;
        if (callback != null) {
            // The callback must be an app.video.litevideo.NativeAdCallback whose fragment binding
            // is a FragmentLiteVideoBinding, or the casts throw.
            NativeAdCallback liteCallback = (NativeAdCallback) callback;
            // AdState hears of the impression before any view changes here.
            AdState.onAdShown();
            // postDelayed runs ShowViewRunnable on the UI thread 2000 ms after the click area is
            // made visible.
            BaseFragment fragment = liteCallback.fragment;
            ((FragmentLiteVideoBinding) fragment.binding).clickArea.setVisibility(View.VISIBLE);
            ((FragmentLiteVideoBinding) liteCallback.fragment.binding).imageView
                    .postDelayed(new ShowViewRunnable(liteCallback), 2000L);
        }


    }


    /**
     * Apart from the impression, the callbacks only log.
     */
    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
        //当native广告位点击时回调 (Callback when a native ad clicked)
        NativeAdControl.log("native ad onAdClicked:\n" + entity.toString());
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {
        // 视频开始播放时回调 (Callback when video starts playing)
        NativeAdControl.log("native ad onAdVideoStart");
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
        // 视频播放结束时回调 (Callback when video finishes playing)
        NativeAdControl.log("native ad onAdVideoEnd");
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
        //视频播放进度 (Video playback progress)
        NativeAdControl.log("native ad onAdVideoProgress:" + progress);
    }

}
