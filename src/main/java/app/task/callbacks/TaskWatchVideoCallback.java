/*
 * Reward-ad result handler for the newcomer video: once the ad is awarded it shows loading after
 * 300 ms and reports the activity's timestamp through reportNewcomer. The call runs on io, returns
 * on the main thread, is tracked by the view model's disposables, and feeds TaskResultConsumer
 * with code 0, where the share flow uses 1, or OperationErrorConsumer on failure.
 */
package app.task.callbacks;

import app.network.api.DanceApiService;
import callback.ResultCallback;

import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;
import com.telnevan.android.daily.dance.module.home.task.vm.OperationErrorConsumer;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import task.consumers.TaskResultConsumer;

public class TaskWatchVideoCallback implements ResultCallback {
    public final TaskCenterActivity activity;

    public TaskWatchVideoCallback(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String channelTag, boolean isAwarded) {
        if (isAwarded) {
            activity.binding.coinText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.showLoadingWithTag("正在加载", System.currentTimeMillis(), "l");
                }
            }, 300);
            TaskCenterModel model = activity.viewModel;
            // The same timestamp that ConfirmVideoListener.onConfirm set before the ad loaded,
            // sent as a string.
            String timestamp = String.valueOf(activity.timestamp);
            model.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).reportNewcomer(timestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TaskResultConsumer(model, 0), new OperationErrorConsumer(model)));
        }
    }

    /**
     * Ad errors are not handled, so no loading view appears on this path.
     */
    @Override
    public void onError(String errorMessage) {

    }
}
