/*
 * Replaces the device adapter's list with the activity's devices list. ProjectionSearchCallback
 * posts it to the device list view, so the adapter is updated on the UI thread.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.ProjectionSearchActivity;

/**
 * 刷新设备列表请求
 */
public class ProjectionRefreshRunnable implements Runnable {
    public final ProjectionSearchActivity activity;

    public ProjectionRefreshRunnable(ProjectionSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.deviceAdapter.setList(activity.devices);
    }
}
