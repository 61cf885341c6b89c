/* Stand-in for the TopOn (AnyThink) Baidu adapter, which is not served: the privacy switches
 * an app may override (each allowed unless overridden). */
package com.anythink.network.baidu;

public class BaiduATCustomController {
    public boolean getPermissionReadDeviceID() { return true; }
    public boolean getPermissionLocation() { return true; }
    public boolean getPermissionRunningApp() { return true; }
    public boolean getPermissionAppList() { return true; }
    public boolean getPermissionStorage() { return true; }
    public boolean getPermissionOAID() { return true; }
    public boolean getPermissionDeviceInfo() { return true; }
    public boolean getPermissionAppUpdate() { return true; }
}
