/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: a native-ad loader. No
 * network: makeAdRequest() prepares one placeholder ad and reports onNativeAdLoaded() (or
 * onNativeAdLoadFail() when anythink.standin.nofill=true) on the main Looper. */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.StandIn;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private static final Map<String, String> scenarios = new HashMap<>();

    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private NativeAd cached;
    private boolean loading;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        scenarios.put(placementId, scenarioId);
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void makeAdRequest() {
        if (loading) {
            return;
        }
        loading = true;
        StandIn.post(() -> {
            loading = false;
            if (StandIn.noFill()) {
                if (listener != null) {
                    listener.onNativeAdLoadFail(StandIn.noFillError(placementId));
                }
                return;
            }
            cached = new NativeAd(context, placementId);
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, cached != null);
    }

    /** Hands out the loaded ad once; null when none is ready. */
    public NativeAd getNativeAd() {
        NativeAd ad = cached;
        cached = null;
        return ad;
    }
}
