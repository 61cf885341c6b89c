/* Stand-in for the OpenInstall SDK's install-data callback, under a second name the app's files
 * use (same as InstallCallback). */
package installcallback;

public abstract class InstallDataCallback extends InstallCallback {
}
