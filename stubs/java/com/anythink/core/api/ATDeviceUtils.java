/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: there is no OAID provider
 * (no MSA service) here, so the OAID is empty, as the SDK reports when it cannot read one. */
package com.anythink.core.api;

public final class ATDeviceUtils {
    private ATDeviceUtils() {
    }

    public static String getOaid() {
        return "";
    }
}
