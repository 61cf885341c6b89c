/*
 * Applies a song chosen in the selection popup to the dance camera activity. It stores the song's
 * link, id and local file path, caps the record time to the song's duration, shows the delete icon
 * and the song name, then closes the popup.
 */
package publish.listeners;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;
import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;
import com.telnevan.android.daily.databinding.ActivityDanceCameraBinding;
import com.telnevan.common.entity.DanceMusicListEntity;

/** Applies the selected dance song. */
public class DanceSongSelectListener implements SelectDanceSongPopup.SongSelectListener {
  private final DanceCameraActivity activity;

  public DanceSongSelectListener(DanceCameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSongReady(DanceMusicListEntity.DanceMusicItem musicData, String localPath) {
    activity.currentAudioUrl = musicData.getAudio_link();
    activity.selectedAudioId = musicData.getId();
    activity.applyMaxRecordTime(musicData.getDuration());
    ((ActivityDanceCameraBinding) activity.binding).ivDelete.setVisibility(View.VISIBLE);
    // RecordingCallback plays audioFilePath while recording and passes it as the second input of
    // the merge command.
    activity.audioFilePath = localPath;
    android.util.Log.d("tmk", localPath);
    ((ActivityDanceCameraBinding) activity.binding).selectSongText.requestFocus();
    ((ActivityDanceCameraBinding) activity.binding).selectSongText.setFocusable(true);
    ((ActivityDanceCameraBinding) activity.binding).selectSongText.setText(musicData.getName());
    // The guard leaves a null or already hidden popup alone.
    if (activity.songPopup != null && activity.songPopup.isShowing()) {
      activity.songPopup.dismiss();
    }
  }
}
