package app.setup;

import utils.PreferenceHelper;

/**
 * Feature switches are read straight from stored preferences, keyed by feature name.
 */
public final class FeatureFlags {
    /** Returns the stored boolean value for the given key. */
    public static boolean isEnabled(String featureName){
        return PreferenceHelper.getInstance().getBoolean(featureName);
    }
}
