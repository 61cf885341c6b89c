/*
 * Shows a vertically paged feed of short dance videos, loaded 20 at a time, in a ViewPager2 backed
 * by DanceVideoDetailVpAdapter. initView binds the view model's four LiveData streams to observer
 * objects and sets up the pager, and initData then requests the first page; LiteVideoModel's
 * consumers publish the response back into that LiveData. Main-thread EventBus events patch follow
 * state and comment counts in the adapter's rows using payload updates. A repeating Rx timer runs
 * while the fragment is resumed and visible, counts playback time and reports it in 30-second
 * chunks for logged-in users, while AdReporter is paused and resumed alongside it.
 */
package com.telnevan.android.daily.dance.module.home.litevideo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoWarpEntity;
import com.telnevan.android.daily.dance.event.CommentSuccessEvent;
import com.telnevan.android.daily.dance.event.FollowRefreshEvent;
import com.telnevan.android.daily.dance.module.home.litevideo.adapter.DanceVideoDetailVpAdapter;
import com.telnevan.android.daily.dance.module.home.litevideo.vm.BaseEntityConsumer;
import com.telnevan.android.daily.dance.module.home.litevideo.vm.ContentErrorConsumer;
import com.telnevan.android.daily.dance.module.home.litevideo.vm.ErrorLogConsumer;
import com.telnevan.android.daily.dance.module.home.litevideo.vm.LiteVideoModel;
import com.telnevan.android.daily.dance.module.home.litevideo.vm.VideoWarpConsumer;
import com.telnevan.android.daily.databinding.FragmentLiteVideoBinding;
import com.telnevan.common.base.BaseFragment;

import app.nativead.NativeAdControl;
import app.observer2.ResultObserver;

import app.video.litevideo.FavObserver;
import app.video.litevideo.ItemChildClickListener;
import app.video.litevideo.PageChangeListener;
import app.video.litevideo.TitleObserver;
import app.video.litevideo.VideoListObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import utils.UserManager;

import app.network.api.DanceApiService;

import network.RetrofitClient;

import player.AdReporter;

import task.DelayedPageTask;

