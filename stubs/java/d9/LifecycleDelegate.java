/* Stand-in for the toast library's internals (R8-renamed, not served): how toasts find the activity to show on. */
package d9;

import android.app.Activity;

public interface LifecycleDelegate {
    /** The activity in front, or null when none is resumed. */
    Activity getTopActivity();
}
