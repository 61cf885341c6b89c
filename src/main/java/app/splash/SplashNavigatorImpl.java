/*
 * Adapts a SplashHost to SplashCallback so that onSplashDone forwards to host.onSplashFinish.
 * SplashAdListener also reads the public host field directly to report failures through
 * onSplashFail.
 */
package app.splash;

import callback.SplashCallback;
import callback.SplashHost;


public class SplashNavigatorImpl implements SplashCallback {
    public final SplashHost host;

    public SplashNavigatorImpl(final SplashHost host) {
        super();
        this.host = (host);
    }

    @Override
    public void onSplashDone() {
        host.onSplashFinish();
    }
}
