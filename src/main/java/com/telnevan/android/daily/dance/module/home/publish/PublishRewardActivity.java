/*
 * Shows publish rewards, lets the user claim one and may load a native ad. initView requests the
 * reward data from DanceApiService on an io thread and hands the result, on the main thread, to
 * PublishRewardConsumer with 0, with errors going to PublishRewardErrorConsumer; a claim uses the
 * same consumer with 1. initData lays out the screen and wires the list and the view-model
 * observers; a successful claim shows a toast and calls initView again to reload. It then loads a
 * native ad for a non-zero usage_power setting, no stored vip_expired value and a tall screen,
 * keeping the ad state in the shared BaseNativeAdControl instance that onDestroy clears.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.nativead.BaseNativeAdControl;
import app.nativead.BaseNativeAdLoadListener;
import app.network.api.DanceApiService;

import app.observers.TaggedObserver;

import config.AdConfig;

import utils.FileTypeUtils;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.PickPublishRewardEntity;
import com.telnevan.android.daily.dance.event.ShowPublishSelectPopEvent;
import com.telnevan.android.daily.dance.module.home.publish.adapter.PublishRewardListAdapter;
import com.telnevan.android.daily.dance.module.home.task.vm.PickPublishRewardErrorConsumer;
import com.telnevan.android.daily.dance.module.home.task.vm.PublishRewardErrorConsumer;
import com.telnevan.android.daily.dance.module.home.task.vm.TaskCenterModel;
import com.telnevan.android.daily.databinding.ActivityPublishRewardBinding;
import com.telnevan.common.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import task.consumers.PublishRewardConsumer;

import network.RetrofitClient;

import utils.PreferenceHelper;
import utils.StatusBarUtils;
import utils.UserManager;

@Route(path = "/publish/reward")
public class PublishRewardActivity extends BaseActivity<TaskCenterModel, ActivityPublishRewardBinding> implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_reward;
    }

    @Override
    public void initView() {
        // Each call adds a new subscription to the view model; the claim observer in initData also
        // calls this method to reload the data.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getPublishReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PublishRewardConsumer(viewModel, 0), new PublishRewardErrorConsumer(viewModel)));

    }

    /**
     * Starts with an empty list.
     */
    public PublishRewardListAdapter rewardAdapter;

    public static final int defaultIndex = 0;

    @Override
    public void initData() {
        setActionBarVisible(false);
        binding.setClickHandler(this);
        // Top margin of the filter image = status bar height + 10dp, e.g. 72 px + 30 px at density
        // 3 = 102 px, so it sits below the status bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.filterImage.getLayoutParams();
        float topMargin = StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp);
        layoutParams.topMargin = (int) topMargin;
        binding.filterImage.setLayoutParams(layoutParams);


        binding.rewardList.setLayoutManager(new LinearLayoutManager(this));
        binding.rewardList.setNestedScrollingEnabled(false);
        rewardAdapter = new PublishRewardListAdapter(new ArrayList<>());
        binding.rewardList.setAdapter(rewardAdapter);

        viewModel.pickPublishReward.observe(this, new Observer<PickPublishRewardEntity.PickPublishReward>() {
            @Override
            public void onChanged(PickPublishRewardEntity.PickPublishReward reward) {
                // Loading is dismissed on every change, null included, but only a non-null reward
                // shows the toast and reloads through initView.
                dismissLoading();
                if (reward != null) {
                    ToastUtils.show("领取成功", 0L);
                    initView();
                }
            }
        });
        viewModel.publishReward.observe(this, new TaggedObserver(this));

        // A stored 0 ends initData here with no ad; the log line marks that case.
        int state = PreferenceHelper.getInstance().getInteger("usage_power");

        if (state == 0) {
            Log.d("dev", "msg = app care");
            return;
        } else {


            String userId = UserManager.getInstance().getUserId();
            // Any non-zero vip_expired value for this user skips the ad, whatever time it holds.
            long time = PreferenceHelper.getInstance().getLong("vip_expired_" + userId);
            if (time != 0) {
                Log.d("dev", "msg = vip care");
                return;
            }
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            float divide = ((float) screenHeight) / dm.widthPixels;
            // 仅在高分辨率或长屏上展示广告
            if (screenHeight <= 2160 && !(divide > 2)) {
                return;
            }


            // 加载原生广告
            if (BaseNativeAdControl.instance == null) {
                BaseNativeAdControl.instance = new BaseNativeAdControl();
            }
            BaseNativeAdControl adControl = BaseNativeAdControl.instance;
            // scale holds the app's screen width in pixels; it becomes the requested ad width
            // below.
            float scale = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            ATNativeAdView adView = binding.adContainer;
            BaseNativeAdControl.log("pull...native..ad..retryCount:0  max:1");
            adControl.scale = scale;
            Math.max(1, BaseNativeAdControl.count = FileTypeUtils.getMaxLoadCount());
            BaseNativeAdControl.log("native ad try count:0  max:0");
            adControl.activity = this;
            adControl.adContainer = adView;
            String placementId = AdConfig.getNativePlacementId();
            adControl.scenario = placementId;
            // An empty placement id skips the request, though activity, container and scenario are
            // already set on the shared instance.
            if (!TextUtils.isEmpty(placementId)) {
                BaseNativeAdControl.log("check passed start load native ad preload:false");
                // The ATNative is created once per screen and dropped in onDestroy.
                if (adControl.nativeLoader == null) {
                    // An existing loader on the shared instance is reused; a new one gets a
                    // listener built from the control, 0 and the placement id.
                    adControl.nativeLoader = new ATNative(adControl.activity, placementId, new BaseNativeAdLoadListener(adControl, 0, placementId));
                }
                HashMap<String, Object> localExtra = new HashMap<>();
                // The requested size is the width by three quarters of it, e.g. 1080 px wide gives
                // a height of 810.
                localExtra.put("key_width", adControl.scale);
                localExtra.put("key_height", adControl.scale * 3.0F / 4.0F);
                localExtra.put("tt_image_height", 0);
                localExtra.put("gdtad_height", -2);
                adControl.nativeLoader.setLocalExtra(localExtra);
                BaseNativeAdControl.log("start load makeAdRequest");
                adControl.nativeLoader.makeAdRequest();
            }

        }

    }

    @Override
    public void onDestroy() {
        BaseNativeAdControl adControl = BaseNativeAdControl.instance;
        // Only the screen that last bound the shared instance clears it, so a later screen that
        // rebound it keeps its loader and ad.
        if (adControl != null && adControl.activity == this) {
            adControl.activity = null;
            adControl.adContainer = null;
            adControl.nativeLoader = null;
            // The shown ad is bound to this screen's container, so it goes too.
            if (adControl.nativeAd != null) {
                adControl.nativeAd.destory();
                adControl.nativeAd = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Claim id; the claim tap does nothing while it is null or empty.
     */
    public String pickRewardId;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_publish_video:
                // Subscribers receive the event before this screen goes back.
                EventBus.getDefault().post(new ShowPublishSelectPopEvent(true));
                onBackPressed();
                break;
            case R.id.tv_get_reward:
                if (!TextUtils.isEmpty(pickRewardId)) {
                    // The loading overlay is dismissed when pickPublishReward changes, through the
                    // observer set up in initData.
                    showLoadingWithTag("正在领取", System.currentTimeMillis(), "p");
                    viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).claimPickReward(pickRewardId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PublishRewardConsumer(viewModel, 1), new PickPublishRewardErrorConsumer(viewModel)));
                }
                break;
        }
    }


}
