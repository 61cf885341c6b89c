/*
 * Reacts to the publish result. Loading always ends. On true, it shows a saved or published
 * message, posts PublishVideoEvent on the default EventBus and finishes the host activity.
 */
package publish.listeners;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.event.PublishVideoEvent;
import com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment;

import org.greenrobot.eventbus.EventBus;
import toast.ToastUtils;

/** Observer for publish success. */
public class PublishSuccessObserver implements Observer<Boolean> {
  private final ArticlePublishFragment fragment;

  public PublishSuccessObserver(ArticlePublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Boolean success) {
    fragment.dismissLoading();
    // Null and false both count as failure, leaving the screen open with no message.
    if (success != null && success) {
      ToastUtils.show("1".equals(fragment.draftStatus) ? "保存成功" : "发布成功", 0L);
      EventBus.getDefault().post(new PublishVideoEvent());
      fragment.requireActivity().finish();
    }
  }
}
