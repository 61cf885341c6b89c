/*
 * Handles a doubled reward result for the tomorrow-coin flow: it closes loading after 300 ms, and
 * for a non-null result records last_see_reward_time, shows the centred popup with the earned
 * coins and the tomorrow coins, then reloads the task center.
 */
package app.task.callbacks;

import android.view.Gravity;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.entity.TaskSignDoubleResultEntity;
import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;
import com.telnevan.android.daily.dance.popup.TomorrowRewardCoinPopup;

import utils.PreferenceHelper;

import razerdp.basepopup.BasePopupWindow;

public class TomorrowRewardObserver implements Observer {
    public final TaskCenterActivity activity;

    public TomorrowRewardObserver(TaskCenterActivity activity){
        this.activity=activity;
    }

    @Override
    public void onChanged(Object o) {
        TaskSignDoubleResultEntity entity=(TaskSignDoubleResultEntity) o;
        activity.binding.coinText.postDelayed(activity::dismissLoading, 300); // after the loading the reward callbacks open 300 ms after the ad
        if(entity!=null){

            // Saved before the popup is built, so the time is recorded even if showing the popup
            // fails.
            PreferenceHelper.getInstance().put("last_see_reward_time", System.currentTimeMillis());

            // homeEntity and its data are read without null checks, so home data must be loaded
            // when this result arrives.
            BasePopupWindow popupWindow = new TomorrowRewardCoinPopup(activity, entity.getData().getCoins(),activity.homeEntity.getData().getTomorrow_coins());
            // 居中显示
            popupWindow.setPopupGravity(Gravity.CENTER);
            popupWindow.showPopupWindow();

            // 刷新界面
            activity.viewModel.loadTaskCenter();
        }
    }
}
