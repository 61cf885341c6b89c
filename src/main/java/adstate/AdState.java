package adstate;

/**
 * Whether a native ad is on screen: set on impression, cleared when the user closes it.
 */
public final class AdState {
    public static boolean shown;

    private AdState() {
    }

    public static void onAdShown() {
        shown = true;
    }

    public static void onAdClosed() {
        shown = false;
    }
}
