/*
 * Plays a downloaded dance video from local storage. The video_path extra names the file: initView
 * looks for the stored local video whose md5 equals it and copies its name, author and time axis
 * into a detail object for the player view. It then plays the file under the directory
 * AudioCacheDirs returns for 1, with video_cover as the cover image. initView uses optionBuilder,
 * so initData must have run first to create it and select the Exo2 player manager. The lifecycle
 * callbacks forward pause, resume and release to GSYVideoManager.
 */
package com.telnevan.android.daily.dance.module.home.video;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.entity.LocalVideoBean;
import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.module.home.video.vm.VideoDancingModel;
import com.telnevan.android.daily.databinding.ActivityLocalVideoPlayBinding;
import com.telnevan.common.base.BaseActivity;

import home.video.LocalPlayerListener;
import storage.AudioCacheDirs;
import app.util3.LocalVideoStore;
import utils.StatusBarUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Registered for the /local/video/play route. videoPath and videoCover are filled from the intent
 * extras by the matching autowired injector.
 */
@Route(path = "/local/video/play")
public class LocalVideoPlayActivity extends BaseActivity<VideoDancingModel, ActivityLocalVideoPlayBinding>
        implements View.OnClickListener
{

    @Autowired
    public String videoPath;
    @Autowired
    public String videoCover;
    private static final int DEFAULT_STATE = 0;
    public GSYVideoOptionBuilder optionBuilder;

    @Override
    public void initView()
    {
        VideoDetailEntity.Detail videoDetail = null;
        try
        {
            // Any exception in the lookup is caught and leaves videoDetail null, in which case
            // nothing is set up or played.
            LocalVideoBean localVideoBean = LocalVideoStore.getInstance().getLocalVideo();
            if (localVideoBean != null && localVideoBean.getData() != null &&
                    localVideoBean.getData().getList() != null &&
                    localVideoBean.getData().getList().size() > 0)
            {
                for (LocalVideoBean.LocalVideo localVideo : localVideoBean.getData().getList())
                {
                    // The first entry whose md5 equals videoPath is used and the loop stops there.
                    if (localVideo.getVideoMd5().equals(videoPath))
                    {
                        videoDetail = new VideoDetailEntity.Detail();
                        videoDetail.setName(localVideo.getName());
                        videoDetail.setAuthor_name(localVideo.getAuthor_name());
                        videoDetail.setAuthor_id(localVideo.getAuthor_id());
                        videoDetail.setTime_axis_list(localVideo.getTime_axis_list());
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if (videoDetail != null)
        {
            binding.videoCover.setDetail(videoDetail, true);
            String videoUrl = AudioCacheDirs.getDir(LocalVideoPlayActivity.this, 1) + "/" + videoPath;
            String shotImage = videoCover;
            // A player reporting state 2 is paused and released before the new URL is applied.
            if (binding.videoCover.getCurrentState() == 2)
            {
                binding.videoCover.onVideoPause();
                binding.videoCover.release();
            }
            binding.videoCover.setPlayUrl(videoUrl);
            binding.videoCover.loadCover(shotImage, DEFAULT_STATE);
            // Touch gestures and automatic rotation are off, landscape is locked and controls hide
            // after 6000 ms. Player callbacks go to a LocalPlayerListener bound to this activity.
            optionBuilder.setIsTouchWiget(false)
                    .setUrl(videoUrl)
                    .setVideoTitle("")
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(true)
                    .setPlayTag("LocalVideoPlayActivity")
                    .setDismissControlTime(6000)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setVideoAllCallBack(new LocalPlayerListener(this))
                    .build(binding.videoCover);

            //自动播放
            binding.videoCover.startPlayLogic();
        }
    }

    @Override
    public void initData()
    {
        setActionBarVisible(false);
        binding.setClickHandler(this);
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        // Places the back button below the status bar by adding the status bar height to the 9dp
        // dimension.
        float marginTop = getResources().getDimension(R.dimen.len_9dp) + StatusBarUtils.getStatusBarHeight(this);
        params.topMargin = (int) marginTop;
        binding.ivBack.setLayoutParams(params);

        optionBuilder = new GSYVideoOptionBuilder();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_local_video_play;
    }

    @Override
    public void onBackPressed()
    {
        // Back first leaves full screen and only finishes the activity when not in full screen.
        // The back icon goes through this same path.
        if (binding.videoCover.isIfCurrentIsFullscreen())
        {
            binding.videoCover.clearFullscreenLayout();
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPause()
    {
        super.onPause();
        // Player state follows the activity: it is paused on pause, resumed on resume, and all
        // videos are released on destroy.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
