package publish.listeners;

import com.telnevan.android.daily.dance.module.home.publish.VideoPublishFragment;
import com.telnevan.android.daily.databinding.FragmentVideoPublishBinding;

import toast.ToastUtils;

/** Callback after video merge. */
public class VideoMergeSuccessListener implements e0.d_2 {
  private final VideoPublishFragment fragment;

  public VideoMergeSuccessListener(VideoPublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(e0.c_2 result) {
    // Only a zero code counts as success; any other result dismisses loading and reports failure.
    if (result.k.a == 0) {
      ToastUtils.show("合成视频成功", 0L);
      ((FragmentVideoPublishBinding) fragment.binding).cameraView.post(new VideoShareRunnable(fragment));
      fragment.recording = false;
      fragment.dismissLoading();
    } else {
      ToastUtils.show("合成视频失败", 0L);
      fragment.recording = false;
      fragment.dismissLoading();
    }
  }
}
