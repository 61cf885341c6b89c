/*
 * Builds a user-profile screen: a header whose cover is pushed below the status bar, a four-column
 * grid of eight fixed menu entries, and a continue-watching card filled from a cached JSON record.
 * User data comes through the view model's userInfo LiveData. It is observed in initView, and it
 * is reloaded on resume and whenever the fragment is shown again while the user is logged in.
 * onClick maps each tapped view id to a router path; taps that need an id read userInfo or
 * lastPlayVideo and are ignored while that field is null.
 */
package com.telnevan.android.daily.dance.module.home.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.observer.ScreenDataObserver;

import app.util.EventRelay;

import com.google.gson.Gson;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LastPlayVideoBean;
import com.telnevan.android.daily.dance.entity.MyServerBean;
import com.telnevan.android.daily.dance.entity.UserInfoEntity;
import com.telnevan.android.daily.dance.module.home.mine.adapter.MineServerAdapter;
import com.telnevan.android.daily.dance.module.home.mine.vm.MineViewModel;
import com.telnevan.android.daily.databinding.FragmentMineBinding;
import com.telnevan.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.Objects;

import navigation.NavigationCallback;

import app.util3.VideoCacheStore;

import image.ImageLoader;

import router.Router;

import utils.StatusBarUtils;
import utils.UserManager;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> implements View.OnClickListener {

    public MineServerAdapter serverAdapter;

    public static final int INITIAL_INDEX = 0;

    /**
     * Supplies the user_id for the work_click route.
     */
    public UserInfoEntity.UserInfo userInfo;

    /**
     * Set by refreshLastPlayVideo, or null when no record is cached.
     */
    public LastPlayVideoBean lastPlayVideo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        // The top margin is the len_20dp dimension plus the status bar height, so the cover clears
        // the status bar now that the toolbar is hidden. For example, a 60px dimension and a 75px
        // status bar give 135px, with the float sum truncated by the int cast.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivCover.getLayoutParams();
        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.len_20dp) + StatusBarUtils.getStatusBarHeight(getActivity()));
        binding.ivCover.setLayoutParams(layoutParams);
        // Four columns, so the eight entries below fill two rows.
        binding.rvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<MyServerBean> serverBeanList = new ArrayList<>();
        serverBeanList.add(new MyServerBean(R.mipmap.ic_mine_author_home, "个人空间", 1));
        serverBeanList.add(new MyServerBean(R.mipmap.ic_mine_dance_team, "舞队", 2));
        serverBeanList.add(new MyServerBean(R.mipmap.ic_mine_ticket, "人气票", 3));
        serverBeanList.add(new MyServerBean(R.mipmap.ic_mine_publish, "发布有礼", 4));
        serverBeanList.add(new MyServerBean(R.mipmap.ic_mine_invite, "邀新", 5));
        serverBeanList.add(new MyServerBean(R.mipmap.ic_mine_service, "客服", 6));
        serverBeanList.add(new MyServerBean(R.mipmap.ic_mine_menu_about, "关于我们", 7));
        serverBeanList.add(new MyServerBean(R.mipmap.ic_mine_menu_settings, "设置", 8));
        serverAdapter = new MineServerAdapter(serverBeanList);
        binding.rvMenu.setAdapter(serverAdapter);
        binding.rvMenu.setNestedScrollingEnabled(false);
        serverAdapter.setOnItemClickListener(new EventRelay(this));
        // With the fragment as lifecycle owner, the observer gets updates only while the fragment
        // is started, and it is removed when the fragment is destroyed.
        viewModel.userInfo.observe(this, new ScreenDataObserver(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // show() on a hidden fragment does not call onResume, so the onResume refresh is repeated
        // here: user info only when logged in, the last-play card either way.
        if (!hidden) {
            if (UserManager.getInstance().isLoggedIn())
                viewModel.loadUserInfo();
            refreshLastPlayVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLoggedIn())
            viewModel.loadUserInfo();
        refreshLastPlayVideo();
    }

    /**
     * 刷新最后播放视频
     */
    public final void refreshLastPlayVideo() {
        // getInstance runs before the static cache field is read; requireNonNull throws if it
        // returns null.
        Objects.requireNonNull(VideoCacheStore.getInstance());
        // The empty default makes a missing key read as no record, so videoBean stays null and the
        // card is hidden; malformed JSON makes Gson throw.
        String json = VideoCacheStore.cache.decodeString("last_play_video", "");
        LastPlayVideoBean videoBean = null;
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            videoBean = gson.fromJson(json, LastPlayVideoBean.class);
        }
        // Assigned even when null, so that the continue and author taps stop using an older
        // record.
        this.lastPlayVideo = videoBean;
        if (this.lastPlayVideo != null) {
            binding.clLastPlay.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), this.lastPlayVideo.getVideoCover(), binding.ivVideo);
            binding.tvVideoName.setText(this.lastPlayVideo.getVideoName());
            binding.tvVipHint.setText(this.lastPlayVideo.getAuthidName());
        } else {
            binding.clLastPlay.setVisibility(View.GONE);
        }
    }

    /**
     * The wallet, coin and VIP routes pass the activity and a NavigationCallback, while the others
     * navigate without them; ids not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_wallet:
                Router.getInstance().build("/wallet/home").navigation(getActivity(), new NavigationCallback());
                break;
            case R.id.cl_coin:
                Router.getInstance().build("/task/center").navigation(getActivity(), new NavigationCallback());
                break;
            case R.id.tv_vip_open:
                Router.getInstance().build("/vip/detail").navigation(getActivity(), new NavigationCallback());
                break;
            case R.id.bg_view_avatar:
                Router.getInstance().build("/person/center").navigation();
                break;
            case R.id.follow_click:
                Router.getInstance().build("/my/subscribe").navigation();
                break;
            case R.id.fans_click:
                Router.getInstance().build("/my/fans").navigation();
                break;
            case R.id.work_click:
                // Without a loaded userInfo there is no id to pass, so the tap is ignored.
                if (this.userInfo != null)
                    Router.getInstance().build("/author/home").withString("user_id", this.userInfo.getId()).navigation();
                break;
            case R.id.tv_latest:
                Router.getInstance().build("/play/history").navigation();
                break;
            case R.id.tv_collect:
                Router.getInstance().build("/my/collect").navigation();
                break;
            case R.id.tv_download:
                Router.getInstance().build("/download/video/list").navigation();
                break;
            case R.id.tv_music:
                Router.getInstance().build("/download/audio/list").navigation();
                break;
            case R.id.tv_continue:
                // Reopens the last video at its saved position, sending current as the long
                // seek_to extra together with video_id.
                if (this.lastPlayVideo != null)
                    Router.getInstance().build("/dance/video/detail").withString("video_id", this.lastPlayVideo.getVideoId())
                            .withLong("seek_to", this.lastPlayVideo.getCurrent())
                            .navigation();
                break;
            case R.id.tv_up_name:
                if (this.lastPlayVideo != null)
                    Router.getInstance().build("/author/home").withString("user_id", this.lastPlayVideo.getAuthidId()).navigation();
                break;
        }
    }
}
