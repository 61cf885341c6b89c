/*
 * Handles a doubled reward result: schedules the loading view to close, then, for a non-null
 * result, updates a preference by reward type, shows the coin popup and reloads the task center.
 */
package app.task.callbacks;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.entity.TaskSignDoubleResultEntity;
import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;

import keys.KeyHelper;

import utils.PreferenceHelper;

public class SignDoubleResultObserver implements Observer {
    public final TaskCenterActivity activity;

    public SignDoubleResultObserver(TaskCenterActivity activity){
        this.activity=activity;
    }

    @Override
    public void onChanged(Object o) {
        TaskSignDoubleResultEntity entity=(TaskSignDoubleResultEntity) o;
        activity.binding.coinText.postDelayed(activity::dismissLoading, 300); // after the loading the reward callbacks open 300 ms after the ad
        // The dismissal is posted before this check, so loading closes even when the result is
        // null.
        if(entity!=null){

            // Type "2" clears the task_share_ key built by KeyHelper; type "4" saves the current
            // time as last_see_reward_time; any other type changes no preference.
            if("2".equals(entity.getData().getType())){
                PreferenceHelper.getInstance().put(KeyHelper.build(new StringBuilder("task_share_")), Boolean.FALSE);
            }else if("4".equals(entity.getData().getType())){
                PreferenceHelper.getInstance().put("last_see_reward_time", System.currentTimeMillis());
            }

            TaskCenterActivity.showRewardCoinPopup(activity,entity.getData().getCoins(),"开心收下",1);
            // 刷新界面
            activity.viewModel.loadTaskCenter();

        }
    }

}
