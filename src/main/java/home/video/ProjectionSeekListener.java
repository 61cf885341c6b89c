/*
 * Seek bar listener for the cast screen. Touching the bar, or any drag the user makes, disposes
 * the progress timer, so timer updates do not move the bar while it is held. On release, if a cast
 * device is selected, the progress is formatted as a duration and sent through seekTo, and the
 * timer starts again.
 */
package home.video;

import android.widget.SeekBar;

import com.telnevan.android.daily.dance.module.home.video.ProjectionActivity;

import app.util3.TimeFormatter;

import upnp.search.DeviceSearcher;

/**
 * 视频进度拖动条监听
 */
public class ProjectionSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ProjectionActivity activity;

    public ProjectionSeekListener(ProjectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            activity.disposeProgressTimer();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.disposeProgressTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With no current device, a release does nothing and the timer stays stopped.
        if (DeviceSearcher.INSTANCE.currentDevice != null) {
            int progress = seekBar.getProgress();
            activity.seekTo(TimeFormatter.formatDuration(progress));
            ProjectionActivity.startProgressTimer(activity);
        }
    }
}
