/*
 * When the limited-task guide is dismissed, opens the centred watch-video confirmation popup wired
 * to ConfirmVideoListener, then calls a() on the activity's firstPopup.
 */
package app.task.callbacks;

import android.view.Gravity;

import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;
import com.telnevan.android.daily.dance.popup.ConfirmWatchRewardVideoPopup;

import guidelistener.GuideDismissListener;

import razerdp.basepopup.BasePopupWindow;

public class LimitTaskGuideDismissListener implements GuideDismissListener {
    public final TaskCenterActivity activity;

    public LimitTaskGuideDismissListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        BasePopupWindow popupWindow = new ConfirmWatchRewardVideoPopup(activity, new ConfirmVideoListener(activity));
        // 居中显示
        popupWindow.setPopupGravity(Gravity.CENTER);
        popupWindow.showPopupWindow();
        // LimitTaskGuideRunnable sets firstPopup before showing the guide that owns this listener,
        // so it is already assigned when dismiss runs.
        activity.firstPopup.a();
    }
}
