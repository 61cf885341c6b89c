/*
 * RxJava success handler for a category request. When the response code is 1, it posts the content
 * list to HomeModel.categoryList; for any other code it posts null.
 */
package com.telnevan.android.daily.dance.module.home.home.vm;

import com.telnevan.android.daily.dance.entity.CategoryEntity;

import io.reactivex.functions.Consumer;

public class HomeCategoryConsumer implements Consumer {

    public final HomeModel model;

    public HomeCategoryConsumer(HomeModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        // If the stream emits any other type, the cast throws ClassCastException.
        CategoryEntity entity = (CategoryEntity) o;
        if (entity.getCode() == 1){
            this.model.categoryList.setValue(entity.getData().getContent());
        }else{
            this.model.categoryList.setValue(null);
        }
    }
}
