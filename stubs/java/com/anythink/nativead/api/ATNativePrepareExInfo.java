/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: prepare info for template ads. */
package com.anythink.nativead.api;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
}
