/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package ng;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the host's
 * interface addresses the control point binds to. The stand-in reports only the loopback address,
 * so nothing it opens is reachable from the LAN.
 */
public final class a_2 {

    public static int c() {
        return 1;
    }

    public static String a(int index) {
        return index == 0 ? "127.0.0.1" : "";
    }

    /** Whether the address is an IPv6 one. */
    public static boolean d(String address) {
        return address != null && address.indexOf(':') >= 0;
    }
}
