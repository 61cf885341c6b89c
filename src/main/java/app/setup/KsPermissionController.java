/*
 * Supplies the KS network adapter's custom controller and refuses its data access requests. The
 * outer getters for nearby Wi-Fi, ICCID and MAC address answer false. getKsCustomeController
 * builds an inner KsCustomController whose can-queries all answer false. The inner value getters
 * for location, MAC, Android ID, installed packages, OAID and IMEI defer to the KsCustomController
 * defaults rather than computing anything here. The application passed to the constructor is not
 * kept.
 */
package app.setup;

import androidx.annotation.Nullable;

import com.anythink.network.ks.KSATCustomController;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsLocation;
import com.telnevan.android.daily.dance.app.BaseApplication;

import java.util.List;

public class KsPermissionController extends KSATCustomController {

    public KsPermissionController(BaseApplication application) {

    }

    @Nullable
    @Override
    public KsCustomController getKsCustomeController() {
        // A new anonymous controller is created on each call, so callers receive separate
        // instances that give identical constant answers.
        return new KsCustomController() {
            @Override
            public boolean canReadLocation() {
                return false;
            }

            // Returning super's value means any location comes from the base class default, not
            // from this code.
            @Override
            public KsLocation getKsLocation() {
                return super.getKsLocation();
            }

            @Override
            public boolean canUseMacAddress() {
                return false;
            }

            @Nullable
            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean canUseNetworkState() {
                return false;
            }

            @Override
            public boolean canUsePhoneState() {
                return false;
            }

            @Override
            public boolean canUseStoragePermission() {
                return false;
            }

            @Nullable
            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public boolean canReadInstalledPackages() {
                return false;
            }

            @Nullable
            @Override
            public List<String> getInstalledPackages() {
                return super.getInstalledPackages();
            }

            @Override
            public boolean canUseOaid() {
                return false;
            }

            @Nullable
            @Override
            public String getOaid() {
                return super.getOaid();
            }

            @Override
            public String[] getImeis() {
                return super.getImeis();
            }

            @Override
            public String getImei() {
                return super.getImei();
            }
        };
    }

    @Override
    public boolean getCanReadNearbyWifiList() {
        return false;
    }

    @Override
    public boolean getCanReadICCID() {
        return false;
    }

    @Override
    public boolean getCanReadMacAddress() {
        return false;
    }
}
