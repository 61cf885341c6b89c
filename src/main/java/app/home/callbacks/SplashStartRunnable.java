/*
 * Deferred splash step that, when run, moves the SplashActivity on through navigateToNext.
 */
package app.home.callbacks;

import com.telnevan.android.daily.dance.module.home.SplashActivity;

/**
 * 启动页跳转任务
 */
public class SplashStartRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing activity is skipped, so no navigation starts from a screen already being
        // closed.
        if (!activity.isFinishing()) {
            activity.navigateToNext();
        }
    }
}
