/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: the shared plumbing of the
 * stand-in ad classes (not a vendor class). No network. Callbacks are posted to the main Looper.
 * System properties: anythink.standin.nofill=true makes every load report "no fill";
 * anythink.standin.showMillis (default 1500) is how long a shown ad stays before it closes. */
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    private static Handler handler;

    private StandIn() {
    }

    public static synchronized Handler main() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable r) {
        main().post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        main().postDelayed(r, millis);
    }

    public static boolean noFill() {
        return Boolean.getBoolean("anythink.standin.nofill");
    }

    public static AdError noFillError(String placementId) {
        return new AdError("4001", "no fill (stand-in)", "placement " + placementId);
    }

    public static long showMillis() {
        return Long.getLong("anythink.standin.showMillis", 1500L);
    }

    /** A plain grey box with a label; it fills its parent. */
    public static TextView placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText("AD \u00b7 " + label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
