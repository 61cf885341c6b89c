/*
 * RxJava success handler for the second category list. It posts the content to
 * HomeSubjectModel.categoryTwoList when the code is 1 and data is non-null, and posts null
 * otherwise.
 */
package com.telnevan.android.daily.dance.module.home.home.vm;

import com.telnevan.android.daily.dance.entity.CategoryTwoEntity;

import io.reactivex.functions.Consumer;

public class HomeSubjectCategoryTwoConsumer implements Consumer {

    public final HomeSubjectModel model;

    public HomeSubjectCategoryTwoConsumer(HomeSubjectModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        CategoryTwoEntity entity = (CategoryTwoEntity) o;
        // Both conditions must hold. A code-1 response with null data takes the else branch
        // instead of throwing.
        if (entity.getCode() == 1 && entity.getData() != null){
            this.model.categoryTwoList.setValue(entity.getData().getContent());
        }else{
            this.model.categoryTwoList.setValue(null);
        }
    }
}
