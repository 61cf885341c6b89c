/*
 * Holds LiveData outputs and starts the network calls that fill them. Each load method builds
 * DanceApiService from the RetrofitClient instance, runs the request on the io scheduler, switches
 * to the main thread so MutableLiveData.setValue is allowed, and registers the subscription
 * through addDisposable. Code 1 responses publish their data, while other codes and stream errors
 * publish null, so observers must treat null as no result. The fields are public, and the consumer
 * classes in this package write success, done, imageUrl, uploadImage and contentList directly.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import error.ErrorMessages;
import app.network.api.DanceApiService;
import network.RetrofitClient;
import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.CommentResultEntity;
import com.telnevan.android.daily.dance.entity.DanceTypeListEntity;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.QiniuConfigEntity;
import com.telnevan.android.daily.dance.entity.UploadImageListBean;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideoDancingModel extends BaseViewModel {
    /**
     * Null after a failed or non-1 detail load; otherwise it carries cur_serve_date set from the
     * server date.
     */
    public MutableLiveData<VideoDetailEntity.Detail> detail = new MutableLiveData<>();
    public MutableLiveData<CommentResultEntity.Info> commentResult = new MutableLiveData<>();
    /**
     * Set only when a detail load returns code 999, with that response's message; other codes
     * leave it untouched.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<QiniuConfigEntity.QiniuConfig> qiniuConfig = new MutableLiveData<>();
    public MutableLiveData<CommentArticleEntity.Comment> comment = new MutableLiveData<>();
    public MutableLiveData<FavCommonEntity.Info> favResult = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    /**
     * Written by UploadImageConsumer with a non-negative position and by UploadImageItemConsumer;
     * each value pairs a URL with its list index, or is null on failure.
     */
    public MutableLiveData<UploadImageListBean> uploadImage = new MutableLiveData<>();
    /**
     * Holds only TRUE or null; it is written by the success-flag consumer classes and never by
     * this class.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<List<VideoDetailEntity.Detail>> contentList = new MutableLiveData<>();
    public MutableLiveData<DanceTypeListEntity.DanceTypeList> danceTypes = new MutableLiveData<>();
    /**
     * Like success, holds TRUE or null and is set by DoneFlagConsumer and DoneFlagErrorConsumer.
     */
    public MutableLiveData<Boolean> done = new MutableLiveData<>();

    public VideoDancingModel(@NonNull Application application) {
        super(application);
    }

    public void loadVideoDetail(String videoId) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getVideoInfo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<VideoDetailEntity>) response -> {
                    if (response.getCode() == 1) {
                        // The server date must contain a space: otherwise indexOf returns -1,
                        // substring throws, and RxJava routes that exception to the error lambda
                        // below, which toasts and clears detail.
                        final String now = response.getServer_date();
                        // Stamped before setValue so observers receiving detail already see the
                        // date prefix, the text before the first space.
                        response.getData().setCur_serve_date(now.substring(0, now.indexOf(" ")));

                        detail.setValue(response.getData());
                    } else {
                        detail.setValue(null);
                        // Code 999 additionally forwards the message to the message field before
                        // the toast; every non-1 code still toasts.
                        if (response.getCode() == 999) {
                            message.setValue(response.getMsg());
                        }
                        ToastUtils.showToast(response.getMsg(), 0L);
                    }
                }, throwable -> {
                    ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
                    detail.setValue(null);
                })
        );
    }

    public void loadQiniuConfig(String accessToken, String deviceUuid) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getQiniuConfig(accessToken, deviceUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The early return limits the date handling below to code 1 responses.
                    if (response.getCode() != 1) {
                        ToastUtils.showToast(response.getMsg(), 0L);
                        qiniuConfig.setValue(null);
                        return;
                    }
                    // date part before the space, without dashes
                    String now = response.getServer_date();
                    // For example, a server date of A-B-C rest becomes A-B-C here and ABC after
                    // the dashes are removed; as in loadVideoDetail, a date with no space makes
                    // substring throw into the error lambda.
                    now = now.substring(0, now.indexOf(" "));
                    // replaceAll takes a regex, but a lone dash matches literally.
                    now = now.replaceAll("-", "");
                    response.getData().setDate(now);
                    qiniuConfig.setValue(response.getData());
                }, throwable -> {
                    ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
                    qiniuConfig.setValue(null);
                }));
    }

    public void loadDanceTypes() {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getCategoryOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-1 code clears danceTypes silently; only stream errors toast.
                    if (response.getCode() == 1) {
                        danceTypes.setValue(response.getData());
                    } else {
                        danceTypes.setValue(null);
                    }
                }, throwable -> {
                    ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
                    danceTypes.setValue(null);
                }));
    }

    public void loadComments(String id, int page, int limit, int commentLimit, int type) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getComments(id, page, limit, commentLimit, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // All five arguments go to getComments unchanged and in order; a non-1 code
                    // yields null without a toast.
                    if (response.getCode() == 1) {
                        comment.setValue(response.getData());
                    } else {
                        comment.setValue(null);
                    }
                }, throwable -> {
                    ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
                    comment.setValue(null);
                }));
    }

    public void operateFavorite(String videoId, int articleLabelId, int opType) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).operateFavorite(videoId, articleLabelId, opType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        // The returned info is stamped with the requested opType so observers of
                        // favResult know which operation the result answers.
                        response.getData().setOperate_type(opType);
                        favResult.setValue(response.getData());
                    } else {
                        favResult.setValue(null);
                    }
                }, throwable -> {
                    ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
                    favResult.setValue(null);
                }));
    }

    public void postComment(String content, int articleId, String token, String targetId) {
        // saveComment takes token before articleId, the reverse of this method's parameter order,
        // so keep that mapping when changing either signature.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).saveComment(content, token, articleId, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 1) {
                        commentResult.setValue(response.getData());
                    } else {
                        commentResult.setValue(null);
                    }
                }, throwable -> {
                    ToastUtils.showToast(ErrorMessages.getMessage(throwable), 0L);
                    commentResult.setValue(null);
                }));
    }
}
