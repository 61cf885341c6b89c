/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package tg;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): SSDP constants.
 */
public final class a_2 {

    /** The IPv6 site-local SSDP multicast address. */
    public static final String a = "FF05::C";
}
