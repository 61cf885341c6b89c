/*
 * Holds the static state of one rewarded-ad attempt and the main-thread handler that drives it.
 * loadRewardAd fills the fields, TtRewardListener updates the flags, and timeoutHandler reads
 * them. Message 0 shows a loaded ad, and message 101 is the load timeout that starts a retry
 * through the stored callback. requestVerify sends the reward report to the server and hands the
 * reply to CheckResultConsumer or ErrorResultConsumer. Every field is static, so a new attempt
 * overwrites the state of the previous one.
 */
package app.reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATShowConfig;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import app.network.api.DanceApiService;
import callback.TeenagerPwdCallback;
import dialog.LoadingDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;

public class TtRewardUtils {

    public static ATRewardVideoAd rewardVideoAd;
    /**
     * adLoaded, adFailed and timedOut are reset at the start of each first attempt. timedOut
     * blocks a late show, and adLoaded or timedOut suppresses the retry on a load failure.
     */
    public static boolean adLoaded;
    public static boolean adFailed;
    public static boolean timedOut;
    public static String placementId;
    /**
     * The coin amount of the attempt. It is sent as the show's custom extra and as the extra field
     * of the reward report.
     */
    public static long extraData;
    public static TeenagerPwdCallback callback;
    public static Activity activity;
    /**
     * Kept across attempts until dismissLoading sets it to null. The handler only dismisses it.
     */
    public static LoadingDialog loadingDialog;

    //广告超时
    @SuppressLint("HandlerLeak")
    public static Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            log("tt reward v2 ~~~~~~~~~~");
            // Nothing is shown once the activity is gone or finishing, but a 101 message is still
            // handled below.
            if (activity == null || activity.isFinishing()) {
                log("请先加载广告");
            } else if (msg.what == 0 && !timedOut) {
                //展示广告
                ATRewardVideoAd.entryAdScenario(placementId, "reward_video_ad_show_1");
                // If the ad is not ready, message 0 is dropped and no retry follows.
                if (rewardVideoAd.isAdReady()) {
                    ATShowConfig.Builder builder = new ATShowConfig.Builder();
                    builder.scenarioId("reward_video_ad_show_1");
                    builder.showCustomExt(String.valueOf(extraData));
                    rewardVideoAd.show(activity, builder.build());
                }
            }

            try {
                // This check is separate from the show branch, so a timeout is processed even
                // after the activity has finished.
                if (msg.what == 101) { //超时移除计时器

                    //没有加载成功且没有上报过失败事件
                    if (!adLoaded && !adFailed) {
                        // timedOut makes a later load failure skip its retry and a later message 0
                        // skip the show.
                        timedOut = true;
                        log("tt reward ad load time out~~~");
                        // Removes any other queued 101 message so the retry below runs once.
                        cancelTimeout();
                        if (callback != null) {
                            ((RewardTaskUtils.RetryCallback) callback).onReqFail();
                        }
                    }
                }

                // Every message, including 0, ends by dismissing any dialog, but the field is not
                // cleared.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 奖励校验上报
     */
    public static void requestVerify(String placementId, String userId, String oaid, String extra, boolean retry) {
        // The request runs on the IO scheduler and its reply is handled on the main thread. A null
        // extra becomes the text "null".
        RetrofitClient.getInstance()
                .create(DanceApiService.class)
                .recordAdShow(placementId, userId, oaid, String.valueOf(extra))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckResultConsumer(retry, placementId, userId, oaid, extra), new ErrorResultConsumer(retry, placementId, userId, oaid, extra));
    }

    /**
     * 取消超时倒计时
     */
    public static void cancelTimeout() {
        try {
            if (timeoutHandler != null) {
                log("========================bd remove 101");
                // Removes only pending timeout messages; a queued message 0 is left in place.
                timeoutHandler.removeMessages(101);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭加载弹窗
     */
    public static void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Set to null so the next attempt creates a fresh dialog instead of showing this one
            // again.
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void log(String msg) {
        Log.d("TTRewardUtils", "msg = " + msg);
    }

}
