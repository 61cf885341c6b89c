/*
 * Handles a category response by publishing its content list into the model's categoryLiveData, or
 * null when the response is not a success.
 */
package com.telnevan.android.daily.dance.module.home.category.vm;

import com.telnevan.android.daily.dance.entity.CategoryEntity;

import io.reactivex.functions.Consumer;

public class CategoryListConsumer implements Consumer<CategoryEntity> {

    public final CategoryModel model;

    public CategoryListConsumer(CategoryModel model) {
        this.model = model;
    }


    @Override
    public void accept(CategoryEntity categoryEntity) throws Exception {
        // Only code 1 publishes data; any other code is handled like a failure and publishes null.
        if (categoryEntity.getCode() == 1) {
            model.categoryLiveData.setValue(categoryEntity.getData().getContent());
        } else {
            model.categoryLiveData.setValue(null);
        }
    }
}
