/*
 * RxJava error handler for subject categories. It toasts a message derived from the throwable and
 * posts null to HomeSubjectModel.categoryList.
 */
package com.telnevan.android.daily.dance.module.home.home.vm;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;

public class HomeSubjectCategoryErrorConsumer implements Consumer {

    public final HomeSubjectModel model;

    public HomeSubjectCategoryErrorConsumer(HomeSubjectModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage((Throwable) o), 0L);
        // Posting null makes a failed request look the same to observers as a non-success
        // response.
        this.model.categoryList.setValue(null);
    }
}
