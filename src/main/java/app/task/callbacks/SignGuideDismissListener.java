/*
 * On sign guide dismissal, requests the sign result only if home data is loaded and
 * today_is_checkin is 0, then calls a() on secondPopup.
 */
package app.task.callbacks;

import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;

import guidelistener.GuideDismissListener;

public class SignGuideDismissListener implements GuideDismissListener {
    public final TaskCenterActivity activity;

    public SignGuideDismissListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        // A null homeEntity skips the sign request, but secondPopup.a() still runs.
        if (activity.homeEntity != null && activity.homeEntity.getData().getToday_is_checkin() == 0) {
            activity.viewModel.loadSignResult();
        }
        activity.secondPopup.a();
    }
}
