/*
 * Hosts the video page routed at "/dance/video/detail": a video player and a two-tab ViewPager2
 * whose pages are a DanceVideoDetailFragment and a DanceVideoCommentFragment, both handed the
 * autowired videoId. initData builds the tabs, pages, status-bar spacing and LiveData observers,
 * and initView requests the video detail through the shared view model. Until videoDetail is set,
 * the comment popup and the resume-point save do nothing. onPause stores the last played position
 * in MMKV, and onDestroy detaches the shared native ad control and releases ad reporting, the
 * detail timer and the Disposable.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LastPlayVideoBean;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoDancingModel;
import com.telnevan.android.daily.dance.popup.CommentBottomPopup;
import com.telnevan.android.daily.databinding.ActivityDanceVideoDetailBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.base.BaseFragment;
import com.telnevan.common.base.BasePagerAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import app.nativead.CustomNativeAdControl;
import app.util.EventRelay;
import app.util.DispatchingCallback;
import app.observers.TaggedObserver;
import app.observer2.ResultObserver;
import app.util3.VideoCacheStore;
import home.video.DetailMessageObserver;
import home.video.DetailTabAdapter;
import home.video.DetailPopupCallback;
import player.AdReporter;
import loading.LoadingHelper;
import utils.MagicIndicatorBinder;
import utils.StatusBarUtils;

/**
 * 舞蹈视频详情
 */
