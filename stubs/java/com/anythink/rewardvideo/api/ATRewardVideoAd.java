/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: a reward video. No network,
 * no video. load() reports onRewardedVideoAdLoaded (or onRewardedVideoAdFailed with
 * anythink.standin.nofill=true) on the main Looper; show() lays a plain placeholder over the
 * activity's content and reports onRewardedVideoAdPlayStart, then after
 * anythink.standin.showMillis removes it and reports onRewardedVideoAdPlayEnd, onReward and
 * onRewardedVideoAdClosed, as a video watched to the end does. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.StandIn;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {
    private static final Map<String, String> scenarios = new HashMap<>();

    private final Context context;
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoListener listener;
    private boolean ready;
    private boolean loading;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Also used by the app for its interstitial scenario. */
    public static void entryAdScenario(String placementId, String scenarioId) {
        scenarios.put(placementId, scenarioId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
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
                listener.onRewardedVideoAdFailed(StandIn.noFillError(placementId));
                return;
            }
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ATShowConfig config) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, "rewarded_video");
        ATRewardVideoListener l = listener;
        if (l == null) {
            return;
        }
        android.view.ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        android.view.View placeholder = StandIn.placeholder(activity != null ? activity : context, "rewarded video");
        placeholder.setClickable(true);
        if (content != null) {
            content.addView(placeholder);
        }
        StandIn.post(() -> l.onRewardedVideoAdPlayStart(info));
        StandIn.postDelayed(() -> {
            StandIn.detach(placeholder);
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        }, StandIn.showMillis());
    }
}
