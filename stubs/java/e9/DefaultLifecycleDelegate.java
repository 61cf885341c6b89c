/* Stand-in for the toast library's internals (R8-renamed, not served): the default delegate reads the tracker. */
package e9;

import android.app.Activity;

import c9.AppLifecycleHost;
import d9.LifecycleDelegate;
import toast.ToastUtils;

public class DefaultLifecycleDelegate implements LifecycleDelegate {
    @Override
    public Activity getTopActivity() {
        AppLifecycleHost host = (AppLifecycleHost) ToastUtils.host;
        return host == null || host.lifecycleTracker == null ? null : host.lifecycleTracker.topActivity;
    }
}
