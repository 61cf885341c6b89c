/*
 * Maps a BaseEntity response onto the view model's success flag: code 1 gives TRUE and any other
 * code gives null, so observers never see FALSE.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

public class SuccessFlagConsumer implements Consumer<BaseEntity> {

    public final VideoDancingModel model;

    public SuccessFlagConsumer(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(BaseEntity response) throws Exception {
        model.success.setValue(response.getCode() == 1 ? Boolean.TRUE : null);
    }
}