@Route(path = "/dance/video/detail")
public class DanceVideoDetailActivity extends BaseActivity<VideoDancingModel, ActivityDanceVideoDetailBinding>
     implements View.OnClickListener {


    public boolean isLoaded;
    public boolean isFirstLoad;
    /**
     * Created in initData; initView refreshes it only when it already exists, and onDestroy calls
     * its stopTimer.
     */
    public DanceVideoDetailFragment detailFragment;
    public DanceVideoCommentFragment commentFragment;
    /**
     * setCommentTitle does nothing while this is null.
     */
    public TextView commentTab;
    public CommonNavigator navigator;

    @Autowired(name = "video_id")
    public String videoId;
    /**
     * These names must match the extras the ARouter injector reads; it keeps the current values
     * when an extra is absent.
     */
    @Autowired(name = "seek_to")
    public long seekTo;

    public static final int INITIAL_TAB;

    public String title;
    public LoadingHelper loadingHelper;

    public VideoDetailEntity.Detail videoDetail;

    /**
     * Pixel offset computed in initData, used as the back button's top margin and as the bottom
     * divider's height.
     */
    public int statusBarHeight;
    public Disposable disposable;

    public List<BaseFragment> fragments;
    public List<String> tabTitles;

    /**
     * Guards the close-ad button: hiding the action text and ad container and calling
     * AdReporter.close happen only when this is true.
     */
    public boolean adShown;
    /**
     * Checked first by onBackPressed, so back leaves vertical fullscreen before any other
     * fullscreen handling or closing the page.
     */
    public boolean isVerticalFull;

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dance_video_detail;
    }

    @Override
    public int getRootViewId() {
        return R.id.cl_root;
    }

    @Override
    public void initView() {
        viewModel.loadVideoDetail(videoId);
        // When the detail fragment is marked loaded, its page counter is reset to 0 and its data
        // reloaded, then the flag is cleared so the next call does not reload again unless the
        // flag is set once more.
        if (detailFragment != null && detailFragment.loaded) {
            detailFragment.page = 0;
            detailFragment.initData();
            detailFragment.loaded = false;
        }
    }

    @Override
    public void initData() {

        setActionBarVisible(false);
        binding.setClickListener(this);
        LayoutInflater.from(this);
        MagicIndicatorBinder.bind(binding.tabIndicator, binding.viewPager);

        // Static PlayerFactory setting, so it affects every player created afterwards in the
        // process, not only this page's.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        float statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Status bar height plus the len_9dp dimension, truncated to int; e.g. 72.0 plus 27.0
        // gives 99.
        this.statusBarHeight = (int) (getResources().getDimension(R.dimen.len_9dp) + statusBarHeight);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.backButton.getLayoutParams();
        params.topMargin = this.statusBarHeight;
        binding.backButton.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) binding.bottomDivider.getLayoutParams();
        params.height = this.statusBarHeight;
        binding.bottomDivider.setLayoutParams(params);
        binding.videoPlayer.setFullVerticalListener(new EventRelay(this));

        loadingHelper = new LoadingHelper();

        viewModel.detail.observe(this, new TaggedObserver(this));
        viewModel.commentResult.observe(this, new ResultObserver(this));

        viewModel.message.observe(this, new DetailMessageObserver(this));

        tabTitles = new ArrayList<>();
        // Title order must follow the fragments list: index 0 is the detail page and index 1 the
        // comments page.
        String tabItem = "简介";
        tabTitles.add(tabItem);
        tabItem = "评论";
        tabTitles.add(tabItem);

        navigator = new CommonNavigator(this);
        DetailTabAdapter navigatorAdapter = new DetailTabAdapter(this);
        navigator.setAdapter(navigatorAdapter);
        binding.tabIndicator.setNavigator(navigator);

        fragments = new ArrayList<>();
        Bundle detailArgs = new Bundle();
        // The detail fragment gets the id under "videoId", while the comment fragment gets
        // "video_id", the key its initView reads.
        detailArgs.putString("videoId", videoId);
        detailFragment = new DanceVideoDetailFragment();
        detailFragment.setArguments(detailArgs);
        fragments.add(detailFragment);
        detailFragment.activityHost = new DanceVideoDetailListener(this);
        Bundle commentArgs = new Bundle();
        commentArgs.putString("video_id", videoId);
        commentFragment = new DanceVideoCommentFragment();
        commentFragment.setArguments(commentArgs);
        fragments.add(commentFragment);

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With saving disabled, the pager keeps no state across recreation, so a recreated
        // activity starts from the fragments built here.
        binding.viewPager.setSaveEnabled(false);
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps the page beside the current one created, so both
        // fragments exist at once.
        binding.viewPager.setOffscreenPageLimit(1);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_comment) {
            if (videoDetail == null) { return; }
            // Passes null where the comment fragment passes the tapped comment's id, and uses
            // DetailPopupCallback instead of CommentPopupCallback.
            BasePopupView popupView = new CommentBottomPopup(this, new DispatchingCallback(this, null));
            nc.e_2 popupInfo = new nc.e_2();
            popupInfo.b = Boolean.TRUE;
            popupInfo.d = true;
            popupInfo.c = new DetailPopupCallback(this);
            popupView.n = popupInfo;
            popupView.p();
        } else if (v.getId() == R.id.tv_close_ad) {
            if (adShown) {
                binding.actionText.setVisibility(View.GONE);
                binding.adContainer.setVisibility(View.GONE);
                AdReporter.close();
            }
        }
    }

    @Override
    public void onDestroy() {
        CustomNativeAdControl adControl = CustomNativeAdControl.instance;
        // The ad control is a shared instance and is cleared only while it still belongs to this
        // activity, so an ad owned by another activity is left alone.
        if (adControl != null && adControl.activity == this) {
            adControl.activity = null;
            adControl.adContainer = null;
            adControl.nativeLoader = null;
            if (adControl.nativeAd != null) {
                adControl.nativeAd.destory();
                adControl.nativeAd = null;
            }
        }
        super.onDestroy();
        AdReporter.release();
        if (detailFragment != null) { detailFragment.stopTimer(); }
        if (disposable != null) { disposable.dispose(); }
    }

    @Override
    public void onPause() {
        super.onPause();
        AdReporter.pause();

        // Nothing is saved until the detail has loaded, and only a position above 0 is stored, so
        // an unstarted video does not overwrite the previous resume point.
        if (videoDetail == null) { return; }
        VideoCacheStore.getInstance();
        VideoDetailEntity.Detail detail = videoDetail;
        long currentPosition = binding.videoPlayer.getGSYVideoManager().getCurrentPosition();
        if (currentPosition > 0L) {
            // The key "last_play_video" is overwritten on each save, so only the most recent video
            // and position are kept, serialized by Gson.
            LastPlayVideoBean bean = new LastPlayVideoBean(detail.getId(), detail.getName(),
                    detail.getCover_image(), detail.getAuthor_name(), detail.getAuthor_id(), currentPosition);
            Object value = new Gson().toJson(bean);
            MMKV mmkv = VideoCacheStore.cache;
            // Stores the value with the MMKV encoder matching its type
            if (value instanceof String) {
                mmkv.encode("last_play_video", (String) value);
            } else if (value instanceof Integer) {
                mmkv.encode("last_play_video", ((Integer) value).intValue());
            } else if (value instanceof Boolean) {
                mmkv.encode("last_play_video", ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                mmkv.encode("last_play_video", ((Float) value).floatValue());
            } else if (value instanceof Long) {
                mmkv.encode("last_play_video", ((Long) value).longValue());
            } else if (value instanceof Double) {
                mmkv.encode("last_play_video", ((Double) value).doubleValue());
            } else if (value instanceof byte[]) {
                mmkv.encode("last_play_video", (byte[]) value);
            } else {
                mmkv.encode("last_play_video", value.toString());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdReporter.resume(false);
    }

    public void setCommentTitle(String title) {
        if (commentTab != null) {
            // E.g. "12" shows as "评论 12"; the prefix matches the second tab title.
            commentTab.setText("评论 " + title);
        }
    }

    @Override
    public void onBackPressed() {
        // Exits vertical fullscreen first, then normal fullscreen, and finishes only when neither
        // is active, so each back press takes one step.
        if (isVerticalFull) {
            binding.videoPlayer.setVerticalFull(false);
        } else if (binding.videoPlayer.isIfCurrentIsFullscreen()) {
            binding.videoPlayer.clearFullscreenLayout();
        } else {
            finish();
        }
    }

    public interface DetailCallback {

    }

}
