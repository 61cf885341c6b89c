/*
 * Wraps the platform default X509 trust manager, found once at construction, and forwards client
 * and server chain checks to it. If no such manager can be obtained, the delegate stays null, so
 * every check throws CertificateException and the accepted issuer list is empty.
 */
package app.setup;

import com.telnevan.android.daily.dance.app.BaseApplication;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that checks certificates against the platform's default trust store.
 */

public class SystemTrustManager implements X509TrustManager {

    private final X509TrustManager delegate;

    public SystemTrustManager(BaseApplication application) {
        delegate = findDefaultTrustManager();
    }

    private static X509TrustManager findDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the init(KeyStore) overload, since a bare null would be ambiguous
            // with init(ManagerFactoryParameters); a null key store makes the factory load the
            // system default trust store.
            factory.init((KeyStore) null);
            // Only the first X509 manager in the factory's array is used; any later ones are
            // skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException ignored) {
            // handled below: without a default trust manager every chain is rejected
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        if (delegate == null) {
            throw new CertificateException("No default trust manager");
        }
        delegate.checkClientTrusted(x509Certificates, s);
    }


    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        if (delegate == null) {
            throw new CertificateException("No default trust manager");
        }
        delegate.checkServerTrusted(x509Certificates, s);
    }


    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate == null ? new X509Certificate[0] : delegate.getAcceptedIssuers();
    }
}
