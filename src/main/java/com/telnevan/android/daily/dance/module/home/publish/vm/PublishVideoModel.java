/*
 * Loads pages of dance music for the publish flow and exposes each result through danceMusicList.
 * loadDanceMusic runs the request on the io scheduler, delivers on the main thread, and posts
 * either the page data or null, so observers see one value per call.
 */
package com.telnevan.android.daily.dance.module.home.publish.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import toast.ToastUtils;

import com.telnevan.common.entity.DanceMusicListEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.network.api.DanceApiService;

import error.ErrorMessages;

import network.RetrofitClient;

public class PublishVideoModel extends BaseViewModel {

    /**
     * Holds the latest page, or null when the server code is not 1 or the request fails; observers
     * must treat null as no data.
     */
    public MutableLiveData<DanceMusicListEntity.DanceMusicList> danceMusicList = new MutableLiveData<>();

    public PublishVideoModel(@NonNull Application application) {
        super(application);
    }

    public void loadDanceMusic(int classifyId, int page, int limit, String keyword) {
        // The subscription is passed to addDisposable so it is held by the view model rather than
        // left unreferenced.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getDanceMusicList(classifyId, page, limit, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DanceMusicListEntity>() {
                    @Override
                    public void accept(DanceMusicListEntity danceMusicListEntity) throws Exception {
                        // Only code 1 counts as success.
                        if (danceMusicListEntity.getCode() == 1) {
                            danceMusicList.setValue(danceMusicListEntity.getData());
                        } else {
                            danceMusicList.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows the error text as a toast, then posts null so a failed load ends
                        // the same way as a rejected one.
                        ToastUtils.show(ErrorMessages.fromThrowable(throwable), 0L);
                        danceMusicList.setValue(null);
                    }
                })
        );
    }
}
