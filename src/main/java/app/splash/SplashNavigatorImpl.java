package app.splash;

import callback.SplashCallback;
import callback.SplashHost;

import com.telnevan.android.daily.dance.module.home.SplashActivity.SplashPresenter;

public class SplashNavigatorImpl implements SplashCallback {
    public final SplashHost host;

    public SplashNavigatorImpl(final SplashHost host) {
        super();
        this.host = (host);
    }

    @Override
    public void onSplashDone() {
        ((SplashPresenter) host).onSplashFinished();
    }
}