public class LiteVideoFragment
        extends BaseFragment<LiteVideoModel, FragmentLiteVideoBinding>
        implements View.OnClickListener {

    public static final int DEFAULT_PAGE = 0;

    public DanceVideoDetailVpAdapter videoAdapter;
    public boolean dataLoaded;
    /**
     * Page number sent by loadVideoList; as an int field it starts at 0.
     */
    public int pageIndex;
    public VideoWarpEntity.VideoList currentVideo;
    /**
     * Task posted by the last scrollToPageDelayed call, kept so a newer call can cancel it before
     * it runs.
     */
    public Runnable pendingScrollTask;
    /**
     * Handle of the watch-time interval; startWatchTimer replaces it and stopWatchTimer disposes
     * it.
     */
    public Disposable timerSubscription;
    /**
     * Playback seconds counted since the last report; it grows by 3 per playing tick and goes back
     * to 0 on reaching 30.
     */
    public int watchSeconds = 0;
    public View placeholderView;
    public int playPosition;
    public String currentTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lite_video;
    }

    @Override
    public int getRootViewId() {
        return R.id.clRootContent;
    }

    @Override
    public void initData() {
        loadVideoList();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(true);
        // Selects the Exo2 backend before the adapter is created, so the players it builds later
        // use it.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        binding.setClickListener(this);
        // Each observer uses this fragment as lifecycle owner, so values the model's consumers
        // post reach it only while it is active.
        viewModel.detailsLiveData.observe(this, new ResultObserver(this));
        viewModel.videoLiveData.observe(this, new VideoListObserver(this));
        viewModel.serverDateLiveData.observe(this, new TitleObserver(this));
        viewModel.favInfoLiveData.observe(this, new FavObserver(this));

        // 设置ViewPager2为垂直方向
        // binding.viewPager是布局文件中ViewPager2控件的实例
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        // 注册页面变化监听器
        binding.viewPager.registerOnPageChangeCallback(new PageChangeListener(this));

        // 创建并设置Adapter
        videoAdapter = new DanceVideoDetailVpAdapter(new ArrayList<>(), getActivity());
        binding.viewPager.setAdapter(videoAdapter);

        // 设置Item上子控件的点击监听
        videoAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // startWatchTimer disposes any previous subscription first, so repeated resumes do not
        // stack timers.
        startWatchTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowRefreshEvent(FollowRefreshEvent event) {
        // Scans every loaded row because one author can appear several times. Each match is
        // refreshed with itself as payload, which reaches the adapter's payload convert, so only
        // counts, the like icon and the follow buttons are rebound and the player is not rebuilt.
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            if (videoAdapter.getData().get(i).getAuthor_id().equals(event.userId)) {
                videoAdapter.getData().get(i).setIs_follow(event.isFollow());
                videoAdapter.notifyItemChanged(i, videoAdapter.getData().get(i));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            AdReporter.pause();
            stopWatchTimer();
        } else {
            startWatchTimer();
            // While the clickArea overlay is showing, ad playback stays paused; onClick resumes it
            // when that overlay is closed.
            if (!binding.clickArea.isShown()) {
                AdReporter.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AdReporter.pause();
        stopWatchTimer();
    }

    /**
     * 更新评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateComment(CommentSuccessEvent event) {
        // Writes the new count into the row now on screen and refreshes it with a payload, so only
        // its text views are rebound.
        videoAdapter.getData().get(binding.viewPager.getCurrentItem()).setComment_num(String.valueOf(event.getCommentCount()));
        videoAdapter.notifyItemChanged(binding.viewPager.getCurrentItem(), videoAdapter.getData().get(binding.viewPager.getCurrentItem()));
    }

    /**
     * 处理关闭按钮点击
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            try {
                // Clears the native ad view and hides its image and overlay before resuming
                // AdReporter, the state onHiddenChanged checks through clickArea.
                binding.adNativeView.removeAllViews();
                binding.imageView.setVisibility(View.GONE);
                binding.clickArea.setVisibility(View.GONE);
                AdReporter.resume();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载视频列表，每页20条
     */
    public final void loadVideoList() {
        // Fetches page pageIndex with 20 items on the io scheduler and delivers on the main
        // thread; VideoWarpConsumer publishes a reply and ContentErrorConsumer handles a failure.
        LiteVideoModel model = viewModel;
        model.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                .getTvList(pageIndex, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoWarpConsumer(model), new ContentErrorConsumer(model)));
    }

    /**
     * 取消未执行的任务，延迟400毫秒执行指定页面的任务
     */
    public final void scrollToPageDelayed(final int page) {
        // Debounces: each call cancels the task still waiting from an earlier call. Calls at 0 ms
        // and 300 ms leave only the second call's task, which runs at 700 ms.
        if (pendingScrollTask != null) {
            binding.viewPager.removeCallbacks(pendingScrollTask);
            pendingScrollTask = null;
        }

        pendingScrollTask = new DelayedPageTask(this, page);
        binding.viewPager.postDelayed(pendingScrollTask, 400);
    }



    /**
     * 定时提交观看时长
     */
    public void startWatchTimer() {
        stopWatchTimer();
        // The first tick comes after 2 s, then one every 3 s, on the main thread; each tick while
        // playing counts as 3 s. With steady playback the ticks at 2, 5, …, 29 s make ten, so
        // watchSeconds reaches 30 on the tenth and one report is sent. Ticks while paused add
        // nothing.
        timerSubscription = Observable.interval(2, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (AdReporter.getPlayer().isPlaying()) {
                            watchSeconds += 3;
                            if (watchSeconds >= 30) {
                                watchSeconds = 0;
                                // The counter resets even for a guest, so that playback time is
                                // dropped rather than kept for later.
                                if (UserManager.getInstance().isLogin()) {
                                    LiteVideoModel model = viewModel;
                                    model.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class)
                                            .saveWatchTime("30")
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseEntityConsumer(model), new ErrorLogConsumer(model)));
                                }
                            }
                        }
                    }
                });
    }

    public void stopWatchTimer() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared NativeAdControl only when it is bound to this fragment's activity, so
        // an ad held for another activity is left alone.
        NativeAdControl adControl = NativeAdControl.instance;
        if (adControl != null && adControl.activity == getActivity()) {
            adControl.activity = null;
            adControl.adView = null;
            adControl.atNative = null;
            if (adControl.nativeAd != null) {
                adControl.nativeAd.destory();
                adControl.nativeAd = null;
            }
        }
        super.onDestroy();
    }
}
