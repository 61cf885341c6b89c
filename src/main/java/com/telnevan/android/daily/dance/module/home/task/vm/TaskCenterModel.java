/*
 * ViewModel for the task center that exposes a MutableLiveData for each server result and starts
 * the network calls that fill them. Each load method builds a DanceApiService from RetrofitClient
 * and runs the request on the Rx io scheduler. It delivers the result on the Android main thread
 * and keeps the subscription through addDisposable. Success goes to a TaskEntityConsumer built
 * with this model and an int flag, and errors go to LiveDataErrorHandler together with the
 * LiveData that the request feeds.
 */
package com.telnevan.android.daily.dance.module.home.task.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.CoinRecordEntity;
import com.telnevan.android.daily.dance.entity.FreshUserRewardEntity;
import com.telnevan.android.daily.dance.entity.PickPublishRewardEntity;
import com.telnevan.android.daily.dance.entity.PublishRewardEntity;
import com.telnevan.android.daily.dance.entity.TaskCenterHomeEntity;
import com.telnevan.android.daily.dance.entity.TaskSignDoubleResultEntity;
import com.telnevan.android.daily.dance.entity.TaskSignResultEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import app.network.api.DanceApiService;
import task.consumers.TaskEntityConsumer;
import livedata.LiveDataErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;

public class TaskCenterModel extends BaseViewModel {

    public MutableLiveData<TaskCenterHomeEntity> homeLiveData = new MutableLiveData<>();
    /**
     * operationDone, freshUserReward, signDoubleResult, doubleSignResult, coinRecord,
     * publishReward and pickPublishReward receive errors through the separate ErrorConsumer
     * classes in this package, each built with this model.
     */
    public MutableLiveData<Boolean> operationDone = new MutableLiveData<>();
    public MutableLiveData<FreshUserRewardEntity.FreshUserReward> freshUserReward = new MutableLiveData<>();
    public MutableLiveData<TaskSignResultEntity> signResult = new MutableLiveData<>();
    /**
     * signDoubleResult and doubleSignResult have the same type but are separate streams, so an
     * observer must pick the one that its writing consumer targets.
     */
    public MutableLiveData<TaskSignDoubleResultEntity> signDoubleResult = new MutableLiveData<>();
    public MutableLiveData<TaskSignDoubleResultEntity> doubleSignResult = new MutableLiveData<>();
    public MutableLiveData<CoinRecordEntity.CoinRecord> coinRecord = new MutableLiveData<>();
    public MutableLiveData<PublishRewardEntity.PublishReward> publishReward = new MutableLiveData<>();
    public MutableLiveData<PickPublishRewardEntity.PickPublishReward> pickPublishReward = new MutableLiveData<>();

    public TaskCenterModel(@NonNull Application application) {
        super(application);
    }

    public void loadTaskCenter() {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getTaskCenterHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskEntityConsumer(this, 1), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LiveDataErrorHandler.handle(homeLiveData, null, throwable, 0L);
                    }
                }));
    }

    public void loadSignResult() {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .checkIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskEntityConsumer(this, 0), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LiveDataErrorHandler.handle(signResult, null, throwable, 0L);
                    }
                }));
    }

}
