/*
 * Publishes a category-content response into the view model's categoryContent: the response data
 * when the code is 1, otherwise null. Observers get a value either way. It must run on the main
 * thread because it uses setValue.
 */
package com.telnevan.android.daily.dance.module.home.search.vm;

import com.telnevan.android.daily.dance.entity.SearchCategoryContentEntity;

import io.reactivex.functions.Consumer;

public class SearchCategoryContentConsumer implements Consumer<SearchCategoryContentEntity> {

    public final SearchViewModel viewModel;

    public SearchCategoryContentConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SearchCategoryContentEntity response) throws Exception {
        if (response.getCode() == 1) {
            viewModel.categoryContent.setValue(response.getData());
        } else {
            viewModel.categoryContent.setValue(null);
        }
    }
}
