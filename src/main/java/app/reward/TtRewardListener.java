/*
 * Receives the ad SDK's events for one load attempt and turns them into steps of the reward flow.
 * A successful load sets adLoaded and asks timeoutHandler to show the ad. A load failure before
 * load or timeout, or any show failure, cancels the timeout and calls onReqFail. The reward event
 * reports the impression to the server and sets the shared rewardSuccess flag, and the close event
 * then delivers the result. The callback must be a RewardTaskUtils.RetryCallback, because several
 * events cast it to that type.
 */
package app.reward;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATDeviceUtils;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import callback.TeenagerPwdCallback;
import utils.UserManager;

/**
 * 激励广告结果回调
 */
public class TtRewardListener implements ATRewardVideoListener {

    public final TeenagerPwdCallback callback;

    public TtRewardListener(TeenagerPwdCallback callback) {
        this.callback = callback;
    }

    /* 广告加载成功的回调，可以展示了 */
    @Override
    public void onRewardedVideoAdLoaded() {
        TtRewardUtils.log("onRewardedVideoAdLoaded ad");
        // Set before message 0 is posted, so a timeout message handled later sees the ad as loaded
        // and does not retry.
        TtRewardUtils.adLoaded = true;
        // The show request goes through timeoutHandler as message 0, which shows the ad only if it
        // has not timed out and is ready.
        TtRewardUtils.dismissLoading();
        //如果在超时内，则立刻展示
        TtRewardUtils.timeoutHandler.sendEmptyMessage(0);
    }

    /* 广告加载失败，传入错误信息 */
    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        TtRewardUtils.log("adError = " + adError.getFullErrorInfo());
        TtRewardUtils.adFailed = true;
        TtRewardUtils.dismissLoading();
        // A failure after the ad loaded, or after the timeout already retried, is only logged, so
        // one attempt cannot start two retries.
        if (TtRewardUtils.adLoaded || TtRewardUtils.timedOut) {
            TtRewardUtils.log("tt ad load error do not load again");
        } else {
            // The pending timeout is removed because this failure starts the retry itself.
            TtRewardUtils.cancelTimeout();
            if (callback != null) {
                ((RewardTaskUtils.RetryCallback) callback).onReqFail();
            }
        }
    }

    /* 广告开启播放 */
    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
    }

    /* 广告开始播放失败 */
    @Override
    public void onRewardedVideoAdPlayFailed(final AdError errorCode, final ATAdInfo entity) {
        TtRewardUtils.log("tt ！！！！！--------> onRewardedVideoAdPlayFailed:" + errorCode.getFullErrorInfo());
        //show失败
        TtRewardUtils.dismissLoading();
        // Unlike a load failure, a show failure retries without checking adLoaded or timedOut.
        TtRewardUtils.cancelTimeout();
        if (callback != null) {
            ((RewardTaskUtils.RetryCallback) callback).onReqFail();
        }
    }

    /* 视频播放完毕 */
    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
    }

    /* 开发者需要给用户发放奖励 */
    @Override
    public void onReward(ATAdInfo entity) {
        TtRewardUtils.log("Callback --> onReward:" + entity.toString());
        // The show id identifies this impression and is passed to requestVerify in the placement
        // id position.
        String showId = entity.getShowId();//广告唯一标识
        String userId = UserManager.getInstance().getUserId();
        // The OAID stays empty if the SDK lookup throws, and the report is still sent.
        String oaid = "";
        try {
            oaid = ATDeviceUtils.getOaid();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Passing retry as true lets the result consumers re-send once on a non-1 code or an
            // error. The coin amount stored for this attempt goes as the extra field.
            TtRewardUtils.requestVerify(showId, userId, oaid, String.valueOf(TtRewardUtils.extraData), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (callback != null) {
            RewardTaskUtils.RetryCallback retryCallback = (RewardTaskUtils.RetryCallback) callback;
            // Only this shared flag records the reward, and it is read when the ad closes. It is
            // set only when a callback was supplied.
            RewardTaskUtils.rewardSuccess = true;
        }
    }

    /* 广告被关闭 */
    @Override
    public void onRewardedVideoAdClosed(ATAdInfo entity) {
        TtRewardUtils.log("Callback --> rewardVideoAd close");
        Activity activity = TtRewardUtils.activity;
        // The false passed here is ignored by RetryCallback.onResult, which reports rewardSuccess
        // instead.
        if (callback != null) {
            ((RewardTaskUtils.RetryCallback) callback).onResult("success", false);
        }
    }

    /* 在激励视频页面点击了下载或者访问，会回调此方法 */
    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
    }
}
