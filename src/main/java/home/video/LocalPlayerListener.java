/*
 * Reacts to player events on the local video screen. Start and resume clicks both hide the
 * previous and next buttons of the videoCover player. Preparing does nothing, and quitting
 * fullscreen only calls the player's fullscreen check. Unlike DetailPlayerListener, play errors
 * are not overridden, so no toast is shown for them here.
 */
package home.video;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.video.LocalVideoPlayActivity;
import com.telnevan.android.daily.dance.view.DanceCoverVideo;
import com.telnevan.android.daily.databinding.ActivityLocalVideoPlayBinding;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 播放器状态管理
 */
public class LocalPlayerListener extends GSYSampleCallBack {
    public final LocalVideoPlayActivity activity;

    public LocalPlayerListener(LocalVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        ActivityLocalVideoPlayBinding binding = activity.binding;
        DanceCoverVideo videoPlayer = binding.videoCover;
        // Hidden again on every start and resume, so whatever showed these buttons before is
        // overridden each time playback begins.
        videoPlayer.previousButton.setVisibility(View.GONE);
        videoPlayer.nextButton.setVisibility(View.GONE);
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        ActivityLocalVideoPlayBinding binding = activity.binding;
        DanceCoverVideo videoPlayer = binding.videoCover;
        videoPlayer.previousButton.setVisibility(View.GONE);
        videoPlayer.nextButton.setVisibility(View.GONE);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        ActivityLocalVideoPlayBinding binding = activity.binding;
        DanceCoverVideo videoPlayer = binding.videoCover;
        videoPlayer.isIfCurrentIsFullscreen();
    }
}
