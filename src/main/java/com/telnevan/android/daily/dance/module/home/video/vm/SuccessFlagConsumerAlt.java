/*
 * Applies the same mapping as SuccessFlagConsumer to the same success field: code 1 sets TRUE and
 * any other code sets null, so the two classes behave identically.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

public class SuccessFlagConsumerAlt implements Consumer<BaseEntity> {
    public final VideoDancingModel model;

    public SuccessFlagConsumerAlt(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(BaseEntity response) throws Exception {
        model.success.setValue(response.getCode() == 1 ? Boolean.TRUE : null);
    }
}
