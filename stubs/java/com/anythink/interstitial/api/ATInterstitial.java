/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: an interstitial ad. No
 * network. load() reports onInterstitialAdLoaded (or onInterstitialAdLoadFail with
 * anythink.standin.nofill=true) on the main Looper; show() lays a plain placeholder over the
 * activity's content, reports onInterstitialAdShow, and after anythink.standin.showMillis
 * removes it and reports onInterstitialAdClose. A tap on it reports onInterstitialAdClicked. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.StandIn;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;
    private boolean loading;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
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
                listener.onInterstitialAdLoadFail(StandIn.noFillError(placementId));
                return;
            }
            ready = true;
            listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ATShowConfig config) {
        if (!ready || activity == null || activity.isFinishing()) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, "interstitial");
        ATInterstitialListener l = listener;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View placeholder = StandIn.placeholder(activity, "interstitial");
        placeholder.setClickable(true);
        placeholder.setOnClickListener(v -> {
            if (l != null) {
                l.onInterstitialAdClicked(info);
            }
        });
        if (content != null) {
            content.addView(placeholder);
        }
        StandIn.post(() -> {
            if (l != null) {
                l.onInterstitialAdShow(info);
            }
        });
        StandIn.postDelayed(() -> {
            StandIn.detach(placeholder);
            if (l != null) {
                l.onInterstitialAdClose(info);
            }
        }, StandIn.showMillis());
    }
}
