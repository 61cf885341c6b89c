/*
 * Dismiss listener for a popup on the projection screen; it ignores the activity and does nothing
 * when the popup closes.
 */
package home.video;

import com.telnevan.android.daily.dance.module.home.video.ProjectionActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 弹窗关闭回调
 */
public class ProjectionPopupCallback extends BasePopupWindow.OnDismissListener {
    public ProjectionPopupCallback(ProjectionActivity activity) { }

    @Override
    public void onDismiss() {
    }
}
