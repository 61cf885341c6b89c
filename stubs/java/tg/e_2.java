/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package tg;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): an SSDP
 * M-SEARCH request for a search target (ST) with a maximum wait (MX) in seconds.
 */
public class e_2 {

    public final String searchTarget;
    public final int mx;
    public String host = "239.255.255.250:1900";

    public e_2(String searchTarget, int mx) {
        this.searchTarget = searchTarget;
        this.mx = mx;
    }

    /** Sets the HOST header. */
    public void t(String address, int port) {
        host = (address.indexOf(':') >= 0 ? "[" + address + "]" : address) + ":" + port;
    }

    @Override
    public String toString() {
        return "M-SEARCH * HTTP/1.1\r\nHOST: " + host + "\r\nMAN: \"ssdp:discover\"\r\nMX: " + mx
                + "\r\nST: " + searchTarget + "\r\n\r\n";
    }
}
