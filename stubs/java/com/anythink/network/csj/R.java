/* Stand-in for the R class of the TopOn (AnyThink) Pangle adapter, which is not served: in an
 * Android build a library's R ids carry the app's final values, so each id used here is the
 * app's. Drop this file if the aapt run gets com.anythink.network.csj as an extra package. */
package com.anythink.network.csj;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int tv_empty = com.telnevan.android.daily.dance.R.id.tv_empty;
    }
}
