/*
 * Publishes a guess-list response into the view model's guessList: the data when the code is 1,
 * otherwise null. Observers therefore always get one value per response. It must run on the main
 * thread since it uses setValue.
 */
package com.telnevan.android.daily.dance.module.home.search.vm;

import com.telnevan.android.daily.dance.entity.SearchGuessListEntity;

import io.reactivex.functions.Consumer;

public class SearchGuessListConsumer implements Consumer<SearchGuessListEntity> {

    public final SearchViewModel viewModel;

    public SearchGuessListConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SearchGuessListEntity response) throws Exception {
        if (response.getCode() == 1) {
            viewModel.guessList.setValue(response.getData());
        } else {
            viewModel.guessList.setValue(null);
        }
    }
}
