/*
 * Shows a page with an empty title whose only action is a version check, run the same way as on
 * the About page. The request goes out on the io scheduler, and PageMissUpgradeConsumer or
 * PageMissErrorConsumer handles the result on the main thread.
 */
package com.telnevan.android.daily.dance.module.home.mine.about;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.databinding.ActivityPageMissBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import app.network.api.DanceApiService;

import env.ClientInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

@Route(path = "/page/miss")
public class PageMissActivity extends BaseActivity<NoViewModel, ActivityPageMissBinding> implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.activity_page_miss;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("");
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps on any other view bound to this listener are ignored; each tap on cl_check_upgrade
        // starts a new request registered with addDisposable.
        if (v.getId() == R.id.cl_check_upgrade) {
            addDisposable(
                    RetrofitClient.getInstance()
                            .create(DanceApiService.class)
                            .checkVersion(ClientInfo.get(this))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PageMissUpgradeConsumer(this), new PageMissErrorConsumer(this))

            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
