/*
 * Starts a rewarded video ad for a coin amount and reports the final outcome to a ResultCallback.
 * A call with retryCount 0 resets the shared state in TtRewardUtils, shows a loading dialog, arms
 * a timeout message and loads the ad with a RetryCallback wrapped in a TtRewardListener. Load
 * failures, show failures and the timeout call RetryCallback.onReqFail, which re-enters with
 * retryCount + 1. Any call with retryCount above 0 stops and reports from the reward_ad_verify
 * setting. When the ad closes, RetryCallback forwards the static rewardSuccess flag that the
 * reward event sets.
 */
package app.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.HashMap;

import callback.ResultCallback;
import callback.TeenagerPwdCallback;
import dialog.LoadingDialog;
import utils.PreferenceHelper;
import utils.UserManager;

public class RewardTaskUtils {

    /**
     * Read from the reward_ad_retry preference (default 2) on each call with retryCount 0.
     */
    public static int maxRetryCount;
    /**
     * Shared across attempts and set to true only by TtRewardListener.onReward.
     * RetryCallback.onResult reports this value in place of its own success argument.
     */
    public static boolean rewardSuccess;

    /**
     * 获取最终的激励广告结果
     */
    public static void loadRewardAd(Activity activity, int retryCount, long coinAmount, ResultCallback callback) {

        // The reset runs only on the first attempt, so a re-entry keeps whatever reward state the
        // earlier attempt left.
        if (retryCount == 0) {//初始化数据
            rewardSuccess = false;
            maxRetryCount = PreferenceHelper.getInstance().getInt("reward_ad_retry", 2);
        }

        Math.max(2, maxRetryCount);
        log("doRewardTask try count:" + retryCount + "  max:0");
        // Every re-entry from onReqFail lands here, and no second load is made. With
        // reward_ad_verify at its default 1, the caller gets onError with an empty message and no
        // reward. With any other value it gets onResult("empty_success", true).
        if (retryCount > 0) {
            log("loop ready，stop here");

            if (callback != null) {
                boolean needCheck = PreferenceHelper.getInstance().getInt("reward_ad_verify", 1) == 1;
                log("need check:" + needCheck);
                if (needCheck) {
                    //配置开关强制校验，所以此处返回失败的结果，不发奖励
                    callback.onError("");
                } else {
                    callback.onResult("empty_success", true);
                }
            }
            return;
        }
        rewardSuccess = false;

        // The placement id comes from the reward_ad_ids3 preference. An empty stored value falls
        // back to the same built-in default as a missing one.
        String placementId = PreferenceHelper.getInstance().getString("reward_ad_ids3", "YOUR_PLACEMENT_ID");
        if (TextUtils.isEmpty(placementId)) {//使用激励广告id
            placementId = "YOUR_PLACEMENT_ID";
        }
        log("pull.....Reward...id:" + placementId);

        // One RetryCallback per attempt carries this retryCount, so its onReqFail re-enters with
        // one more and the same caller callback.
        TeenagerPwdCallback retryCallback = new RetryCallback(activity, retryCount, coinAmount, callback);

        //初始化加载广告
        TtRewardUtils.adLoaded = false;
        // These flags must start false. The timeout handler retries only when neither adLoaded nor
        // adFailed is set, and the load-failure path skips its retry once adLoaded or timedOut is
        // true.
        TtRewardUtils.timedOut = false;
        TtRewardUtils.adFailed = false;
        // Stored statically so the timeout handler can show the ad on it, and skip showing when it
        // is finishing.
        TtRewardUtils.activity = activity;
        // An earlier attempt's timeout is removed before this attempt sets its own.
        TtRewardUtils.cancelTimeout();
        try {
            //初始化加载弹窗
            if (TtRewardUtils.loadingDialog != null) {
                // A dialog left from an earlier attempt is dismissed but kept, so that same
                // instance is shown again below instead of a new one.
                TtRewardUtils.loadingDialog.dismiss();
            }
            if (!activity.isFinishing() && TtRewardUtils.loadingDialog == null) {
                TtRewardUtils.loadingDialog = new LoadingDialog();
                TtRewardUtils.loadingDialog.cancelable = false;
                TtRewardUtils.loadingDialog.message = "加载中";//设置title显示文本内容
            }
            // The tag is the current time in milliseconds followed by "ttLoading", so each show
            // gets a distinct fragment tag.
            TtRewardUtils.loadingDialog.show(activity.getFragmentManager(), System.currentTimeMillis() + "ttLoading");

            int timeout = 30000;
            //启动超时倒计时器
            try {
                // The timeout is in milliseconds from reward_req_timeout2. If reading it throws,
                // the 30000 default (30 s) stays.
                timeout = PreferenceHelper.getInstance().getInt("reward_req_timeout2", 30000);
                TtRewardUtils.log("tt reward timeout:" + timeout);
            } catch (Exception e) {
                e.printStackTrace();
                TtRewardUtils.log("parse error use default timeout:" + timeout);
            }
            // Message 101 is the timeout. The load-failure and show-failure paths remove it with
            // cancelTimeout. After a successful load, adLoaded makes it only dismiss the dialog.
            TtRewardUtils.timeoutHandler.sendEmptyMessageDelayed(101, timeout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Static state read later by timeoutHandler: the callback for a timeout retry, the coin
        // amount sent as the show's custom extra, and the placement id for the ad scenario.
        TtRewardUtils.callback = retryCallback;
        TtRewardUtils.extraData = coinAmount;
        TtRewardUtils.placementId = placementId;
        // A new ad object is made per attempt, and its listener shares the RetryCallback that the
        // timeout path uses.
        TtRewardUtils.rewardVideoAd = new ATRewardVideoAd(activity, placementId);
        TtRewardUtils.rewardVideoAd.setAdListener(new TtRewardListener(retryCallback));

        HashMap<String, Object> extraData = new HashMap<>();
        // Local extras hand the user id and coin amount to the ad SDK together with the load.
        extraData.put("user_id", UserManager.getInstance().getUserId());
        extraData.put("user_custom_data", coinAmount);

        TtRewardUtils.rewardVideoAd.setLocalExtra(extraData);

        // The load is asynchronous. Its outcome arrives through TtRewardListener, and the ad is
        // actually shown by timeoutHandler on message 0.
        TtRewardUtils.rewardVideoAd.load();
    }

    /**
     * 加载失败时重试，结果转交给调用方
     */
    public static class RetryCallback implements TeenagerPwdCallback {

        private final Activity activity;
        /**
         * The attempt number of this callback. onReqFail passes one more, which makes loadRewardAd
         * report instead of loading.
         */
        private final int retryCount;
        private final long coinAmount;
        private final ResultCallback callback;

        public RetryCallback(Activity activity, int retryCount, long coinAmount, ResultCallback callback) {
            this.activity = activity;
            this.retryCount = retryCount;
            this.coinAmount = coinAmount;
            this.callback = callback;
        }

        /**
         * Called by the load-failure, show-failure and timeout paths. The re-entered loadRewardAd,
         * with retryCount at least 1, ends the flow by reporting to the caller.
         */
        public void onReqFail() {
            log("tt 加载失败 -----> onReqFail");
            loadRewardAd(activity, retryCount + 1, coinAmount, callback);
        }

        @Override
        public void onResult(String result, boolean success) {
            log("Reward穿山甲 onSuccess");
            if (callback != null) {
                // The success argument is ignored because the close event passes false. The real
                // outcome is rewardSuccess, which is true only if onReward ran after this attempt
                // reset it.
                callback.onResult(result, rewardSuccess);
            }
        }

        @Override
        public void onError(String error) {
            log("Reward穿山甲 onError");
            if (callback != null) {
                callback.onError(error);
            }
        }
    }

    public static void log(String msg) {
        Log.d("BaseTaskRewardUtilsControl", "msg = " + msg);
    }
}
