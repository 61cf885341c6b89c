/*
 * Drives the dance camera's recording lifecycle. On start, it marks the activity as recording,
 * prepares a looping player for any chosen accompaniment, hides the bottom panel and plays the
 * ready-go animation, whose end listener starts the camera. When the take is cached, the player is
 * released. With no audio link the cached file is submitted as is; otherwise a merge command is
 * run and MergeSuccessListener finishes the work.
 */
package publish.listeners;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;
import com.telnevan.android.daily.dance.view.ReadyGoView;
import com.telnevan.android.daily.databinding.ActivityDanceCameraBinding;

import java.io.File;

import utils.UserManager;
import navigation.NavigationCallback;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;

/** Callback for recording operations. */
public class RecordingCallback implements FlowCameraListener {
  private final DanceCameraActivity activity;

  public RecordingCallback(DanceCameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecordStart() {
    DanceCameraActivity a = activity;
    a.recording = true;
    if (TextUtils.isEmpty(a.audioFilePath)) {
      android.util.Log.d("tmk", "用户未选择伴奏");
    } else {
      // Reset before the new player is built, so the animation end cannot start music until the
      // new source reports prepared.
      a.isMediaPrepared = false;
      // Any player left from an earlier take is released first, so only one exists.
      if (a.mediaPlayer != null) {
        a.mediaPlayer.release();
        a.mediaPlayer = null;
      }
      a.mediaPlayer = new android.media.MediaPlayer();
      a.mediaPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
      // Looping keeps the accompaniment playing when it is shorter than the take.
      a.mediaPlayer.setLooping(true);
      a.mediaPlayer.setOnPreparedListener(new DanceCameraPreparedListener(a));
      // A failing setDataSource is only printed; the player is then not prepared.
      try {
        a.mediaPlayer.setDataSource(a.audioFilePath);
        a.mediaPlayer.prepareAsync();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // 添加 readyGo 动画
    ((ActivityDanceCameraBinding) a.binding).bottomPanel.setVisibility(View.INVISIBLE);
    // Added at index getChildCount(), which places it last and so draws it above every other
    // child; CameraAnimationEndListener removes it again.
    a.readyGoView = new ReadyGoView(a);
    ((ActivityDanceCameraBinding) a.binding).rootLayout.addView(
        a.readyGoView,
        ((ActivityDanceCameraBinding) a.binding).rootLayout.getChildCount(),
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT));
    if (!a.readyGoView.dismissed) {
      a.readyGoView.dismiss();
    }
    a.readyGoView.show(
        ((ActivityDanceCameraBinding) a.binding).bottomPanel, new CameraAnimationEndListener(a));
  }

  /**
   * Recording errors are logged; the accompaniment player is released and recording state reset.
   */
  @Override
  public void onError(int code, @NonNull String path, @Nullable Throwable throwable) {
    android.util.Log.e("tmk", "record error:" + code + " " + path, throwable);
    if (activity.mediaPlayer != null) {
      activity.mediaPlayer.release();
      activity.mediaPlayer = null;
    }
    activity.recording = false;
  }

  @Override
  public void onSuccess(@NonNull java.io.File file) {
    // The route receives lastAudioPath, set in onCached, as video_path along with the selected
    // audio id; the activity closes right after navigation is requested.
    router.Router.getInstance().build("/publish/video")
        .withString("video_path", activity.lastAudioPath)
        .withString("audio_id", activity.selectedAudioId)
        .navigation(activity, new NavigationCallback());
    activity.finish();
  }

  @Override
  public void onFinish(@NonNull java.io.File file) {
    activity.finish();
  }

  @Override
  public void onCached(java.io.File file) {
    DanceCameraActivity a = activity;
    if (a.mediaPlayer != null) {
      a.mediaPlayer.release();
      a.mediaPlayer = null;
    }
    // currentAudioUrl, set from the chosen song's link, decides whether to merge; audioFilePath
    // supplies the file that is mixed in.
    if (TextUtils.isEmpty(activity.currentAudioUrl)) {
      android.util.Log.d("tmk", "skip merge:" + activity.cachedAudioName);
      // With no song, the cached file itself becomes the path that ShareVideoRunnable submits and
      // scans.
      activity.lastAudioPath = file.getAbsolutePath();
      DanceCameraActivity b = activity;
      ((ActivityDanceCameraBinding) b.binding).cameraView.post(new ShareVideoRunnable(b));
      b.recording = false;
      b.dismissLoading();
    } else {
      // Loading is shown only on the merge path; both outcomes in MergeSuccessListener dismiss it.
      activity.showLoadingWithTag("正在合成", System.currentTimeMillis(), "m");
      activity.cachedAudioName = file.getAbsolutePath();
      android.util.Log.d("tmk", "prepare merge:" + activity.cachedAudioName);
      File outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
      if (!outputDir.exists()) {
        outputDir.mkdirs();
      }
      // The output sits in the public DCIM folder, named by the current time in milliseconds
      // directly followed by the user id: time 1000 and id 42 give 100042.mp4.
      activity.lastAudioPath = outputDir.getAbsolutePath() + "/" + System.currentTimeMillis()
          + UserManager.getInstance().getUserId() + ".mp4";
      String audioPath = activity.audioFilePath;
      android.util.Log.d("tmk", "!!audio local path:" + audioPath);
      android.util.Log.d("tmk", "!!output video path:" + activity.lastAudioPath);
      // Mutes the recorded sound, mixes in the accompaniment and copies the video stream
      String cmd = " -i " + activity.cachedAudioName + " -i " + audioPath
          + " -filter_complex [0:a]volume=0[a_silent];[1:a]atrim=0,apad=pad_dur=1[new_audio];[a_silent][new_audio]amix=inputs=2[a_mixed] -map 0:v -map [a_mixed] -shortest -c:v copy -c:a aac "
          + activity.lastAudioPath;
      android.util.Log.d("tmk", "!!cmd:" + cmd);
      // Of the three listeners passed to e0.b.a, only MergeSuccessListener acts, ending recording
      // and loading on either outcome.
      e0.b.a(cmd, new MergeSuccessListener(activity), new MergeProgressListener(activity),
          new MergeErrorListener(activity));
    }
  }
}
