/*
 * Holds live category data for the category screens and fetches second-level categories.
 * categoryLiveData is written by CategoryListConsumer and CategoryErrorConsumer. loadCategoryTwo
 * fills categoryTwoLiveData with inline callbacks that follow the same rule: the content on code
 * 1, and null on any other code or on an error, with a toast for errors.
 */
package com.telnevan.android.daily.dance.module.home.category.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.CategoryEntity;
import com.telnevan.android.daily.dance.entity.CategoryTwoEntity;
import com.telnevan.common.viewmodel.BaseViewModel;

import app.network.api.DanceApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import error.ErrorMessages;

import network.RetrofitClient;

public class CategoryModel extends BaseViewModel {

    public MutableLiveData<List<CategoryEntity.Category>> categoryLiveData = new MutableLiveData<>();//分类列表数据
    public MutableLiveData<List<CategoryTwoEntity.Category>> categoryTwoLiveData = new MutableLiveData<>();

    public CategoryModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 请求分类数据
     */
    public void loadCategoryTwo(String categoryId) {
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // which LiveData.setValue requires; the subscription is registered through addDisposable
        // with the base view model.
        addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getSecondCategories(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryEntity -> {
                    if (categoryEntity.getCode() == 1) {
                        categoryTwoLiveData.setValue(categoryEntity.getData().getContent());
                    } else {
                        categoryTwoLiveData.setValue(null);
                    }
                }, throwable -> {
                    ToastUtils.show(ErrorMessages.of(throwable), 0L);
                    categoryTwoLiveData.setValue(null);
                }));
    }
}
