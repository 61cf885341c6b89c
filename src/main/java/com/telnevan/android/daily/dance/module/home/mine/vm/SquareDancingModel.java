/*
 * Extends PersonCenterModel with author-page and content-feed requests: following, comments, an
 * author's articles and videos, liked videos and articles, favourites and posting comments. Every
 * method follows one pattern: it builds the API service from the RetrofitClient singleton,
 * subscribes on the IO scheduler, observes on the main thread so setValue is legal, and registers
 * the subscription with addDisposable. A code-1 reply puts its data (for followAuthor, the uid)
 * into that method's own LiveData; any other code publishes null. A thrown error toasts the text
 * from ErrorMessages, then publishes null. Because each request writes its own field, observers
 * tell results apart by which field changed.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.ArticleCollectionEntity;
import com.telnevan.android.daily.dance.entity.ArticleDetailListEntity;
import com.telnevan.android.daily.dance.entity.AuthorInfoEntity;
import com.telnevan.android.daily.dance.entity.BaseEntity;
import com.telnevan.android.daily.dance.entity.CommentArticleEntity;
import com.telnevan.android.daily.dance.entity.CommentResultEntity;
import com.telnevan.android.daily.dance.entity.FavCommonEntity;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.entity.VideoWarpEntity;

import app.network.api.DanceApiService;
import error.ErrorMessages;
import network.RetrofitClient;
import toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SquareDancingModel extends PersonCenterModel {

    public MutableLiveData<AuthorInfoEntity.AuthorInfo> authorInfo = new MutableLiveData<>();
    public MutableLiveData<FavCommonEntity.Info> favResult = new MutableLiveData<>();
    /**
     * Holds an author's videos from loadVideoList; it is separate from videoPageList so both lists
     * can be shown without overwriting each other.
     */
    public MutableLiveData<List<VideoDetailEntity.Detail>> videoList = new MutableLiveData<>();
    /**
     * Holds an author's articles from loadArticleList; liked articles go to articlePageList
     * instead.
     */
    public MutableLiveData<List<ArticleDetailListEntity.Detail>> articleList = new MutableLiveData<>();
    /**
     * Holds liked videos from loadVideoPage.
     */
    public MutableLiveData<List<VideoDetailEntity.Detail>> videoPageList = new MutableLiveData<>();
    /**
     * Holds liked articles from loadArticleCollection.
     */
    public MutableLiveData<List<ArticleDetailListEntity.Detail>> articlePageList = new MutableLiveData<>();
    public MutableLiveData<ArticleDetailListEntity.Detail> article = new MutableLiveData<>();
    public MutableLiveData<String> messageText = new MutableLiveData<>();
    public MutableLiveData<CommentResultEntity.Info> commentResult = new MutableLiveData<>();
    public MutableLiveData<CommentArticleEntity.Comment> comment = new MutableLiveData<>();
    /**
     * Carries the uid that followAuthor acted on, or null on failure, so a list can find which row
     * to update.
     */
    public MutableLiveData<String> resultText = new MutableLiveData<>();


    public SquareDancingModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts uid and inAttention through DanceApiService.deleteVideo. The server's message is
     * toasted for any reply, and on code 1 resultText receives the uid.
     */
    public void followAuthor(final String uid, String inAttention) {
            addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                    .deleteVideo(uid, inAttention)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity baseEntity) throws Exception {
                            ToastUtils.show(baseEntity.getMsg(), 0L);
                            if (baseEntity.getCode() == 1) {
                                resultText.setValue(uid);
                            } else {
                                resultText.setValue(null);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                            resultText.setValue(null);
                        }
                    }));
    }


    /**
     * offset and limit page the comments; type and targetType pass through to getComments
     * unchanged. A non-1 code publishes null without a toast, while thrown errors do toast.
     */
    public void loadComments(String id, int offset, int limit, int type, int targetType) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getComments(id, offset, limit,type, targetType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentArticleEntity>() {
                    @Override
                    public void accept(CommentArticleEntity commentEntity) throws Exception {
                        if (commentEntity.getCode() == 1) {
                            comment.setValue(commentEntity.getData());
                        } else {

                            comment.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        comment.setValue(null);
                    }
                }));

    }

    /**
     * Loads a page of an author's articles. Only the content list inside getData() is published,
     * and each call replaces the previous value rather than appending to it. The count parameter
     * shadows the inherited count LiveData inside this method.
     */
    public void loadArticleList(int offset, int count, String userId, String inAttention, String targetid) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getUserTextList(offset, count,userId, inAttention,targetid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArticleDetailListEntity>() {
                    @Override
                    public void accept(ArticleDetailListEntity articleDetailListEntity) throws Exception {
                        if (articleDetailListEntity.getCode() == 1) {
                            articleList.setValue(articleDetailListEntity.getData().getContent());
                        } else {
                            articleList.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        articleList.setValue(null);
                    }
                }));

    }

    /**
     * Same shape as loadArticleList, but for videos: the VideoWarpEntity reply's content list
     * replaces videoList's value on each call.
     */
    public void loadVideoList(int offset, int count, String userId, String inAttention, String targetid) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getUserVideoList(offset, count, userId, inAttention,targetid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoWarpEntity>() {
                    @Override
                    public void accept(VideoWarpEntity videoWarpEntity) throws Exception {
                        if (videoWarpEntity.getCode() == 1) {
                            videoList.setValue(videoWarpEntity.getData().getContent());
                        } else {
                            videoList.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        videoList.setValue(null);
                    }
                }));

    }

    /**
     * Fetches the profile for targetId into authorInfo; a failed call leaves null there, not the
     * previous author.
     */
    public void loadAuthorInfo(String targetId) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getAuthorInfo(targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AuthorInfoEntity>() {
                    @Override
                    public void accept(AuthorInfoEntity authorInfoEntity) throws Exception {
                        if (authorInfoEntity.getCode() == 1) {
                            authorInfo.setValue(authorInfoEntity.getData());
                        } else {
                            authorInfo.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        authorInfo.setValue(null);
                    }
                }));
    }



    /**
     * Requests liked articles with getImageLikeList. The content of the ArticleCollectionEntity
     * reply lands in articlePageList, not articleList, so an author's own article list stays
     * untouched.
     */
    public void loadArticleCollection(int offset,int limit,String userId) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getImageLikeList(offset,limit,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArticleCollectionEntity>() {
                    @Override
                    public void accept(ArticleCollectionEntity userCollectionEntity) throws Exception {
                        if (userCollectionEntity.getCode() == 1) {
                            articlePageList.setValue(userCollectionEntity.getData().getContent());
                        } else {
                            articlePageList.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        articlePageList.setValue(null);
                    }
                }));

    }

    /**
     * Requests liked videos with getLikeList; the reply uses the same VideoWarpEntity as
     * loadVideoList but goes to videoPageList.
     */
    public void loadVideoPage(int offset,int limit,String userId) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getLikeList(offset,limit,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoWarpEntity>() {
                    @Override
                    public void accept(VideoWarpEntity VideoEntity) throws Exception {
                        if (VideoEntity.getCode() == 1) {
                            videoPageList.setValue(VideoEntity.getData().getContent());
                        } else {
                            videoPageList.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        videoPageList.setValue(null);
                    }
                }));

    }



    /**
     * On success the reply's Info object is stamped with the request's values before it is
     * published: setType gets operationType and setOperate_type gets type, so observers can see
     * which action produced the result. For example, setFavourite("42", 1, 2) publishes an Info
     * whose type is 1 and operate_type is 2.
     */
    public void setFavourite(String targetId, int operationType, int type) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .operateFavorite(targetId, operationType, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavCommonEntity>() {
                    @Override
                    public void accept(FavCommonEntity favCommonEntity) throws Exception {
                        if (favCommonEntity.getCode() == 1) {
                            favCommonEntity.getData().setType(operationType);
                            favCommonEntity.getData().setOperate_type(type);
                            favResult.setValue(favCommonEntity.getData());
                        } else {
                            favResult.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Prints the stack trace in addition to the toast; this is the only
                        // handler in this class that does so.
                        throwable.printStackTrace();
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        favResult.setValue(null);
                    }
                }));

    }

    /**
     * saveComment takes its arguments in a different order from this method: the call passes
     * dynamicId, content, type, targetid.
     */
    public void postComment(String dynamicId, int type,String content,String targetid) {
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .saveComment(dynamicId,content,type,targetid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentResultEntity>() {
                    @Override
                    public void accept(CommentResultEntity commentResultEntity) throws Exception {
                        if (commentResultEntity.getCode() == 1) {
                            commentResult.setValue(commentResultEntity.getData());
                        } else {
                            commentResult.setValue(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
                        commentResult.setValue(null);
                    }
                }));

    }


}
