/*
 * Shows a paged list of membership open records. initView requests page pageIndex of size
 * pageSize, and the consumers put the result into viewModel.vipDetailRecord, which
 * DispatchingObserver watches. Load-more increments pageIndex and calls initView again, so each
 * time the list reaches its end the next page is fetched. The back button finishes the screen.
 */
package com.telnevan.android.daily.dance.module.home.mine.vip;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.vip.adapter.VipOpenRecordAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.MineViewModel;
import com.telnevan.android.daily.dance.module.home.mine.vm.VipDetailRecordConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.VipDetailErrorConsumer;
import com.telnevan.android.daily.databinding.ActivityVipRecordBinding;
import com.telnevan.common.base.BaseActivity;

import app.network.api.DanceApiService;
import app.observers.DispatchingObserver;
import network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

@Route(path = "/vip/record")
public class VipOpenRecordActivity extends BaseActivity<MineViewModel, ActivityVipRecordBinding> implements View.OnClickListener {

    /**
     * Paging starts at 0. The first request asks for page 0, and after two load-more calls it asks
     * for page 2.
     */
    public final static int initialPage = 0;
    public VipOpenRecordAdapter recordAdapter;
    public int pageIndex = initialPage;
    /**
     * The number of records asked for in each request.
     */
    public int pageSize = 20;

    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_record;
    }

    @Override
    public void initView() {
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getVipDetail(pageIndex, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipDetailRecordConsumer(viewModel), new VipDetailErrorConsumer(viewModel)));
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        binding.setClickListener(this);
        setTitle("开通记录");
        // Turns off item change animations for this list.
        binding.recordList.setItemAnimator(null);
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new VipOpenRecordAdapter(new ArrayList<>());
        BaseLoadMoreModule loadMoreModule = recordAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The increment must come before initView, which reads pageIndex. For example,
                // page 0 becomes page 1, so the page already loaded is not fetched again.
                pageIndex++;
                initView();
            }
        });
        loadMoreModule.setEnableLoadMore(true);

        binding.recordList.setAdapter(recordAdapter);

        // Page results are handled by DispatchingObserver, which is given this activity.
        viewModel.vipDetailRecord.observe(this, new DispatchingObserver(this));
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back closes the screen directly with finish.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
