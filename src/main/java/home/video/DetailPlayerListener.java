/*
 * Reacts to video player events on the video detail screen. A play error shows a toast saying the
 * video is still being generated. Start and resume clicks both hide the player's previous and next
 * buttons. Preparing does nothing, and quitting fullscreen only calls the player's fullscreen
 * check.
 */
package home.video;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;
import com.telnevan.android.daily.dance.view.DanceCoverVideo;
import com.telnevan.android.daily.databinding.ActivityDanceVideoDetailBinding;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import toast.ToastUtils;

/**
 * 播放器状态管理
 */
public class DetailPlayerListener extends GSYSampleCallBack {
    public final DanceVideoDetailActivity activity;

    public DetailPlayerListener(DanceVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // The toast fires on any play error, whatever its cause, because url and objects are not
        // inspected.
        ToastUtils.show("视频文件正在生成中，请稍后再试", 0L);
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        ActivityDanceVideoDetailBinding binding = activity.binding;
        DanceCoverVideo videoPlayer = binding.videoPlayer;
        // Hidden again on every start and resume, so whatever showed these buttons before is
        // overridden each time playback begins.
        videoPlayer.previousButton.setVisibility(View.GONE);
        videoPlayer.nextButton.setVisibility(View.GONE);
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        ActivityDanceVideoDetailBinding binding = activity.binding;
        DanceCoverVideo videoPlayer = binding.videoPlayer;
        videoPlayer.previousButton.setVisibility(View.GONE);
        videoPlayer.nextButton.setVisibility(View.GONE);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        ActivityDanceVideoDetailBinding binding = activity.binding;
        DanceCoverVideo videoPlayer = binding.videoPlayer;
        videoPlayer.isIfCurrentIsFullscreen();
    }
}
