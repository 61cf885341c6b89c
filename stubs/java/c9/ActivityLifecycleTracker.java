/* Stand-in for the toast library's internals (R8-renamed, not served): keeps the resumed activity. */
package c9;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public Activity topActivity;

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { topActivity = activity; }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { topActivity = activity; }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { if (topActivity == activity) topActivity = null; }
}
