/*
 * Holds profile-screen state as public LiveData fields that views observe, and fills userInfo from
 * the dance API. loadUserInfo builds the service from the RetrofitClient singleton, runs the
 * request on the IO scheduler, delivers the reply on the main thread so setValue may be called,
 * and registers the subscription with addDisposable from BaseViewModel. vipDetailRecord is written
 * from outside by VipDetailRecordConsumer and VipDetailErrorConsumer, which take this model as an
 * argument, so that field must stay public.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.entity.VipDetailRecordEntity;
import com.telnevan.android.daily.dance.entity.VipDetailRollingEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import app.network.api.DanceApiService;
import network.RetrofitClient;
import livedata.LiveDataErrorHandler;
import toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MineViewModel extends BaseViewModel {


    /**
     * Receives the profile data on success; null marks a failed load, so observers get a result
     * either way.
     */
    public MutableLiveData<UserInfoEntity.UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<VipDetailRecordEntity.VipDetailRecord> vipDetailRecord = new MutableLiveData<>();
    public MutableLiveData<VipDetailRollingEntity.VipDetailRolling> vipDetailRolling = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadUserInfo() {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoEntity>() {
                    @Override
                    public void accept(UserInfoEntity userInfoEntity) throws Exception {
                        // A code of 1 marks success in the reply; any other code toasts the
                        // server's message and publishes null.
                        if (userInfoEntity.getCode() == 1) {
                            userInfo.setValue(userInfoEntity.getData());
                        } else {
                            ToastUtils.show(userInfoEntity.getMsg(), 0L);
                            userInfo.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Thrown errors go to LiveDataErrorHandler with userInfo as the target and
                        // null as the value.
                        LiveDataErrorHandler.handleError(userInfo, null, throwable, 0L);
                    }
                }));
    }




}
