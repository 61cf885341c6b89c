package callback;

/** Told by the splash-ad flow when the splash is over (ad dismissed or skipped). */
public interface SplashCallback {
    void onSplashDone();
}
