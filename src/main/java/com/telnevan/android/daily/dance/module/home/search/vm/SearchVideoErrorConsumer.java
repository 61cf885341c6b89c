/*
 * Handles a failed video search. It shows a toast with the text ErrorMessages builds from the
 * throwable, then sets videoList to null. The activity's result observer is thus told that no list
 * came back.
 */
package com.telnevan.android.daily.dance.module.home.search.vm;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

import error.ErrorMessages;

public class SearchVideoErrorConsumer implements Consumer<Throwable> {

    public final SearchViewModel viewModel;

    public SearchVideoErrorConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorMessages.getMessage(throwable), 0L);
        viewModel.videoList.setValue(null);
    }
}
