/* Stand-in for the TopOn (AnyThink) Kuaishou adapter, which is not served: the privacy
 * switches an app may override (each allowed unless overridden). */
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public class KSATCustomController {
    /** (sic) the adapter's spelling. Null: the Kuaishou SDK's own defaults. */
    public KsCustomController getKsCustomeController() {
        return null;
    }

    public boolean getCanReadNearbyWifiList() { return true; }
    public boolean getCanReadICCID() { return true; }
    public boolean getCanReadMacAddress() { return true; }
}
