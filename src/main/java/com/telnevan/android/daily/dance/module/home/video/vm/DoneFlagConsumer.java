/*
 * Publishes the code of a BaseEntity response into the view model's done flag: code 1 sets TRUE
 * and any other code sets null, so done is never FALSE.
 */
package com.telnevan.android.daily.dance.module.home.video.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

public class DoneFlagConsumer implements Consumer<BaseEntity> {

    public final VideoDancingModel model;

    public DoneFlagConsumer(VideoDancingModel viewModel) {
        model = viewModel;
    }

    @Override
    public void accept(BaseEntity response) throws Exception {
        model.done.setValue(response.getCode() == 1 ? Boolean.TRUE : null);
    }
}
