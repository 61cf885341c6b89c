/*
 * Fetches one page of the fan list over the network and publishes it through fansList for the
 * screen to observe. Each loadFans call starts its own request, and its subscription is registered
 * with the base view model. Success and every failure both end in a fansList update.
 */
package com.telnevan.android.daily.dance.module.home.mine.fans.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.FollowListEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.network.api.DanceApiService;

import network.RetrofitClient;

public class MyFansViewModel extends BaseViewModel {
    public MutableLiveData<FollowListEntity.FollowList> fansList = new MutableLiveData<>();

    public MyFansViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadFans(int page, int page_size) {

        // The call runs on the IO scheduler and its result is observed on the main thread, which
        // setValue requires.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getFansList(page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FollowListEntity>() {
                    @Override
                    public void accept(FollowListEntity response) throws Exception {
                        // A code of 1 means success. Any other code shows the server message and
                        // publishes null, the same value a transport error produces, so observers
                        // must handle null.
                        if (response.getCode() == 1) {
                            fansList.setValue(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg(), 0L);
                            fansList.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fansList.setValue(null);
                    }
                }));
    }
}
