/*
 * Loads the user's collected videos and articles page by page and sends favorite operations,
 * publishing each outcome on a LiveData field that the screens observe. Every request builds
 * DanceApiService from RetrofitClient, runs on the io scheduler, delivers on the main thread and
 * is registered with addDisposable. A response with code 1 publishes its data; any other code or a
 * thrown error publishes null, so observers have to treat null as a failed request. The list
 * loaders toast only the server message for a non-1 code, while operateFavorite toasts only on
 * errors.
 */
package com.telnevan.android.daily.dance.module.home.mine.collect.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.api.DanceApiService;

import com.telnevan.android.daily.dance.entity.ArticleCollectionEntity;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.VideoHistoryEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import error.ErrorMessages;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import toast.ToastUtils;

public class MyCollectViewModel extends BaseViewModel {


    /**
     * Latest video page, or null after a non-1 code or an error.
     */
    public MutableLiveData<VideoHistoryEntity.VideoList> videoList = new MutableLiveData<>();
    public MutableLiveData<ArticleCollectionEntity.ArticleCollection> articleList = new MutableLiveData<>();
    /**
     * Result of the last favorite operation, carrying the operate_type that was requested, or null
     * on failure.
     */
    public MutableLiveData<FavCommonEntity.Info> operateResult = new MutableLiveData<>();

    public MyCollectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取收藏的文章列表
     */
    public void loadArticles(int page, int pagesize) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getTextCollectList(page, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArticleCollectionEntity>() {
                    @Override
                    public void accept(ArticleCollectionEntity listEntity) throws Exception {

                        if (listEntity.getCode() == 1) {
                            articleList.setValue(listEntity.getData());
                        } else {
                            ToastUtils.show(listEntity.getMsg(), 0L);
                            // Null is still published so the observer is notified for this
                            // request, only without data.
                            articleList.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors publish null without a toast, unlike the non-1
                        // branch above.
                        articleList.setValue(null);
                    }
                }));
    }


    /**
     * 获取视频列表
     */
    public void loadVideos(int page, int pagesize) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getCollectList(page, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoHistoryEntity>() {
                    @Override
                    public void accept(VideoHistoryEntity listEntity) throws Exception {

                        if (listEntity.getCode() == 1) {
                            videoList.setValue(listEntity.getData());
                        } else {
                            ToastUtils.show(listEntity.getMsg(), 0L);
                            // Publishing null even for a rejected request means the observer hears
                            // back for every call.
                            videoList.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        videoList.setValue(null);
                    }
                }));
    }


    /**
     * 收藏
     *
     * @param relation_id 被操作的关联id
     * @param relation_type 操作关联的相关类型
     * @param operate_type 操作类型
     *
     */
    public void operateFavorite(String relation_id, int relation_type, int operate_type) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).operateFavorite(relation_id, relation_type, operate_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavCommonEntity>() {
                    @Override
                    public void accept(FavCommonEntity infoEntity) throws Exception {
                        if (infoEntity.getCode() == 1) {
                            // The requested operate_type is written onto the returned data before
                            // publishing, so an observer can tell which operation the result
                            // belongs to.
                            infoEntity.getData().setOperate_type(operate_type);
                            operateResult.setValue(infoEntity.getData());
                        } else {
                            // A non-1 code publishes null without any toast.
                            operateResult.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors here are turned into text by ErrorMessages and shown before null
                        // is published.
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        operateResult.setValue(null);
                    }
                }));
    }

}
