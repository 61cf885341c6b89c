/*
 * Keeps the application in app for the mediation SDK's initialization callback, but the success
 * and failure handlers do nothing, so the outcome has no effect.
 */
package app.setup;

import com.anythink.core.api.MediationInitCallback;
import com.telnevan.android.daily.dance.app.BaseApplication;

public class MediationInitListener implements MediationInitCallback {

    public final BaseApplication app;

    public MediationInitListener(BaseApplication application) {
        this.app = application;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(String error) {

    }
}
