/*
 * Loads one page of play history over the network and publishes it through videoList. loadVideos
 * registers each request's subscription with the base view model. It runs the call on the IO
 * scheduler and delivers the result on the main thread, where setValue is allowed.
 */
package com.telnevan.android.daily.dance.module.home.mine.history.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.VideoHistoryEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import livedata.LiveDataErrorHandler;

import app.network.api.DanceApiService;

import network.RetrofitClient;

public class VideoHistoryModel extends BaseViewModel {

    public MutableLiveData<VideoHistoryEntity.VideoList> videoList = new MutableLiveData<>();

    public VideoHistoryModel(@NonNull Application application) {
        super(application);
    }

    public void loadVideos(int pager, int pageSize) {

        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getHistoryList(pager, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoHistoryEntity>() {
                    @Override
                    public void accept(VideoHistoryEntity response) throws Exception {
                        // Code 1 is success and publishes the page. Any other code shows the
                        // server message and publishes null.
                        if (response.getCode() == 1) {
                            videoList.setValue(response.getData());
                        } else {
                            ToastUtils.show(response.getMsg(), 0L);
                            videoList.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors go to LiveDataErrorHandler together with videoList, so
                        // that handler decides how the observed value changes on error.
                        LiveDataErrorHandler.handle(videoList, null, throwable, 0L);
                    }
                }));
    }

}
