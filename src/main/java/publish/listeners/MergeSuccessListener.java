package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.DanceCameraActivity;
import com.telnevan.android.daily.databinding.ActivityDanceCameraBinding;

import toast.ToastUtils;

/** Callback after merging audio. */
public class MergeSuccessListener implements e0.d_2 {
  private final DanceCameraActivity activity;

  public MergeSuccessListener(DanceCameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(e0.c_2 result) {
    // Only a zero code counts as success; any other result dismisses loading and reports failure.
    if (result.k.a == 0) {
      ToastUtils.show("合成视频成功", 0L);
      ((ActivityDanceCameraBinding) activity.binding).cameraView.post(
          new ShareVideoRunnable(activity));
      activity.recording = false;
      activity.dismissLoading();
    } else {
      ToastUtils.show("合成视频失败", 0L);
      activity.recording = false;
      activity.dismissLoading();
    }
  }
}
