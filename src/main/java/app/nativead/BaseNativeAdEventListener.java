package app.nativead;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

/**
 * Only logs ad events and changes no view or state. onAdImpressed and onAdClicked need a non-null
 * entity.
 */
public class BaseNativeAdEventListener implements ATNativeEventListener {

    public BaseNativeAdEventListener(final BaseNativeAdControl instance) {

    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
        //当native广告位曝光成功时回调 (Callback when a native ad impression occurs)
        BaseNativeAdControl.log("native ad onAdShow：====》" + entity.getNetworkName());
    }


    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
        //当native广告位点击时回调 (Callback when a native ad clicked)
        BaseNativeAdControl.log("native ad onAdClicked:\n" + entity.toString());
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {
        // 视频开始播放时回调 (Callback when video starts playing)
        BaseNativeAdControl.log("native ad onAdVideoStart");
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
        // 视频播放结束时回调 (Callback when video finishes playing)
        BaseNativeAdControl.log("native ad onAdVideoEnd");
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
        //视频播放进度 (Video playback progress)
        BaseNativeAdControl.log("native ad onAdVideoProgress:" + progress);
    }

}
