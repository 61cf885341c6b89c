/*
 * Drives the audio detail screen's seek bar: while the user drags, a label shows the dragged
 * position against the track length, and on release the shared player seeks there. Flags on the
 * activity mark the drag so its regular progress updates can hold off. Positions are in
 * milliseconds and are shown as whole seconds.
 */
package audio.player.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import app.util3.TimeFormatter;

import com.telnevan.android.daily.dance.module.home.audio.AudioPlayDetailActivity;
import com.telnevan.android.daily.dance.player.core.MusicAudioController;

public class AudioSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioPlayDetailActivity activity;

    public AudioSeekListener(AudioPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            try {
                // Progress and duration are milliseconds, so 65,400 becomes 65 seconds before
                // formatting; a formatting failure only skips this update.
                activity.binding.seekbarTimeText.setText(TimeFormatter.formatDuration(seekBar.getProgress()/1000) + " / " + TimeFormatter.formatDuration(activity.duration/1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.isSeeking = true;
        activity.binding.seekbarTimeText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.ignoreProgressUpdate = true;
        int progress = seekBar.getProgress();
        // A release at the very end seeks 500 ms short of it, so a 180,000 ms bar seeks to
        // 179,500.
        if (progress >= seekBar.getMax()) {
            progress = progress - 500;
        }
        MediaPlayer mediaPlayer = MusicAudioController.Holder.INSTANCE.player.player;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }
        activity.binding.seekbarTimeText.setVisibility(View.GONE);
        activity.isSeeking = false;
        activity.binding.tvStartTime.setText(TimeFormatter.formatDuration(seekBar.getProgress() / 1000));
    }
}
