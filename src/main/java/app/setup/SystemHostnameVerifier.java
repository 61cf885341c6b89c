/*
 * Delegates each hostname check to the HttpsURLConnection default verifier, which is fetched on
 * every call, so a later change to that default is picked up; the constructor argument is unused.
 */
package app.setup;

import com.telnevan.android.daily.dance.app.BaseApplication;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier that uses the platform's default verification.
 */

public class SystemHostnameVerifier implements HostnameVerifier {

    public SystemHostnameVerifier(BaseApplication application) {}

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }

}
