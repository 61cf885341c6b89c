/*
 * Shows one paged list of ticket records whose kind comes from the "type" argument. initView reads
 * the type and attaches an adapter that also receives it. It wires load-more so that each trigger
 * advances page and calls initData again. initData requests that page with a size of 20 and passes
 * the result and errors to consumers holding the view model, while the fragment observes the view
 * model's record data. page starts at 0 by field default, so the first request asks for page 0 and
 * each load-more asks for the next one.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.ticket.adapter.TicketRecordAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketViewModel;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketRecordDConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketClearDConsumer;
import com.telnevan.android.daily.databinding.FragmentTicketRecordBinding;
import com.telnevan.common.base.BaseFragment;


import app.observer2.ResultObserver;

import app.network.api.DanceApiService;

import network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 获得，使用记录
 */
public class TicketRecordFragment extends BaseFragment<TicketViewModel, FragmentTicketRecordBinding> {

    public TicketRecordAdapter adapter;
    public View view;
    public String type;
    //分页
    public int page;
    public final static int INITIAL_PAGE = 0;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        type = getArguments().getString("type");
        //初始化RecyclerView的布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //初始化适配器
        adapter = new TicketRecordAdapter(new ArrayList<>(),type);
        //设置适配器
        binding.recyclerView.setAdapter(adapter);
        //设置加载监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Increments before the request so the fetch asks for the next page; e.g. after
                // page 0, the first load-more requests page 1.
                page++;
                initData();
            }
        });
        //启用加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        //观察结果
        viewModel.ticketRecord.observe(this, new ResultObserver(this));
    }

    @Override
    public void initData() {
        // Page size is fixed at 20 per request; type and page are read at call time, so initView
        // must have run first.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getTicketDetail(type, page, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TicketRecordDConsumer(viewModel), new TicketClearDConsumer(viewModel)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ticket_record;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

}
