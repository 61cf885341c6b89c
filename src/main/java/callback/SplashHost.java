package callback;

/** What the splash-ad flow tells the splash screen: the ad finished, or it failed. */
public interface SplashHost {
    void onSplashFinish();

    void onSplashFail();
}
