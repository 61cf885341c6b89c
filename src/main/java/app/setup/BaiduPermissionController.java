/*
 * Supplies the Baidu ad adapter's custom controller and answers each of its eight permission
 * queries with false, so none of those device permissions are granted to that network. Each getter
 * returns a constant, so the answers never change between calls, and the application passed to the
 * constructor is not kept.
 */
package app.setup;

import com.anythink.network.baidu.BaiduATCustomController;
import com.telnevan.android.daily.dance.app.BaseApplication;

public class BaiduPermissionController extends BaiduATCustomController {
    public BaiduPermissionController(BaseApplication application) {

    }

    @Override
    public boolean getPermissionReadDeviceID() {
        return false;
    }

    @Override
    public boolean getPermissionLocation() {
        return false;
    }

    @Override
    public boolean getPermissionRunningApp() {
        return false;
    }

    @Override
    public boolean getPermissionAppList() {
        return false;
    }

    @Override
    public boolean getPermissionStorage() {
        return false;
    }

    @Override
    public boolean getPermissionOAID() {
        return false;
    }

    @Override
    public boolean getPermissionDeviceInfo() {
        return false;
    }

    @Override
    public boolean getPermissionAppUpdate() {
        return false;
    }
}
