/* Stand-in for the OpenInstall SDK entry (getInstall / getWakeUp), which is not served, under
 * the name the app's files use. No network: a wake-up's data is the query of the intent's data
 * URI as a JSON object (e.g. dance://open?invite_code=ABC -> {"invite_code":"ABC"}); the install
 * data is io.openinstall.sdk.a_2#getInstallData(). Callbacks come on the main Looper. */
package install;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import installcallback.InstallCallback;
import installdata.InstallData;
import io.openinstall.sdk.QueryData;
import io.openinstall.sdk.a_2;
import model.WakeUpData;
import wakeup.WakeUpCallback;

public final class InstallClient {
    private InstallClient() {
    }

    public static void getInstallData(InstallCallback callback) {
        if (callback == null) {
            return;
        }
        InstallData data = new InstallData(a_2.a().getInstallData());
        new Handler(Looper.getMainLooper()).post(() -> callback.onInstallData(data));
    }

    /** False (and no callback) when the intent carries no link (not a wake-up). */
    public static boolean handleWakeUp(Intent intent, WakeUpCallback callback) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return false;
        }
        String data = QueryData.fromUri(uri);
        a_2.a().recordWakeUp(data);
        if (callback != null) {
            WakeUpData wakeUp = new WakeUpData(uri.toString(), data);
            new Handler(Looper.getMainLooper()).post(() -> callback.onWakeUpFinish(wakeUp, null));
        }
        return true;
    }
}
