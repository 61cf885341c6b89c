/*
 * When a guess-list request fails, sets guessList to null. This matches what
 * SearchGuessListConsumer sends for a non-1 code.
 */
package com.telnevan.android.daily.dance.module.home.search.vm;

import io.reactivex.functions.Consumer;

public class SearchGuessListErrorConsumer implements Consumer<Throwable> {

    public final SearchViewModel viewModel;

    public SearchGuessListErrorConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.guessList.setValue(null);
    }
}
