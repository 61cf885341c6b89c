/*
 * Handles a sign-in result: for a non-null entity it shows either the plain coin popup or the
 * centred double-coin popup, then reloads the task center.
 */
package app.task.callbacks;

import android.view.Gravity;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.entity.TaskSignResultEntity;
import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;
import com.telnevan.android.daily.dance.popup.RewardDoubleCoinPopup;

import razerdp.basepopup.BasePopupWindow;

/**
 * 签到结果
 */
public class SignResultObserver implements Observer {
    public final TaskCenterActivity activity;

    public SignResultObserver(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        TaskSignResultEntity entity=(TaskSignResultEntity) o;
        if(entity!=null){
            // homeEntity is read without a null check, so home data must be loaded before a sign
            // result arrives; non-empty first_checkin_content picks the plain popup.
            if(!TextUtils.isEmpty(activity.homeEntity.getData().getFirst_checkin_content())){
                // 金额弹窗
                TaskCenterActivity.showRewardCoinPopup(activity,entity.getData().getCoins(),"前往兑换现金并提现",2);
            }else{
                // RewardDoubleCoinListener gets this observer and the entity, so the popup's
                // response can reach both.
                BasePopupWindow popupWindow = new RewardDoubleCoinPopup(activity, entity.getData().getCoins(), new RewardDoubleCoinListener(this, entity));
                // 居中显示
                popupWindow.setPopupGravity(Gravity.CENTER);
                popupWindow.showPopupWindow();
            }
            // 刷新界面
            activity.viewModel.loadTaskCenter();
        }

    }
}
