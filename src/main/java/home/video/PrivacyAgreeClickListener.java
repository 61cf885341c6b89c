package home.video;

import android.view.View;

import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;

import utils.PreferenceHelper;

/**
 * "同意并发布/保存" of the content agreement popup: saves the agreement under
 * "agree_publish_privacy", closes the popup and runs the publish check again.
 */
public class PrivacyAgreeClickListener implements View.OnClickListener {
    public final PublishVideoActivity activity;

    public PrivacyAgreeClickListener(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PublishVideoActivity a = activity;
        a.privacyAgreed = true;
        a.refreshPrivacyIcon();
        PreferenceHelper.getInstance().putBoolean("agree_publish_privacy", a.privacyAgreed);
        if (a.privacyPopup != null && a.privacyPopup.isShowing()) {
            a.privacyPopup.dismiss();
        }
        a.checkBeforePublish();
    }
}
