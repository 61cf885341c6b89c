/*
 * Shows the search entries of one category as a vertical list. initView reads the category id from
 * the "id" argument, sets up the adapter with click routing, and observes categoryContent;
 * initData requests that category's content and hands the result and any error to consumers built
 * around the view model. Tapping a row opens the result route with the row's id and content.
 */
package com.telnevan.android.daily.dance.module.home.search;

import app.observers.TaggedObserver;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.search.adapter.SearchCategoryContentAdapter;
import com.telnevan.android.daily.dance.module.home.search.vm.SearchCategoryContentConsumer;
import com.telnevan.android.daily.dance.module.home.search.vm.SearchCategoryContentErrorConsumer;
import com.telnevan.android.daily.dance.module.home.search.vm.SearchViewModel;
import com.telnevan.android.daily.databinding.FragmentSearchCategoryContentBinding;
import com.telnevan.common.base.BaseFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import router.Router;

import network.RetrofitClient;

import app.network.api.DanceApiService;

public class SearchRecommendFragment extends BaseFragment<SearchViewModel, FragmentSearchCategoryContentBinding> implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public String categoryId;
    public SearchCategoryContentAdapter adapter;

    /**
     * Required by the binding's click listener; the body is empty, so clicks do nothing here.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_category_content;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // Requires arguments carrying the category "id"; initData sends this value in its request.
        categoryId = getArguments().getString("id");
        binding.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchCategoryContentAdapter(new ArrayList());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The callback parameter named adapter shadows the field, so rows are read through
                // the field explicitly; both the id and the content go to the result route.
                Router.getInstance().build("/search/result").withString("id", SearchRecommendFragment.this.adapter.getData().get(position).getId())
                        .withString("content", SearchRecommendFragment.this.adapter.getData().get(position).getContent()).navigation();
            }
        });
        viewModel.categoryContent.observe(this, new TaggedObserver(this));
    }

    @Override
    public void initData() {
        // Uses categoryId from initView, so initView must run first for the request to carry the
        // right category.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getSearchContent(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchCategoryContentConsumer(viewModel), new SearchCategoryContentErrorConsumer(viewModel)));
    }
}
