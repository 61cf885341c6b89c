package com.telnevan.android.daily.dance.module.home.video;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoClarityWrap;
import com.telnevan.android.daily.dance.module.home.home.adapter.DeviceAdapter;
import com.telnevan.android.daily.databinding.ActivityProjectionSearchBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.List;

import home.video.ProjectionItemClickListener;
import home.video.ProjectionSearchCallback;
import upnp.Device;
import upnp.search.DeviceSearcher;

/**
 * Lists the TV renderers (DLNA MediaRenderers) a search finds. The search runs 20 s on its own
 * thread; ProjectionSearchCallback mirrors the found devices into devices and refreshes the list.
 * Tapping a device opens /projection/video with the same video extras this page got.
 */
@Route(path = "/projection/search")
public class ProjectionSearchActivity extends BaseActivity<NoViewModel, ActivityProjectionSearchBinding> {

    public String videoUrl;
    public String videoName;
    public String videoCover;
    public int transcoding;
    public VideoClarityWrap clarityWrap;
    /** Filled on the search thread; the adapter gets a copy through ProjectionRefreshRunnable. */
    public final List<Device> devices = new ArrayList<>();
    public DeviceAdapter deviceAdapter;
    public ObjectAnimator rotateAnimator;
    public boolean searching;
    public ProjectionSearchCallback searchCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_projection_search;
    }

    @Override
    public void initData() {
        setActionBarVisible(true);
        setTitle("投屏");
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoName = getIntent().getStringExtra("videoName");
        videoCover = getIntent().getStringExtra("videoCover");
        transcoding = getIntent().getIntExtra("is_transcoding", 0);
        clarityWrap = (VideoClarityWrap) getIntent().getSerializableExtra("clarity");
    }

    @Override
    public void initView() {
        deviceAdapter = new DeviceAdapter(new ArrayList<>());
        binding.deviceList.setLayoutManager(new LinearLayoutManager(this));
        binding.deviceList.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new ProjectionItemClickListener(this));
        // Tapping the prompt searches again once a search has ended.
        binding.howProjectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch();
            }
        });
        startSearch();
    }

    public void startSearch() {
        if (searching) {
            return;
        }
        searching = true;
        devices.clear();
        deviceAdapter.setList(new ArrayList<>());
        binding.howProjectText.setText("正在搜索设备");
        rotateAnimator = ObjectAnimator.ofFloat(binding.refreshIcon, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
        showLoading("正在搜索设备", System.currentTimeMillis());
        searchCallback = new ProjectionSearchCallback(this);
        DeviceSearcher.INSTANCE.callback = searchCallback;
        DeviceSearcher.INSTANCE.startSearch();
    }

    @Override
    public void onDestroy() {
        // The search goes on; only this page's callback is taken off (the control page may have
        // set its own meanwhile).
        if (DeviceSearcher.INSTANCE.callback == searchCallback) {
            DeviceSearcher.INSTANCE.callback = null;
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        super.onDestroy();
    }
}
