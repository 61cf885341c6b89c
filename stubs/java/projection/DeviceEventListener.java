/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package projection;

import upnp.Device;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): what a device
 * search reports. Both calls come on the search thread, not the main thread.
 */
public abstract class DeviceEventListener {

    /** A MediaRenderer not seen before in this search. */
    public abstract void onDeviceAdded(Device device);

    /** The search time is over (20 s after it began). */
    public abstract void onSearchFinished();
}
