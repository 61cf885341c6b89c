/*
 * Error handler that ignores every failure, so any request using it fails without a sign on
 * screen.
 */
package com.telnevan.android.daily.dance.module.home.search.vm;

import io.reactivex.functions.Consumer;

public class SearchNoopErrorConsumer implements Consumer<Throwable> {

    public SearchNoopErrorConsumer(SearchViewModel viewModel) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
