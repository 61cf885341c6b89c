/* Stand-in for the OpenInstall SDK's install-data callback, which is not served. */
package installcallback;

import installdata.InstallData;

public abstract class InstallCallback {
    public abstract void onInstallData(InstallData data);
}
