/*
 * Records agreement to the publishing privacy terms under the agree_publish_privacy preference,
 * closes the privacy popup if it is shown, then reruns the pre-publish check.
 */
package publish.listeners;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment;

import utils.PreferenceHelper;

/** Click listener for privacy agreement button. */
public class PrivacyAgreeClickListener implements View.OnClickListener {
  private final ArticlePublishFragment fragment;

  public PrivacyAgreeClickListener(ArticlePublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ArticlePublishFragment f = fragment;
    f.agreedPrivacy = true;
    PreferenceHelper.getInstance().putBoolean("agree_publish_privacy", f.agreedPrivacy);
    if (f.privacyPopup != null && f.privacyPopup.isShowing()) {
      f.privacyPopup.dismiss();
    }
    // Runs on every click, even when the popup was already closed.
    f.checkBeforePublish();
  }
}
