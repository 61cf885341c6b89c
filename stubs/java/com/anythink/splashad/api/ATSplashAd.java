/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: a splash ad. No network.
 * loadAd() reports onAdLoaded(false) (or onNoAdError with anythink.standin.nofill=true) on the
 * main Looper; show() puts a plain placeholder into the container, reports onAdShow, and after
 * anythink.standin.showMillis (default 1500 ms) removes it and reports onAdDismiss. A tap on the
 * placeholder reports onAdClick. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.StandIn;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    private static final Map<String, String> scenarios = new HashMap<>();

    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;
    private final int fetchTimeoutMillis;
    private boolean ready;
    private boolean loading;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener,
                      int fetchTimeoutMillis) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        this.fetchTimeoutMillis = fetchTimeoutMillis;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        scenarios.put(placementId, scenarioId);
    }

    public void loadAd() {
        if (loading) {
            return;
        }
        loading = true;
        StandIn.post(() -> {
            loading = false;
            if (listener == null) {
                return;
            }
            if (StandIn.noFill()) {
                listener.onNoAdError(StandIn.noFillError(placementId));
                return;
            }
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /** skipInfo: the app passes null (no custom skip view). */
    public void show(Activity activity, ViewGroup container, Object skipInfo, ATShowConfig config) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, "splash");
        View placeholder = StandIn.placeholder(activity != null ? activity : context, "splash");
        placeholder.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick(info);
            }
        });
        container.removeAllViews();
        container.addView(placeholder);
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdShow(info);
            }
        });
        StandIn.postDelayed(() -> {
            StandIn.detach(placeholder);
            if (listener != null) {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo(ATSplashAdExtraInfo.DISMISS_TYPE_TIME_OVER));
            }
        }, StandIn.showMillis());
    }
}
