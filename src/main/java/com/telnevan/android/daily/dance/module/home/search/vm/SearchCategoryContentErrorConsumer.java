/*
 * When a category-content request fails, sets categoryContent to null. This is the same value sent
 * for a non-1 code, so observers see failure and rejection alike.
 */
package com.telnevan.android.daily.dance.module.home.search.vm;

import io.reactivex.functions.Consumer;

public class SearchCategoryContentErrorConsumer implements Consumer<Throwable> {

    public final SearchViewModel viewModel;

    public SearchCategoryContentErrorConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.categoryContent.setValue(null);
    }
}
