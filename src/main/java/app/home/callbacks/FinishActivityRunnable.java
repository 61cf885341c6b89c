/*
 * Runnable that finishes the held MainActivity when run, so the finish can be posted or scheduled
 * as a task.
 */
package app.home.callbacks;

import com.telnevan.android.daily.dance.module.home.MainActivity;

public class FinishActivityRunnable implements Runnable {
    public final MainActivity activity;

    public FinishActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
