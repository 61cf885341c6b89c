/* Stand-in for the toast library's internals (R8-renamed, not served): what the toast host was set up with. */
package c9;

import android.app.Application;

import d9.LifecycleDelegate;

public class AppLifecycleHost {
    public Application application;
    public LifecycleDelegate delegate;
    public ActivityLifecycleTracker lifecycleTracker;
}
