/*
 * Applies a song chosen in the selection popup to the video publish fragment. It stores the song's
 * link, id and local file path, caps the record time to the song's duration, shows the delete icon
 * and the song name, then closes the popup.
 */
package publish.listeners;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.publish.VideoPublishFragment;
import com.telnevan.android.daily.dance.popup.SelectDanceSongPopup;
import com.telnevan.android.daily.databinding.FragmentVideoPublishBinding;
import com.telnevan.common.entity.DanceMusicListEntity;

/** Applies the selected dance song for video. */
public class VideoDanceSongSelectListener implements SelectDanceSongPopup.SongSelectListener {
  private final VideoPublishFragment fragment;

  public VideoDanceSongSelectListener(VideoPublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSongReady(DanceMusicListEntity.DanceMusicItem musicData, String localPath) {
    fragment.audioSourceUrl = musicData.getAudio_link();
    fragment.selectedAudioId = musicData.getId();
    fragment.applyMaxRecordTime(musicData.getDuration());
    ((FragmentVideoPublishBinding) fragment.binding).ivDelete.setVisibility(View.VISIBLE);
    // The popup's localPath is kept in localAudioPath, separate from the link held in
    // audioSourceUrl.
    fragment.localAudioPath = localPath;
    android.util.Log.d("tmk", localPath);
    ((FragmentVideoPublishBinding) fragment.binding).selectSongText.requestFocus();
    ((FragmentVideoPublishBinding) fragment.binding).selectSongText.setFocusable(true);
    ((FragmentVideoPublishBinding) fragment.binding).selectSongText.setText(musicData.getName());
    // The guard leaves a null or already hidden popup alone.
    if (fragment.songPopup != null && fragment.songPopup.isShowing()) {
      fragment.songPopup.dismiss();
    }
  }
}
