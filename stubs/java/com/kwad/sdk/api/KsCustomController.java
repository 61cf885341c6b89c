/* Stand-in for the Kuaishou ads SDK, which is not served: the privacy controller an app may
 * subclass. Each can* switch allows unless overridden; the value getters supply nothing (null),
 * so the SDK would read the values itself. */
package com.kwad.sdk.api;

import java.util.List;

public class KsCustomController {
    public boolean canReadLocation() { return true; }
    public KsLocation getKsLocation() { return null; }
    public boolean canUseMacAddress() { return true; }
    public String getMacAddress() { return null; }
    public boolean canUseNetworkState() { return true; }
    public boolean canUsePhoneState() { return true; }
    public boolean canUseStoragePermission() { return true; }
    public String getAndroidId() { return null; }
    public boolean canReadInstalledPackages() { return true; }
    public List<String> getInstalledPackages() { return null; }
    public boolean canUseOaid() { return true; }
    public String getOaid() { return null; }
    public String[] getImeis() { return null; }
    public String getImei() { return null; }
}
