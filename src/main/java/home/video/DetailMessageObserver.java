/*
 * Watches error messages for the video detail screen. A non-empty message shows an error view with
 * a back button, whose FinishClickListener closes the activity; null or empty values are ignored.
 */
package home.video;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.telnevan.android.daily.dance.module.home.video.DanceVideoDetailActivity;

/**
 * 消息观察者
 */
public class DetailMessageObserver implements Observer<String> {
    public final DanceVideoDetailActivity activity;

    public DetailMessageObserver(DanceVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            activity.showError(errorMsg, "返回", new FinishClickListener(this));
        }
    }
}
