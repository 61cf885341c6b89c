/*
 * Handles a failed category request by toasting a message derived from the throwable and clearing
 * the model's category list.
 */
package com.telnevan.android.daily.dance.module.home.category.vm;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;

public class CategoryErrorConsumer implements Consumer<Throwable> {

    public final CategoryModel model;

    public CategoryErrorConsumer(CategoryModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.of(throwable), 0L);
        // Setting null instead of keeping the old value notifies observers that the load failed.
        model.categoryLiveData.setValue(null);
    }
}
