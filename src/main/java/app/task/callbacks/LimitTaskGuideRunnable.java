/*
 * Shows the limited-task guide over the cl_limit_task view, built with the g_2 builder and a
 * LimitTaskGuideComponent whose dismissal leads to the watch-video popup. The built guide is kept
 * in activity.firstPopup for the dismiss listener.
 */
package app.task.callbacks;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.task.TaskCenterActivity;

import guidecomponent.LimitTaskGuideComponent;

import i1.g_2;

import utils.PreferenceHelper;

import app.setup.FeatureFlags;

public class LimitTaskGuideRunnable implements Runnable {
    public final TaskCenterActivity activity;

    public LimitTaskGuideRunnable(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs only when is_withdraw is true and the task_first_tip flag is off; task_first_tip is
        // then written before the guide is built.
        if (PreferenceHelper.getInstance().getBoolean("is_withdraw") && !FeatureFlags.isEnabled("task_first_tip")) {
            PreferenceHelper.getInstance().put("task_first_tip", Boolean.TRUE);

            final g_2 builder = new g_2();
            builder.g(activity.findViewById(R.id.cl_limit_task));
            builder.c(200);
            builder.d(true);
            builder.e(20);
            builder.f(10);

            // Both offsets are pixel values from getDimension cast to int; the second is negated,
            // so 22dp becomes its negative pixel count.
            builder.a(new LimitTaskGuideComponent((int) activity.getResources().getDimension(R.dimen.len_2dp), (int) -activity.getResources().getDimension(R.dimen.len_22dp), new LimitTaskGuideDismissListener(activity)));
            // Assigned before b(activity), so the dismiss listener finds firstPopup set.
            activity.firstPopup = builder.b();
            activity.firstPopup.b(activity);
        }
    }

}
