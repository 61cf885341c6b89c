package config;

import utils.PreferenceHelper;

/** Ad placement ids, as stored from the server's ad configuration (AdConfigConsumer). */
public final class AdConfig {

    private AdConfig() {
    }

    /** The TopOn native ad placement id; empty until the ad configuration has been received. */
    public static String getNativePlacementId() {
        return PreferenceHelper.getInstance().getString("native_ad_ids3", "");
    }
}
