/*
 * RxJava success handler for subject categories. It posts the content list to
 * HomeSubjectModel.categoryList only when the code is 1 and data is present; otherwise it posts
 * null.
 */
package com.telnevan.android.daily.dance.module.home.home.vm;

import com.telnevan.android.daily.dance.entity.CategoryEntity;

import io.reactivex.functions.Consumer;

public class HomeSubjectCategoryConsumer implements Consumer {

    public final HomeSubjectModel model;

    public HomeSubjectCategoryConsumer(HomeSubjectModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        CategoryEntity entity = (CategoryEntity) o;
        // The null check on data keeps a code-1 response without a body from throwing on
        // getContent; that case also posts null.
        if (entity.getCode() == 1 && entity.getData() != null){
            this.model.categoryList.setValue(entity.getData().getContent());
        }else{
            this.model.categoryList.setValue(null);
        }
    }
}
