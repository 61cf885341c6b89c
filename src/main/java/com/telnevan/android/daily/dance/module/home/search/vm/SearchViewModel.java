/*
 * Holds the search screen's LiveData and the category request. categoryContent, guessList and
 * videoList are written by the separate consumer classes. category is written by the handlers
 * inside loadCategories, and clearEvent by the activity's delete button. A null in any data field
 * marks a failed request or a response code other than 1. Every request goes through
 * addDisposable, so the base view model keeps the subscription.
 */
package com.telnevan.android.daily.dance.module.home.search.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.network.api.DanceApiService;

import com.telnevan.android.daily.dance.entity.SearchCategoryContentEntity;
import com.telnevan.android.daily.dance.entity.SearchCategoryEntity;
import com.telnevan.android.daily.dance.entity.SearchGuessListEntity;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import network.RetrofitClient;

public class SearchViewModel extends BaseViewModel {

    /**
     * The string is never meaningful; each setValue, even of the same empty string, notifies
     * observers to clear the shown history.
     */
    public MutableLiveData<String> clearEvent = new MutableLiveData<>();
    public MutableLiveData<SearchCategoryEntity.SearchCategory> category = new MutableLiveData<>();
    public MutableLiveData<SearchCategoryContentEntity.SearchCategoryContent> categoryContent = new MutableLiveData<>();
    public MutableLiveData<SearchGuessListEntity.SearchGuessList> guessList = new MutableLiveData<>();
    /**
     * Holds only the list of the latest response; each page replaces the previous value rather
     * than adding to it.
     */
    public MutableLiveData<List<VideoListEntity.VideoItem>> videoList = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Fetches the search categories on the io scheduler and delivers them on the main thread,
     * which setValue needs. category gets the data for code 1 and null for any other code or any
     * error.
     */
    public void loadCategories() {
        addDisposable(RetrofitClient.getInstance()
                .create(DanceApiService.class)
                .getSearchCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchCategoryEntity>() {
                               @Override
                               public void accept(SearchCategoryEntity response) throws Exception {
                                   if (response.getCode() == 1) {
                                       category.setValue(response.getData());
                                   } else {
                                       category.setValue(null);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                category.setValue(null);
                            }
                        }));
    }

}
