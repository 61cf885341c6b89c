/*
 * Sets PersonCenterModel.count to 1 when a BaseEntity response carries code 1.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class PersonCenterCodeEConsumer implements Consumer<BaseEntity> {

    public final PersonCenterModel viewModel;


    public PersonCenterCodeEConsumer(PersonCenterModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity verificationEntity) throws Exception {
        // On any other code only the message is shown. count keeps its previous value, so its
        // observers receive no update on failure.
        if (verificationEntity.getCode() == 1) {
            viewModel.count.setValue(1);
        } else {
            ToastUtils.show(verificationEntity.getMsg(), 0L);
        }
    }
}
