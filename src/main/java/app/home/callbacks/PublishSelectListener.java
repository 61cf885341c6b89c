/*
 * Passes both choices of the publish popup to d_2.a with the same /publish/mix path.
 */
package app.home.callbacks;

import androidx.camera.camera2.internal.compat.workaround.d_2;

import com.telnevan.android.daily.dance.module.home.MainActivity;
import com.telnevan.android.daily.dance.popup.PublishSelectPopup;

public class PublishSelectListener implements PublishSelectPopup.PublishActionListener {
    public PublishSelectListener(MainActivity activity) {

    }

    @Override
    public void onVideoSelected() {
        // The two choices differ only in the action_type value: "1" here for video, "2" below for
        // article.
        d_2.a("/publish/mix", "action_type", "1");
    }

    @Override
    public void onArticleSelected() {
        d_2.a("/publish/mix", "action_type", "2");
    }
}
