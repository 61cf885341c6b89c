/*
 * Reward-ad result handler for the share task: once the ad pays out, it stores the tomorrow coin
 * value on the home data, shows loading after 300 ms and calls doubleCoins with the token and the
 * activity's timestamp. The request runs on the io scheduler, delivers on the main thread and is
 * added to the view model's disposables; success goes to TaskResultConsumer with code 1 and errors
 * go to SignDoubleErrorConsumer.
 */
package app.task.callbacks;

import app.network.api.DanceApiService;
import callback.ResultCallback;

import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;
import com.telnevan.android.daily.dance.module.home.task.vm.SignDoubleErrorConsumer;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import task.consumers.TaskResultConsumer;

public class TaskShareRewardCallback implements ResultCallback {
    public final TaskCenterActivity activity;
    public final String tomorrowCoins;
    public final String token;

    public TaskShareRewardCallback(TaskCenterActivity activity, String tomorrowCoins, String token) {
        this.activity = activity;
        this.tomorrowCoins = tomorrowCoins;
        this.token = token;
    }

    @Override
    public void onResult(String channelTag, boolean isAwarded) {
        // A result that is not awarded does nothing: no loading view and no request.
        if (isAwarded) {
            activity.homeEntity.getData().setTomorrow_coins(tomorrowCoins);
            activity.binding.coinText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.showLoadingWithTag("正在加载", System.currentTimeMillis(), "s");
                }
            }, 300);
            TaskCenterModel model = activity.viewModel;
            // The value set when the ad was requested, sent as a decimal string, so 1234 becomes
            // "1234".
            String timestamp = String.valueOf(activity.timestamp);
            model.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).doubleCoins(token, timestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TaskResultConsumer(model, 1), new SignDoubleErrorConsumer(model)));
        }
    }

    /**
     * Ad errors are ignored, leaving the screen as it was.
     */
    @Override
    public void onError(String errorMessage) {

    }
}
