/*
 * Shows a paged list of cash records for one record type, taken from the "type" fragment argument.
 * initView builds the list adapter and a load-more hook that advances page and calls initData.
 * initData requests 20 records for the current type and page and hands the result and any error to
 * consumers that write into the view model. The list is updated through the ScreenDataObserver on
 * viewModel.cashRecord. WalletHomeActivity refreshes this list by setting page back to 0 and
 * calling initData directly.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletResultGConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletErrorGConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletHomeViewModel;
import com.telnevan.android.daily.dance.module.home.mine.wallet.adapter.CashRecordAdapter;
import com.telnevan.android.daily.databinding.FragmentCashExchangeRecordBinding;
import com.telnevan.common.base.BaseFragment;

import app.network.api.DanceApiService;
import app.observer.ScreenDataObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import network.RetrofitClient;

/**
 * @pkg com.telnevan.android.daily.dance.module.home.mine.wallet.ExchangeCashRecordFragment
 * @- -> 支出、收入记录
 * @- -> 1.收入
 * @- -> 2.支出
 */
public class ExchangeCashRecordFragment extends BaseFragment<WalletHomeViewModel, FragmentCashExchangeRecordBinding> {
    /**
     * Index of the first page requested.
     */
    public static final int DEFAULT_PAGE = 0;
    public CashRecordAdapter adapter;
    /**
     * Zero-based page index; the first request asks for page 0, and each load-more advances it by
     * one.
     */
    public int page = DEFAULT_PAGE;
    /**
     * Record type sent to the server; WalletHomeActivity passes "1" for income and "2" for
     * expense.
     */
    public String type;
    public View view;

    @Override
    public void initView(@Nullable Bundle bundle) {
        setToolbarVisible(false);
        // Arguments must be set before the fragment is created, or this call fails on null.
        type = getArguments().getString("type");
        binding.recordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CashRecordAdapter(new ArrayList<>(), type);
        binding.recordList.setAdapter(adapter);

        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        //滚动加载更多
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; after the first load of page 0, reaching the end
                // of the list asks for page 1.
                ++page;
                initData();
            }
        });
        //开启加载更多
        loadMoreModule.setEnableLoadMore(true);
        //观察者
        viewModel.cashRecord.observe(this, new ScreenDataObserver(this));
    }

    /**
     * Results are not returned here; the consumers push them into the view model, and the
     * subscription is tied to the view model's disposables.
     */
    @Override
    public void initData() {
        // 每页20条
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getCashRecords(type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletResultGConsumer(viewModel), new WalletErrorGConsumer(viewModel)));
    }

    @Override
    public int getRootViewId() {
        // View treated as the content root by the base fragment.
        return R.id.rv_data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_exchange_record;
    }
}
