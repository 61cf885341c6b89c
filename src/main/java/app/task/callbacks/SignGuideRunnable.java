/*
 * Shows the sign-in guide over cl_sign, gated by the task_first_sign preference, which is set
 * before the guide is built so it does not show again while the preference stays set. Its
 * dismissal goes to SignGuideDismissListener, which reads the secondPopup assigned here.
 */
package app.task.callbacks;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;

import guidecomponent.SignGuideComponent;

import i1.g_2;

import utils.PreferenceHelper;

public class SignGuideRunnable implements Runnable {
    public final TaskCenterActivity activity;

    public SignGuideRunnable(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!PreferenceHelper.getInstance().getBoolean("task_first_sign")) {
            PreferenceHelper.getInstance().put("task_first_sign", Boolean.TRUE);

            final g_2 builder = new g_2();
            builder.g(activity.findViewById(R.id.cl_sign));
            builder.c(200);
            // Unlike the limited-task guide, d is given false here.
            builder.d(false);
            builder.e(20);
            builder.f(10);

            builder.a(new SignGuideComponent((int) activity.getResources().getDimension(R.dimen.len_2dp), (int) -activity.getResources().getDimension(R.dimen.len_26dp), new SignGuideDismissListener(activity)));
            // Assigned before b(activity), so the dismiss listener finds secondPopup set.
            activity.secondPopup = builder.b();
            activity.secondPopup.b(activity);
        }
    }
}
