/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: native-ad load result. */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
