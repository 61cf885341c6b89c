/*
 * Reward-coin popup listener that holds the TaskCenterActivity and the position value it was
 * created with, so a response can be tied back to both.
 */
package app.task.callbacks;

import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;
import com.telnevan.android.daily.dance.popup.CommonRewardCoinPopup;

public class CommonRewardCoinListener implements CommonRewardCoinPopup.RewardCoinListener {
    public final TaskCenterActivity activity;
    public final int position;

    public CommonRewardCoinListener(TaskCenterActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
