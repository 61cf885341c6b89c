/*
 * On a request failure, shows the ErrorMessages text for the Throwable via ToastUtils and clears
 * SquareDancingModel.article to null. This matches the non-success path of
 * SquareDancingDetailConsumer.
 */
package com.telnevan.android.daily.dance.module.home.mine.vm;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;
import error.ErrorMessages;

public class SquareDancingErrorConsumer implements Consumer<Throwable> {

    public final SquareDancingModel viewModel;

    public SquareDancingErrorConsumer(SquareDancingModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
        viewModel.article.setValue(null);
    }
}
