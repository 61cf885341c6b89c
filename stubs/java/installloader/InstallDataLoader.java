/* Stand-in for the OpenInstall SDK's getInstall, under a second name the app's files use
 * (same as install.InstallClient#getInstallData). */
package installloader;

import install.InstallClient;
import installcallback.InstallCallback;

public final class InstallDataLoader {
    private InstallDataLoader() {
    }

    public static void load(InstallCallback callback) {
        InstallClient.getInstallData(callback);
    }
}
