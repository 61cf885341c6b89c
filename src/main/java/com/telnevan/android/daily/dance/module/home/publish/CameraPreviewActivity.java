/*
 * Plays a recorded video in a looping preview and lets the user go on to publish it. The route
 * extras give the video path, audio id, video id and team id. With a video id, the confirm button
 * hands the path and audio id back through an EventBus event and closes; otherwise it opens the
 * video publish page and stays open until a PublishVideoEvent arrives. Before playback it reads
 * the file's bitrate and warns when it is very high, and a back press leaves landscape fullscreen
 * before it leaves the screen.
 */
package com.telnevan.android.daily.dance.module.home.publish;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.event.ChangePublishVideoEvent;
import com.telnevan.android.daily.dance.event.PublishVideoEvent;
import com.telnevan.android.daily.dance.module.test.vm.TestViewModel;
import com.telnevan.android.daily.dance.widget.SampleCoverVideo;
import com.telnevan.android.daily.databinding.ActivityCameraPreviewBinding;
import com.telnevan.common.base.BaseActivity;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;


import navigation.NavigationCallback;

import player.AdReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import utils.StatusBarUtils;

import router.Router;

@Route(path = "/preview/camera")
public class CameraPreviewActivity extends BaseActivity<TestViewModel, ActivityCameraPreviewBinding> implements View.OnClickListener {

    public SampleCoverVideo previewPlayer;
    public OrientationUtils orientationUtils;

    @Autowired
    public String videoPath;
    @Autowired
    public String audioId;
    /**
     * 用户端传递的视频id, 进入编辑界面
     */
    @Autowired
    public String videoId;

    @Autowired
    public String danceTeamId;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_preview;
    }

    @Override
    public void initData() {
        setActionBarVisible(false);
        // The event bus setting goes with onPublishVideoEvent below, which closes this screen.
        setEventBusEnabled(true);

        // Chooses the ExoPlayer-based manager through GSYVideoPlayer's static PlayerFactory before
        // the player is set up.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        binding.setClickListener(this);

        previewPlayer = binding.videoPlayer;

        previewPlayer.setMarginTop(StatusBarUtils.getStatusBarHeight(this));

        previewPlayer.getBackButton().setVisibility(View.VISIBLE);
        previewPlayer.setLooping(true);

        orientationUtils = new OrientationUtils(this, previewPlayer);

        previewPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resolveByClick switches the screen between portrait and landscape.
                orientationUtils.resolveByClick();
            }
        });

        previewPlayer.setIsTouchWiget(true);
        previewPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 检查视频码率
        int rate = -1;
        String dataSource = videoPath;
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            // setDataSource or parseInt can throw out of initData; the finally block still
            // attempts to release the retriever.
            retr.setDataSource(dataSource);
            String rateStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            if (rateStr != null) {
                rate = Integer.parseInt(rateStr);
            }
        } finally {
            try { retr.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        // The bitrate is in bits per second, so the limit is 50 Mbps; e.g. 60000000 shows the
        // toast, while 8000000 does not.
        if (rate > 50000000) {
            ToastUtils.show("视频码率过高，可能会导致预览效果受到影响，点击下一步进行发布", 0L);
        }

        previewPlayer.setUp(
                videoPath,
                true
                , "");
        previewPlayer.startPlayLogic();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (!TextUtils.isEmpty(videoId)) {
                // 如果videoId, 则说明是用户端进入此页面，编辑并重新发布
                EventBus.getDefault().post(new ChangePublishVideoEvent(videoPath, audioId));
                finish();
            } else {
                // The publish page gets the path, team id and audio id, and this screen stays
                // below it.
                Router.getInstance()
                        .build("/publish/video")
                        .withString("video_path", videoPath)
                        .withString("dance_team_id", danceTeamId)
                        .withString("audio_id", audioId)
                        .navigation(CameraPreviewActivity.this, new NavigationCallback());
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Screen type 0 is landscape (SCREEN_ORIENTATION_LANDSCAPE), so back first leaves
        // fullscreen through the fullscreen button and stays on this screen.
        if (orientationUtils.getScreenType() == 0) {
            previewPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player's callbacks before the activity closes.
        previewPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes along with the activity.
        previewPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        previewPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            // Stops the orientation listening set up in initData.
            orientationUtils.releaseListener();
        }
        AdReporter.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishVideoEvent(PublishVideoEvent event) {
        // Any PublishVideoEvent closes this preview, delivered on the main thread.
        finish();
    }
}
