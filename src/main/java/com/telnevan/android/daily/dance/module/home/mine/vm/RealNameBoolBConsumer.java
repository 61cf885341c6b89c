/*
 * Marks real-name verification as passed by setting RealNameViewModel.realNameStatus to true when
 * the BaseEntity code is 1.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

/**
 * 实名认证
 */
public class RealNameBoolBConsumer implements Consumer<BaseEntity> {


    public final RealNameViewModel viewModel;


    public RealNameBoolBConsumer(RealNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity baseEntity) throws Exception {
        // Other codes only show getMsg(). realNameStatus is left as it was, unlike the error
        // consumers, which set it to null.
        if (baseEntity.getCode() == 1) {
            viewModel.realNameStatus.setValue(true);
        } else {
            ToastUtils.show(baseEntity.getMsg(), 0L);
        }
    }
}
