/*
 * Shows a vote ranking for one video as a list. The fragment arguments pick the video and the
 * ranking type, and the list starts empty. A network request for that video and type hands its
 * result and errors to consumer objects that hold the view model, while the fragment observes the
 * view model's rank data. The type also picks the bottom background and is passed to the adapter,
 * which uses it to choose the ticket count each row shows. initView must run before initData,
 * because the request reads the fields that initView fills.
 */
package com.telnevan.android.daily.dance.module.home.mine.ticket;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.observers.TaggedObserver;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.ticket.adapter.TicketRankAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketViewModel;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketRankConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.TicketClearEConsumer;
import com.telnevan.android.daily.databinding.FragmentTicketRankBinding;
import com.telnevan.common.base.BaseFragment;

import app.network.api.DanceApiService;

import network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TicketRankFragment extends BaseFragment<TicketViewModel, FragmentTicketRankBinding> implements View.OnClickListener {
    public final static int NO_TYPE = 0;
    public TicketRankAdapter adapter;
    public String type;
    public String videoId;

    public TicketRankFragment.TicketRankCallback callback;


    public interface TicketRankCallback{

    }
    public View view;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // Both values come from the fragment arguments, so the fragment must be created with a
        // Bundle holding "type" and "videoId"; without arguments getArguments() returns null here.
        type = getArguments().getString("type");
        videoId = getArguments().getString("videoId");
        //初始化RecyclerView的布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //总和底部背景
        if("2".equals(type))
            binding.bottomLayout.setBackgroundResource(R.mipmap.bg_ticket_rank_self_total);
        //初始化适配器
        adapter = new TicketRankAdapter(new ArrayList<>(),type);
        //设置适配器
        binding.recyclerView.setAdapter(adapter);
        //初始化点击事件
        binding.setClickListener(this);
        //观察投票排行数据
        viewModel.ticketRank.observe(this, new TaggedObserver(this));
    }

    @Override
    public void initData() {
        // Runs the request on an IO thread and delivers the result and any error on the main
        // thread to the two consumers, which both receive the view model; the subscription is
        // registered with the view model.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getVideoTicketRank(videoId, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TicketRankConsumer(viewModel), new TicketClearEConsumer(viewModel)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ticket_rank;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void onClick(View v) {
        // Tapping the vote-ticket icon closes the whole host activity, not just this fragment.
        if(v.getId()==R.id.iv_vote_ticket){
            requireActivity().finish();
        }
    }
}
