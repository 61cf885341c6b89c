/*
 * Handles the circle list response. Code 1 publishes the response data to the view model; any
 * other code shows the server message and publishes null.
 */
package com.telnevan.android.daily.dance.module.home.circle.category.vm;

import toast.ToastUtils;

import com.telnevan.android.daily.dance.entity.CycleListEntity;

import io.reactivex.functions.Consumer;

public class CycleListConsumer implements Consumer<CycleListEntity> {
    public final CircleViewModel viewModel;

    public CycleListConsumer(CircleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(CycleListEntity cycleListEntity) throws Exception {
        if (1 == cycleListEntity.getCode()) {
            viewModel.cycleList.setValue(cycleListEntity.getData());
        } else {
            ToastUtils.show(cycleListEntity.getMsg(), 0L);
            // Publishing null lets observers tell a refused request apart from a list that
            // arrived.
            viewModel.cycleList.setValue(null);
        }
    }
}
