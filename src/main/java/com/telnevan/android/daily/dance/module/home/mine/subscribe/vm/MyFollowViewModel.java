/*
 * Wraps two DanceApiService calls. Each runs on the IO scheduler and delivers its result on the
 * main thread, then publishes the outcome through LiveData. A response code of 1 counts as
 * success; any other code or a thrown error posts null, so observers must treat null as failure.
 * Each subscription is handed to BaseViewModel's addDisposable.
 */
package com.telnevan.android.daily.dance.module.home.mine.subscribe.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.api.DanceApiService;

import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.FollowListEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import error.ErrorMessages;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import toast.ToastUtils;

public class MyFollowViewModel extends BaseViewModel {
    public MutableLiveData<FollowListEntity.FollowList> followList = new MutableLiveData<>();
    public MutableLiveData<FavCommonEntity.Info> followResult = new MutableLiveData<>();

    public MyFollowViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadFollows(int page, int pageSize) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getFollowList(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(followListEntity -> {
                    // On a non-1 code the server message is toasted before null is posted. A
                    // thrown error posts null without a toast.
                    if(followListEntity.getCode() == 1){
                        followList.setValue(followListEntity.getData());
                    }else {
                        ToastUtils.show(followListEntity.getMsg(), 0L);
                        followList.setValue(null);
                    }
                },throwable -> {
                    followList.setValue(null);
                }));
    }

    public void operateFollow(String author_id,int dance_id,int operate_type) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .operateFavorite(author_id,dance_id,operate_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favCommonEntity -> {
                    if(favCommonEntity.getCode() == 1){
                        // Copies the requested operate_type into the returned Info, so observers
                        // of followResult receive the operation that produced it. Failure handling
                        // is the reverse of loadFollows: a thrown error is toasted, while a non-1
                        // code posts null silently.
                        favCommonEntity.getData().setOperate_type(operate_type);
                        followResult.setValue(favCommonEntity.getData());
                    }else {
                        followResult.setValue(null);
                    }
                },throwable -> {
                    ToastUtils.show(ErrorMessages.fromThrowable(throwable), 0L);
                    followResult.setValue(null);
                }));
    }
}
