/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package pg;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see e_2.java): the device class
 * under its obfuscated name, with its short accessors. Same object as upnp.Device.
 */
public class f_2 extends upnp.Device {

    /** deviceType, e.g. urn:schemas-upnp-org:device:MediaRenderer:1 */
    public String h() {
        return deviceType;
    }

    /** friendlyName */
    public String i() {
        return friendlyName;
    }

    /** UDN, the unique device name */
    public String u() {
        return udn;
    }
}
