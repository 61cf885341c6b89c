/*
 * Lists one type of coin records page by page in a RecyclerView. initView reads the type argument,
 * builds the adapter, wires load-more to advance page and call initData again, and observes the
 * view model's coinRecord LiveData. initData requests one page from the API on the IO scheduler
 * and hands the result to RewardConsumer and errors to CoinRecordErrorConsumer on the main thread.
 */
package com.telnevan.android.daily.dance.module.home.task;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.api.DanceApiService;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.task.adapter.CoinRecordAdapter;
import com.telnevan.android.daily.dance.module.home.task.vm.CoinRecordErrorConsumer;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;
import com.telnevan.android.daily.databinding.FragmentCoinRecordBinding;
import com.telnevan.common.base.BaseFragment;

import task.consumers.RewardConsumer;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import network.RetrofitClient;

import app.observer.ScreenDataObserver;

public class CoinRecordFragment extends BaseFragment<TaskCenterModel, FragmentCoinRecordBinding> {

    public String type;
    public CoinRecordAdapter adapter;
    public View emptyView;

    public static final int INITIAL_PAGE = 0;
    /**
     * As an int field it starts at 0, so the first request asks for page 0; each load-more raises
     * it by one, giving pages 1, 2 and so on.
     */
    public int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coin_record;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // The type value, "1" or "2" from CoinRecordActivity, selects which records the API
        // returns and is also passed to the adapter.
        type = getArguments().getString("type");
        binding.recordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CoinRecordAdapter(new ArrayList<>(), type);
        binding.recordList.setAdapter(adapter);

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before initData so the request fetches the next page rather than
                // repeating the current one.
                page++;
                initData();
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        viewModel.coinRecord.observe(this, new ScreenDataObserver(this));
    }

    @Override
    public void initData() {
        // Loads one page of 20 coin records of this tab's type
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getCoinDetail(type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RewardConsumer(viewModel, 1), new CoinRecordErrorConsumer(viewModel)));
    }
}
