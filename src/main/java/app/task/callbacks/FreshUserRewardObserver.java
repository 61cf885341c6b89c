/*
 * Observes the new-user reward result: it always hides the loading view, and for a non-null reward
 * shows the coin popup and reloads the task center.
 */
package app.task.callbacks;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.entity.FreshUserRewardEntity;
import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;

public class FreshUserRewardObserver implements Observer {
    public final TaskCenterActivity activity;

    public FreshUserRewardObserver(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        FreshUserRewardEntity.FreshUserReward data=(FreshUserRewardEntity.FreshUserReward) o;

        activity.dismissLoading();
        // Null means there is no reward data, so only the loading view is closed.
        if(data!=null){
            TaskCenterActivity.showRewardCoinPopup(activity,data.getCoins(),"前往兑换现金并提现",2);
            // 刷新界面
            activity.viewModel.loadTaskCenter();
        }
    }
}
