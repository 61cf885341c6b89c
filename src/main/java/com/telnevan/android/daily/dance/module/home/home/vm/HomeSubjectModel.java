/*
 * View model for the subject screens, holding four LiveData lists. The category lists are filled
 * by the HomeSubject*Consumer classes; this class itself writes only videoList and famousList.
 * Each load method builds a DanceApiService call, runs it on the IO scheduler and handles the
 * result on the main thread. It posts the content list when the code is 1 and data is present, and
 * null otherwise or on error, after a toast. Every subscription is registered through
 * addDisposable from BaseViewModel.
 */
package com.telnevan.android.daily.dance.module.home.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.CategoryEntity;
import com.telnevan.android.daily.dance.entity.CategoryTwoEntity;
import com.telnevan.android.daily.dance.entity.SubjectFamousEntity;
import com.telnevan.android.daily.dance.entity.SubjectVideoEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import app.network.api.DanceApiService;

import toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import error.ErrorMessages;

import network.RetrofitClient;

import java.util.List;

public class HomeSubjectModel extends BaseViewModel{

    public MutableLiveData<List<CategoryEntity.Category>> categoryList
            = new MutableLiveData<List<CategoryEntity.Category>>();

    /**
     * Set only from outside this class, by the CategoryTwo consumer pair.
     */
    public MutableLiveData<List<CategoryTwoEntity.Category>> categoryTwoList
            = new MutableLiveData<List<CategoryTwoEntity.Category>>();

    /**
     * Shared by loadSubjectVideosExtra and loadSubjectVideosBy, so an observer cannot tell which
     * request produced a value, and the last response to arrive wins. Each response replaces the
     * list: a page-2 result becomes the whole value, so any appending has to happen in the
     * observer.
     */
    public MutableLiveData<List<SubjectVideoEntity.Detail>> videoList
            = new MutableLiveData<List<SubjectVideoEntity.Detail>>();

    /**
     * Filled only by loadSubjectFamous, with the same null-on-failure rule.
     */
    public MutableLiveData<List<SubjectFamousEntity.Detail>> famousList
            = new MutableLiveData<List<SubjectFamousEntity.Detail>>();


    public HomeSubjectModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Same request as loadSubjectVideosExtra, with extra set to null.
     */
    public void loadSubjectVideos(int startPage, int pageSize, String id,String isAll){
        loadSubjectVideosExtra(startPage,pageSize,id,isAll,null);
    }

    public void loadSubjectVideosExtra(int startPage, int pageSize, String id,String isAll,String extra){
        // observeOn(mainThread) is required because LiveData.setValue must run on the main thread;
        // without it, the handlers would call setValue from an IO thread.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getCategoryVideos(startPage,pageSize,id,isAll,extra)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SubjectVideoEntity entity = (SubjectVideoEntity) o;
                        // Only code 1 with non-null data posts content. Any other code, or missing
                        // data, posts null so the observer sees an empty result.
                        if (entity.getCode() == 1 && entity.getData() != null){
                            videoList.setValue(entity.getData().getContent());
                        }else{
                            videoList.setValue(null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A failed request shows a toast, then posts null, so the error and
                        // non-success paths look the same downstream.
                        ToastUtils.show(ErrorMessages.getMessage((Throwable) o), 0L);
                        videoList.setValue(null);
                    }
                }));
    }

    /**
     * Loads a ranked video list ordered by rankBy. Its results go into the same videoList as the
     * subject request.
     */
    public void loadSubjectVideosBy(int startPage, int pageSize, String rankBy){
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getVideoRank(startPage,pageSize,rankBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SubjectVideoEntity entity = (SubjectVideoEntity) o;
                        if (entity.getCode() == 1 && entity.getData() != null){
                            videoList.setValue(entity.getData().getContent());
                        }else{
                            videoList.setValue(null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage((Throwable) o), 0L);
                        videoList.setValue(null);
                    }
                }));
    }

    /**
     * Loads a page of famous subjects into famousList. Requests run on IO and results are handled
     * on the main thread, as in the other loads.
     */
    public void loadSubjectFamous(int startPage, int pageSize){
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getFamousSubjects(startPage,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SubjectFamousEntity entity = (SubjectFamousEntity) o;
                        // A code-1 response with null data falls through to null rather than
                        // throwing on getContent.
                        if (entity.getCode() == 1 && entity.getData() != null){
                            famousList.setValue(entity.getData().getContent());
                        }else{
                            famousList.setValue(null);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtils.show(ErrorMessages.getMessage((Throwable) o), 0L);
                        famousList.setValue(null);
                    }
                }));
    }
}
