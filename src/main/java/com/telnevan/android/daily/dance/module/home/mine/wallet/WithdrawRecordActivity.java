/*
 * Shows the user's withdraw records as a paged list of 20 per request, where load-more fetches the
 * next page. When opened with checkTask 1, it also fetches task center home data. Records and task
 * data both come back through view-model observers that receive this activity. The field page is
 * the only paging state and is reset to 0 in onAfterInit.
 */
package com.telnevan.android.daily.dance.module.home.mine.wallet;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.api.DanceApiService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.BackTaskPageEvent;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletErrorKConsumer;
import com.telnevan.android.daily.dance.module.home.mine.vm.WalletHomeViewModel;
import com.telnevan.android.daily.dance.module.home.mine.wallet.adapter.WithDrawRecordAdapter;
import com.telnevan.android.daily.databinding.ActivityWithdrawRecordBinding;
import com.telnevan.common.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import network.RetrofitClient;

import app.observers.DispatchingObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.observer.ScreenDataObserver;

import task.TaskHomeConsumer;

@Route(path = "/withdraw/record")
public class WithdrawRecordActivity extends BaseActivity<WalletHomeViewModel, ActivityWithdrawRecordBinding> implements View.OnClickListener {

    public static final int CODE = 0;
    public WithDrawRecordAdapter adapter;
    public int page;

    @Autowired
    public int checkTask;

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("提现记录");
        setEventBusEnabled(true);
        binding.setClickListener(this);
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithDrawRecordAdapter(new ArrayList<>());
        binding.recordList.setAdapter(adapter);
        viewModel.withdrawRecord.observe(this, new ScreenDataObserver(this));
        viewModel.taskCenterHome.observe(this, new DispatchingObserver(this));
        // Each load-more increments page before loading, so after onAfterInit the first load-more
        // requests page 1 and the next requests page 2, each with size 20.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                initView();
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // checkTask is 1 only when the launching intent carried check_task 1, as WithDrawActivity
        // does after a successful withdraw.
        if(checkTask==1){
            viewModel.addDisposable(RetrofitClient.getRetrofit().create(DanceApiService.class)
                    .getTaskCenterHome()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TaskHomeConsumer(viewModel), new WalletErrorKConsumer(viewModel)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView() {
        // This loads whatever page currently holds, which is what lets the load-more listener
        // reuse it.
        viewModel.loadWithdrawRecords(page, 20);
    }

    @Override
    public void onAfterInit() {
        // Paging is reset before the first page is fetched, so later load-more steps count up from
        // 0.
        page = 0;
        viewModel.loadWithdrawRecords(0, 20);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackTaskPageEvent(BackTaskPageEvent event) {
        // WithDrawActivity subscribes to the same event, so both screens can close together.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View view) {
    }
}
