/*
 * RxJava error handler for the home category request. It toasts a message derived from the
 * throwable and posts null to HomeModel.categoryList.
 */
package com.telnevan.android.daily.dance.module.home.home.vm;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;

public class HomeCategoryErrorConsumer implements Consumer {

    public final HomeModel model;

    public HomeCategoryErrorConsumer(HomeModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage((Throwable) o), 0L);
        // Posting null gives observers the same value as a response with a non-success code.
        this.model.categoryList.setValue(null);
    }
}
