/*
 * Publishes a rolling VIP detail response into MineViewModel.vipDetailRolling, and treats code 1
 * as the only success code.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import com.telnevan.android.daily.dance.entity.VipDetailRollingEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class MineResultDConsumer implements Consumer<VipDetailRollingEntity> {

    public final MineViewModel viewModel;

    public MineResultDConsumer(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(VipDetailRollingEntity powerMessageListEntity) throws Exception {
        // RxJava 2 never emits null items, so the entity itself is non-null here. Code 1 publishes
        // getData(). Any other code, for example 0, passes getMsg() to ToastUtils and sets null,
        // so observers still get an update on failure.
        if (powerMessageListEntity.getCode() == 1) {
            viewModel.vipDetailRolling.setValue(powerMessageListEntity.getData());
        } else {
            ToastUtils.show(powerMessageListEntity.getMsg(), 0L);
            viewModel.vipDetailRolling.setValue(null);
        }
    }
}
