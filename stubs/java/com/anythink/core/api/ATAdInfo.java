/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: what an ad callback reports
 * about the (placeholder) ad. */
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String format;
    private final String showId;

    public ATAdInfo(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
        this.showId = UUID.randomUUID().toString().replace("-", "");
    }

    public String getNetworkName() {
        return "stand-in";
    }

    /** A unique id per shown ad. */
    public String getShowId() {
        return showId;
    }

    public String getPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{network=stand-in, format=" + format + ", placement=" + placementId
                + ", showId=" + showId + "}";
    }
}
