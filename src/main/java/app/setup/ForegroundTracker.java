/*
 * Counts started activities to tell when the app moves between foreground and background, using
 * counters and flags kept on the application object. When the last activity stops, it stops the
 * usage timer, reports the stored use time for a logged-in user and records the moment. When the
 * first activity starts again, it restarts the timer and posts a FromBackgroundEvent if the app
 * stayed away at least the configured lapse.
 */
package app.setup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.event.FromBackgroundEvent;

import utils.PreferenceHelper;
import utils.UserManager;

import org.greenrobot.eventbus.EventBus;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public final BaseApplication app;

    public ForegroundTracker(BaseApplication application) {
        this.app = application;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The pre-increment means this fires only on the step from zero to one started activity,
        // and timerActive stops the same return from being handled twice. Example: stopped at T
        // and restarted at T+200000 ms with the default 300000 threshold gives 200000 < 300000, so
        // no event is posted.
        if (++app.retryCount == 1 && app.timerActive) {
            app.timerActive = false;

            final int backToAppLapseMs = PreferenceHelper.getInstance()
                    .getInt("splash_ad_back_to_app", 300000);

            System.out.println("msg = back to app:" + backToAppLapseMs);
            app.startUseTimer();

            // if timeout after back to app, show the splash ad
            final long timeIntervalMs = System.currentTimeMillis() - app.startMillis;
            if (timeIntervalMs >= backToAppLapseMs) {
                EventBus.getDefault().post(new FromBackgroundEvent());
            }else{
                System.out.println("msg = time not enough");
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // This mirrors the start check and fires once when the count drops to zero or below;
        // setting timerActive here is what arms the next onActivityStarted.
        if (--app.retryCount <= 0 && !app.timerActive) {
            app.timerActive = true;

            // when into background, stop using timer
            app.stopUseTimer();

            // if active user, report the using time
            final int userUseTime = PreferenceHelper.getInstance().getInt("user_use_time");

            if (userUseTime > 0 && UserManager.getInstance().isLoggedIn()){
                BaseApplication.reportUseTime(app, userUseTime);
            }
            // startMillis is taken after reporting, so the next start measures from the moment the
            // app went to the background.
            app.startMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
