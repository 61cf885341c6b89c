/*
 * Lists algorithm-model filing entries in a vertical RecyclerView. initView requests them on the
 * io scheduler. On the main thread, AlgorithmModelConsumer fills algorithmAdapter and
 * AlgorithmModelErrorConsumer toasts failures.
 */
package com.telnevan.android.daily.dance.module.home.mine.about;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.api.DanceApiService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.mine.adapter.AlgorithmModelAdapter;
import com.telnevan.android.daily.databinding.ActivityAlgorithmModelBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import network.RetrofitClient;

@Route(path = "/about/model/algorithm")
public class AlgorithmModelActivity extends BaseActivity<NoViewModel, ActivityAlgorithmModelBinding> implements View.OnClickListener {
    /**
     * Created empty in initData and refilled by AlgorithmModelConsumer, which calls setList on it
     * directly, so it must be set before a response is handled.
     */
    public AlgorithmModelAdapter algorithmAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_algorithm_model;
    }

    @Override
    public void initView() {
        // The request is made in initView while the adapter is built in initData, so the consumer
        // relies on initData having run before the response reaches the main thread.
        addDisposable(RetrofitClient.getInstance()
                .create(DanceApiService.class)
                .getAlgorithmModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlgorithmModelConsumer(this),new AlgorithmModelErrorConsumer(this)));
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("模型备案公示");
        binding.setClickHandler(this);
        binding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        algorithmAdapter = new AlgorithmModelAdapter(new ArrayList<>());
        binding.dataRecyclerView.setAdapter(algorithmAdapter);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
