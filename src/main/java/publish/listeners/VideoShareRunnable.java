/*
 * Posted to the camera view by VideoMergeSuccessListener after a zero result code. It submits
 * outputVideoPath with the selected audio id, videoId and danceTeamId, scans that path and
 * finishes the host activity.
 */
package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.VideoPublishFragment;
import com.telnevan.android.daily.databinding.FragmentVideoPublishBinding;

/** Hands the finished video to the camera view, scans it and closes the screen. */
public class VideoShareRunnable implements Runnable {
  private final VideoPublishFragment fragment;

  public VideoShareRunnable(VideoPublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    VideoPublishFragment f = fragment;
    ((FragmentVideoPublishBinding) f.binding).cameraView.submitVideo(
        f.outputVideoPath,
        fragment.selectedAudioId,
        f.videoId,
        fragment.danceTeamId);
    android.media.MediaScannerConnection.scanFile(
        fragment.getActivity(), new String[] {fragment.outputVideoPath}, null, MediaScanListener.instance);
    fragment.requireActivity().finish();
  }
}
