/*
 * View model for the home page. It holds two LiveData lists, videos and categories, which the
 * Home*Consumer classes in this package fill. Those consumers post null when a request fails or
 * returns a code other than 1.
 */
package com.telnevan.android.daily.dance.module.home.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnevan.android.daily.dance.entity.CategoryEntity;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import java.util.List;

public class HomeModel extends BaseViewModel{

    /**
     * Written by HomeVideoListConsumer and HomeVideoListErrorConsumer. Each response replaces the
     * whole list.
     */
    public MutableLiveData<List<VideoListEntity.VideoItem>> videoList
            = new MutableLiveData<List<VideoListEntity.VideoItem>>();

    /**
     * Written by HomeCategoryConsumer and HomeCategoryErrorConsumer. A null value means a failure
     * or a non-success code.
     */
    public MutableLiveData<List<CategoryEntity.Category>> categoryList
            = new MutableLiveData<List<CategoryEntity.Category>>();

    public HomeModel(@NonNull Application application) {
        super(application);
    }
}
