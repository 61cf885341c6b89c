/*
 * Handles choices from the playback control popup on the projection screen, and only position 1 is
 * acted on; settingSpeed is ignored. The chosen clarity is applied first. The activity's clarity
 * list is then scanned for the entry whose name equals clarityName. That entry's URL becomes the
 * video URL, the progress timer is disposed and playback starts again.
 */
package home.video;

import com.telnevan.android.daily.dance.entity.VideoDetailEntity;
import com.telnevan.android.daily.dance.module.home.video.ProjectionActivity;
import com.telnevan.android.daily.dance.popup.DanceVideoControlPopup;

/**
 * 选择清晰度监听
 */
public class ProjectionControlListener implements DanceVideoControlPopup.OnOptionSelectedListener {
    public final ProjectionActivity activity;

    public ProjectionControlListener(ProjectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int position, String settingClarity, float settingSpeed) {
        if (position == 1) {
            // 选择清晰度
            activity.applyClarity(settingClarity);
            for (VideoDetailEntity.VideoClarity videoClarity : activity.clarityWrap.getData()) {
                if (activity.clarityName.equals(videoClarity.getName())) {
                    activity.videoUrl = videoClarity.getUrl();
                    // 重播
                    activity.disposeProgressTimer();
                    activity.startPlayback();
                    // Stops at the first matching name; with no match the URL and the playback are
                    // left unchanged.
                    return;
                }
            }
        }
    }
}
