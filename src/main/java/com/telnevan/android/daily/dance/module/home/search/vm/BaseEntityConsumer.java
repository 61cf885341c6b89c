/*
 * Success handler for the search-record request. It takes the view model but keeps no reference to
 * it, and accept does nothing with the response.
 */
package com.telnevan.android.daily.dance.module.home.search.vm;

import com.telnevan.android.daily.dance.entity.BaseEntity;

import io.reactivex.functions.Consumer;

public class BaseEntityConsumer implements Consumer<BaseEntity> {

    public BaseEntityConsumer(SearchViewModel viewModel) {
    }

    @Override
    public void accept(BaseEntity response) throws Exception {

    }
}
