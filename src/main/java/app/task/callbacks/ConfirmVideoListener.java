/*
 * On confirming the watch-video popup, stamps the activity with the current time and loads a
 * reward ad whose result goes to TaskWatchVideoCallback.
 */
package app.task.callbacks;

import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;
import com.telnevan.android.daily.dance.popup.ConfirmWatchRewardVideoPopup;

import app.reward.RewardTaskUtils;

/**
 * 确认看视频
 */
public class ConfirmVideoListener implements ConfirmWatchRewardVideoPopup.WatchVideoConfirmListener {
    public final TaskCenterActivity activity;

    public ConfirmVideoListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Kept on the activity because the callback later reads activity.timestamp itself, not a
        // copy.
        activity.timestamp = System.currentTimeMillis();
        RewardTaskUtils.loadRewardAd(activity, 0, activity.timestamp, new TaskWatchVideoCallback(activity));
    }
}
