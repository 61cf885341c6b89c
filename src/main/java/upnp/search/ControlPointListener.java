/*
 * Receives device add and remove callbacks. An added device is kept only if its type is
 * MediaRenderer version 1. It is appended to DeviceSearcher's shared list unless the scan finds a
 * matching entry, and only then is the searcher's callback told.
 */
package upnp.search;

import android.util.Log;

import java.util.Objects;
import pg.f_2;

public class ControlPointListener implements rg.a_2 {

    /**
     * The controller argument is not kept; the listener works only through DeviceSearcher's
     * singleton.
     */
    public ControlPointListener(SearchController controller) {
    }

    @Override
    public void b(f_2 device) {
        boolean z;
        if (device == null) {
            return;
        }
        // Any other device type, including a null type, which equalsIgnoreCase treats as no match,
        // is ignored.
        if (!"urn:schemas-upnp-org:device:MediaRenderer:1".equalsIgnoreCase(device.h())) {
            return;
        }
        Log.d("sjy", "control point add a device deviceType:" + device.h() + ",FriendlyName:" + device.i());
        DeviceSearcher searcher = DeviceSearcher.InstanceHolder.INSTANCE;
        Objects.requireNonNull(searcher);
        int i = 0;
        while (true) {
            if (i >= searcher.devices.size()) {
                z = false;
                break;
            }
            f_2 device2 = searcher.devices.get(i);
            if (device2 == null) {
                z = true;
                break;
            }
            // Device identity is the u() value compared case-insensitively, so the same renderer
            // announced twice is added once.
            if (device.u().equalsIgnoreCase(device2.u())) {
                z = true;
                break;
            }
            i++;
        }
        if (!z) {
            searcher.devices.add(device);
            Log.d("sjy", "Devices add a device  name = " + device.i());
            if (searcher.callback != null) {
                searcher.callback.onDeviceAdded(device);
            }
        }
    }

    /**
     * Removal only logs; the device stays in DeviceSearcher's list until a new search or a reset
     * clears it.
     */
    @Override
    public void a(f_2 device) {
        Log.d("sjy", "control point remove a device");
    }
}
