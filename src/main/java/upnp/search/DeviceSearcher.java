/*
 * Singleton holding the discovered devices, the selected device, a controller and an event
 * callback. It starts searches through SearchController. A search clears the device list, makes
 * sure the search thread is running, and queues a stop followed by message 1. Because the handler
 * processes messages in order, any running search is stopped before the new one starts.
 */
package upnp.search;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import pg.f_2;
import control.DeviceController;
import projection.DeviceEventListener;

public class DeviceSearcher {
    /**
     * Refers to the same object as InstanceHolder.INSTANCE, which ControlHandler and
     * ControlPointListener use directly.
     */
    public static final DeviceSearcher INSTANCE = InstanceHolder.INSTANCE;

    public DeviceEventListener callback;
    public DeviceController listener;
    public f_2 currentDevice;
    public ArrayList<f_2> devices;

    private DeviceSearcher() {
        this.devices = new ArrayList<>();
        // vg.a_2.c = androidx.camera.core.internal.a_2.g; (R8-merged value absent from the tree)
    }

    /**
     * Clears the selected device, the controller and the device list, but keeps the event
     * callback.
     */
    public void resetData2() {
        this.currentDevice = null;
        this.listener = null;
        this.devices.clear();
        Log.d("sjy", "stop projection resetData()");
    }

    public void startSearch() {
        ArrayList<f_2> arrayList = this.devices;
        arrayList.clear();
        UUID.randomUUID().toString();
        SearchController searchController = SearchController.ControllerHolder.INSTANCE;
        Objects.requireNonNull(searchController);
        Log.d("sjy", "start search devices");
        if (!searchController.searchThread.isAlive()) {
            searchController.searchThread.start();
        }
        searchController.stopSearch();
        searchController.handler.sendEmptyMessage(1);
    }

    public static class InstanceHolder {
        public static final DeviceSearcher INSTANCE = new DeviceSearcher();
    }

}
