/*
 * Holds the four LiveData streams the lite video fragment observes: the row list, the list
 * wrapper, the trimmed server date and the latest favorite result. The consumer classes fill the
 * first three from the list response, and toggleFavorite fills the last. A failure is published as
 * null, so observers have to treat null as an error.
 */
package com.telnevan.android.daily.dance.module.home.litevideo.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.entity.VideoWarpEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import error.ErrorMessages;

import app.network.api.DanceApiService;

import network.RetrofitClient;

public class LiteVideoModel extends BaseViewModel {
    public MutableLiveData<List<VideoDetailEntity.Detail>> detailsLiveData = new MutableLiveData<>();
    public MutableLiveData<VideoWarpEntity.VideoList> videoLiveData = new MutableLiveData<>();
    public MutableLiveData<String> serverDateLiveData = new MutableLiveData<>();
    public MutableLiveData<FavCommonEntity.Info> favInfoLiveData = new MutableLiveData<>();

    public LiteVideoModel(@NonNull Application application) {
        super(application);
    }



    /**
     * Sends the favorite request on the io scheduler and handles the reply on the main thread.
     * With code 1, operateType is copied onto the returned info before posting, so the observer
     * knows which operation the reply answers. Any other code, or an error, posts null; an error
     * also shows a toast.
     */
    public void toggleFavorite(String userId, int itemId, int operateType) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .operateFavorite(userId, itemId, operateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavCommonEntity>() {
                    @Override
                    public void accept(FavCommonEntity entity) throws Exception {
                        if (entity.getCode() == 1) {
                            entity.getData().setOperate_type(operateType);
                            favInfoLiveData.setValue(entity.getData());
                        } else {
                            favInfoLiveData.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.toMessage(throwable), 0L);
                        favInfoLiveData.setValue(null);
                    }
                }));
    }

}
