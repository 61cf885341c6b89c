/* Stand-in for the OpenInstall SDK's wake-up callback, which is not served. */
package wakeup;

import model.WakeUpData;
import model.WakeUpError;

public abstract class WakeUpCallback {
    public abstract void onWakeUpFinish(WakeUpData data, WakeUpError error);
}
