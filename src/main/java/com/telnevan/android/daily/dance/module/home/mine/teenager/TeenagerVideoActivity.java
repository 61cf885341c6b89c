/*
 * Shows a paged, vertically scrolling video list for youth mode, with a back-to-top cover, a
 * double-press exit and an event that closes the page. initView requests page 0, and load-more
 * requests the next page through loadVideos. Results reach the view model's videoList through
 * SubjectVideoConsumer or TeenagerErrorConsumer, and a TaggedObserver bound to this activity
 * consumes them. The fields page and scrollOffset hold state that lasts across callbacks, and the
 * page is changed before each request is sent.
 */
package com.telnevan.android.daily.dance.module.home.mine.teenager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.api.DanceApiService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.VideoListEntity;
import com.telnevan.android.daily.dance.event.FinishTeenagerPageEvent;
import com.telnevan.android.daily.dance.module.home.home.adapter.HomeMutiVideoAdapter;
import com.telnevan.android.daily.dance.module.home.mine.teenager.vm.SubjectVideoConsumer;
import com.telnevan.android.daily.dance.module.home.mine.teenager.vm.TeenagerErrorConsumer;
import com.telnevan.android.daily.dance.module.home.mine.teenager.vm.TeenagerViewModel;
import com.telnevan.android.daily.databinding.ActivityTeenagerVideoBinding;
import com.telnevan.common.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.ui.listener.ExitClickListener;

import navigation.NavigationCallback;

import network.RetrofitClient;

import app.observers.TaggedObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;

@Route(path = "/teenager/video")
public class TeenagerVideoActivity extends BaseActivity<TeenagerViewModel, ActivityTeenagerVideoBinding> implements View.OnClickListener {

    /**
     * Starts empty; its load-more module triggers loadVideos(1).
     */
    public HomeMutiVideoAdapter adapter;
    public View emptyView;
    /**
     * Zero-based page index of the most recent request, set in loadVideos.
     */
    public int page;
    public static final int START_PAGE = 0;
    /**
     * Running sum of vertical scroll deltas in pixels, used to decide when the cover image shows.
     */
    public int scrollOffset = 0;


    @Override
    public void initData() {
        setActionBarVisible(true);
        // Needed so the @Subscribe handler below receives FinishTeenagerPageEvent.
        setEventBusEnabled(true);
        setTitle("青少年模式");
        binding.setClickListener(this);
        setActionBarRightText(true, "退出", new ExitClickListener(this));
        binding.videoList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeMutiVideoAdapter(new ArrayList<>());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.videoList.getLayoutParams();
        binding.videoList.setLayoutParams(marginLayoutParams);

        adapter.videoClickListener = new HomeMutiVideoAdapter.VideoClickListener() {
            @Override
            public void onClick(VideoListEntity.VideoItem videoItem, int type) {
                // Type 0 opens the video detail page with the item id, and type 2 opens the author
                // home page with the author id; every other type is ignored.
                if (type == 0) {
                    ARouter.getInstance().build("/dance/video/detail").withString("video_id", videoItem.getId()).navigation();
                } else if (type == 2) {
                    ARouter.getInstance().build("/author/home").withString("user_id", videoItem.getAuthor_id()).navigation(TeenagerVideoActivity.this, new NavigationCallback());
                }
            }
        };

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Flag 1 moves to the next page, unlike the initial load in initView.
                loadVideos(1);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        binding.videoList.setAdapter(adapter);
        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so this
                // tracks net distance from the top. Example: with a list height of 1000, scrolling
                // down 1200 shows the cover, and scrolling back up 300 (net 900) hides it again.
                scrollOffset += dy;
                if (scrollOffset > binding.videoList.getHeight()) {
                    // The early returns skip setVisibility when the cover is already in the wanted
                    // state, because this callback fires on every scroll frame.
                    if (binding.coverImage.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    binding.coverImage.setVisibility(View.VISIBLE);
                } else {
                    if (binding.coverImage.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    binding.coverImage.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Every result posted by the two consumers, including null on failure, reaches this
        // observer.
        viewModel.videoList.observe(this, new TaggedObserver(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager_video;
    }

    @Override
    public int getRootViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView() {
        // First load always starts from START_PAGE.
        loadVideos(0);
    }

    // flag 1 loads the next page, anything else starts again from the first page
    public void loadVideos(int flag) {
        // Example: with page 3, flag 1 sets page to 4, and any other flag resets it to 0. The
        // field changes before the request is made, whatever its outcome.
        this.page = flag == 1 ? page + 1 : START_PAGE;
        // Requests the computed page with 20 as the second argument. The work runs on the io
        // scheduler, the results arrive on the main thread, and the subscription is registered
        // with the view model through addDisposable.
        viewModel.addDisposable(RetrofitClient.getInstance().create(DanceApiService.class).getCategoryVideos(page, 20, "20", "0", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubjectVideoConsumer(viewModel), new TeenagerErrorConsumer(viewModel)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishTeenagerPageEvent(FinishTeenagerPageEvent event) {
        // Lets other screens close this page by posting the event; handled on the main thread.
        finish();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_to_top) {
            binding.videoList.smoothScrollToPosition(0);
            // The cover is hidden at once rather than waiting for the scroll listener, because the
            // offset only updates as the smooth scroll moves.
            binding.coverImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Window in milliseconds within which a second back press closes the page.
     */
    private static final long TIME_INTERVAL = 2000L; // 2秒
    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Example: a press at time 10000 shows the toast and stores 10000. A press at 11500 (a
     * difference of 1500, within 2000) finishes the page, while one at 12500 (2500) shows the
     * toast again and restarts the window.
     */
    public final void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > TIME_INTERVAL) {
            ToastUtils.show("再按一次退出", 0L);
            lastBackPressTime = currentTime;
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here. Any other key returns false without calling
        // the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackPress();
            return true;
        }
        return false;
    }
}
