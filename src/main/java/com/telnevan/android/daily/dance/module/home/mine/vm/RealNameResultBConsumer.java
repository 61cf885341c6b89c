/*
 * Sets RealNameViewModel.realNameStatus to true for a code-1 BaseEntity response.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class RealNameResultBConsumer implements Consumer<BaseEntity> {


    public final RealNameViewModel viewModel;


    public RealNameResultBConsumer(RealNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity homepageEntity) throws Exception {
        // Any other code shows getMsg() and leaves the status untouched, so no update reaches
        // observers on that path.
        if (homepageEntity.getCode() == 1) {
            viewModel.realNameStatus.setValue(true);
        } else {
            ToastUtils.show(homepageEntity.getMsg(), 0L);
        }
    }
}
