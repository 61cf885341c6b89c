/*
 * RxJava error handler for the second category list. It toasts a message derived from the
 * throwable and posts null to HomeSubjectModel.categoryTwoList.
 */
package com.telnevan.android.daily.dance.module.home.home.vm;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;

public class HomeSubjectCategoryTwoErrorConsumer implements Consumer {

    public final HomeSubjectModel model;

    public HomeSubjectCategoryTwoErrorConsumer(HomeSubjectModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage((Throwable) o), 0L);
        // Observers receive null here, exactly as they do for a non-success code.
        this.model.categoryTwoList.setValue(null);
    }

}
