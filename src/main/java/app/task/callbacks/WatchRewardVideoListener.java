/*
 * On confirming the watch-video popup for one task type, stamps the activity's time and loads a
 * reward ad; once the ad is awarded it shows loading after 300 ms and claims that task's reward
 * through TaskCenterActivity.claimTaskReward.
 */
package app.task.callbacks;

import callback.ResultCallback;

import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;
import com.telnevan.android.daily.dance.popup.ConfirmWatchRewardVideoPopup;

import app.reward.RewardTaskUtils;

/**
 * 确认看视频
 */
public class WatchRewardVideoListener implements ConfirmWatchRewardVideoPopup.WatchVideoConfirmListener {
    public final TaskCenterActivity activity;
    public final String taskType;

    public WatchRewardVideoListener(TaskCenterActivity activity, String taskType) {
        this.activity = activity;
        this.taskType = taskType;
    }

    @Override
    public void onConfirm() {
        // Stored before the ad loads, so it matches the value passed to loadRewardAd.
        activity.timestamp = System.currentTimeMillis();
        RewardTaskUtils.loadRewardAd(activity, 0, activity.timestamp, new ResultCallback() {
            @Override
            public void onResult(String channelTag, boolean isAwarded) {
                if (isAwarded) {
                    activity.binding.coinText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.showLoadingWithTag("正在加载", System.currentTimeMillis(), "p");
                        }
                    }, 300);
                    // The claim starts at once; only the loading view waits the 300 ms.
                    TaskCenterActivity.claimTaskReward(activity, taskType);
                }
            }

            // Ad errors are dropped: nothing is claimed and no loading appears.
            @Override
            public void onError(String errorMessage) {

            }
        });
    }
}
