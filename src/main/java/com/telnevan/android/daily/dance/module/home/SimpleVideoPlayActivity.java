/*
 * Player screen for a single video, reached at the route /simple/video/play, with videoUrl and
 * videoCover supplied as intent extras. initData sets up the player's cover, title, back and
 * fullscreen buttons and then starts playback. The pause, resume and back handlers forward to the
 * player and to OrientationUtils. The back key leaves landscape first and closes the screen only
 * from portrait.
 */
package com.telnevan.android.daily.dance.module.home;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.widget.SampleCoverVideo;
import com.telnevan.android.daily.databinding.ActivityVideoDetailBinding;
import com.telnevan.common.base.BaseActivity;
import com.telnevan.common.viewmodel.NoViewModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import utils.StatusBarUtils;

import player.AdReporter;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

@Route(path = "/simple/video/play")
public class SimpleVideoPlayActivity extends BaseActivity<NoViewModel, ActivityVideoDetailBinding> implements View.OnClickListener {
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void onClick(View v) {

    }

    public OrientationUtils orientationUtils;
    public SampleCoverVideo videoPlayer;
    @Autowired
    public String videoUrl;

    @Autowired
    public String videoCover;

    @Override
    public void initData() {
        setActionBarVisible(false);
        // PlayerFactory is global, so choosing the Exo2 manager here also affects every later
        // player in the process.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        videoPlayer = binding.videoPlayer;
        if (!TextUtils.isEmpty(videoCover)) {
            videoPlayer.loadCoverImage(videoCover,0);
        }
        // Moves the player's top down by the status bar height so its title and back button are
        // not drawn under the bar.
        videoPlayer.setMarginTop(StatusBarUtils.getStatusBarHeight(this));
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getTitleTextView().setTextColor(Color.WHITE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fullscreen button toggles orientation through OrientationUtils;
                // onBackPressed reuses this same button to leave landscape.
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The second setUp argument is the library's cache-while-playing flag, and the empty
        // string leaves the title blank.
        videoPlayer.setUp(videoUrl, true, "");
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume tie playback to the screen being visible. Both need initData to
        // have set videoPlayer.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdReporter.release();
        // The null check covers a screen that is destroyed before initData created
        // OrientationUtils.
        if (orientationUtils != null){
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape, the click runs resolveByClick and turns the screen back, and the
            // activity stays open.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Player callbacks are detached before the activity closes, so none of them fire into it
        // during teardown.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
