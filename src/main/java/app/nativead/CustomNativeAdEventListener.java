/*
 * Reacts to impressions of the custom native ad on the dance video detail screen. When
 * control.callback is set, it shows the activity's ad container and moves it down by the
 * activity's status bar height. It then reports the impression to AdState and starts a fresh
 * six-tick countdown whose values reach AdCountdownConsumer on the main thread. Clicks and video
 * events are only logged.
 */
package app.nativead;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.telnevan.android.daily.dance.module.home.video.CountdownFunction;
import com.telnevan.android.daily.dance.module.home.video.AdCountdownConsumer;
import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.databinding.ActivityDanceVideoDetailBinding;

import adstate.AdState;
import home.video.VideoDetailCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CustomNativeAdEventListener implements ATNativeEventListener {
    public final CustomNativeAdControl control;

    public CustomNativeAdEventListener(final CustomNativeAdControl instance) {
        this.control = instance;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
        //当native广告位曝光成功时回调 (Callback when a native ad impression occurs)
        CustomNativeAdControl.log("native ad onAdShow：====》" + entity.getNetworkName());
        CustomNativeAdControl.NativeAdCallback callback = control.callback;
        if (callback != null) {
            // The callback must be a VideoDetailCallback; the cast reaches the activity whose
            // binding holds adContainer.
            VideoDetailCallback videoDetailCallback = (VideoDetailCallback) callback;
            DanceVideoDetailActivity activity = videoDetailCallback.activity;
            ((ActivityDanceVideoDetailBinding) activity.binding).adContainer.setVisibility(View.VISIBLE);
            // The params are cast to ConstraintLayout.LayoutParams, so adContainer must sit
            // directly in a ConstraintLayout.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    ((ActivityDanceVideoDetailBinding) videoDetailCallback.activity.binding).adContainer.getLayoutParams();
            DanceVideoDetailActivity detailActivity = videoDetailCallback.activity;
            // The top margin becomes the activity's statusBarHeight; a value of 72 moves the
            // container 72 px down once the params are set back.
            layoutParams.topMargin = detailActivity.statusBarHeight;
            ((ActivityDanceVideoDetailBinding) detailActivity.binding).adContainer.setLayoutParams(layoutParams);
            // AdState hears of the impression after the container is placed and before the
            // countdown starts.
            AdState.onAdShown();
            // Any earlier countdown is disposed first, so repeated impressions never leave two
            // timers running. The new chain emits 0 at once and then 1 to 5 a second apart, six
            // values in all. Each value is mapped by CountdownFunction with the total 6 and
            // delivered on the main thread. The disposable is kept on the activity so the next
            // impression can dispose it.
            Disposable disposable = detailActivity.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            // ticks once per second, six times
            detailActivity.disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(6)
                    .map(new CountdownFunction(detailActivity, 6))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AdCountdownConsumer(detailActivity));
        }


    }


    /**
     * Apart from the impression, the callbacks only log.
     */
    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
        //当native广告位点击时回调 (Callback when a native ad clicked)
        CustomNativeAdControl.log("native ad onAdClicked:\n" + entity.toString());
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {
        // 视频开始播放时回调 (Callback when video starts playing)
        CustomNativeAdControl.log("native ad onAdVideoStart");
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
        // 视频播放结束时回调 (Callback when video finishes playing)
        CustomNativeAdControl.log("native ad onAdVideoEnd");
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
        //视频播放进度 (Video playback progress)
        CustomNativeAdControl.log("native ad onAdVideoProgress:" + progress);
    }

}
