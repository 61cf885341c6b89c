/*
 * Runnable whose run does nothing; ProjectionSearchListener posts it each time a device is added.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.ProjectionActivity;

public class ProjectionRunnable implements Runnable {
    public ProjectionRunnable(ProjectionActivity activity) { }

    @Override
    public void run() {
    }
}
