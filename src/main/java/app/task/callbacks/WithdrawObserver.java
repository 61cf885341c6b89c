/*
 * Observes the withdraw result as a Boolean: it closes loading 300 ms later in every case and
 * reloads the task center only on true.
 */
package app.task.callbacks;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;

public class WithdrawObserver implements Observer {
    public final TaskCenterActivity activity;

    public WithdrawObserver(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean data=(Boolean) o;
        activity.binding.coinText.postDelayed(activity::dismissLoading, 300); // after the loading the reward callbacks open 300 ms after the ad
        // Null and false both skip the reload.
        if(data!=null && data){
            // 刷新界面
            activity.viewModel.loadTaskCenter();
        }
    }
}
