/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package tg;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;

import pg.e_2;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the socket that
 * would join the SSDP multicast group to hear NOTIFY announcements. The stand-in joins nothing and
 * opens no socket (o stays null, b() is empty: not bound), so its thread ends at once.
 */
public class b implements Runnable {

    /** The SSDP group it would join. */
    public final InetSocketAddress n;
    public DatagramSocket o;
    public e_2 q;
    public Thread r;

    public b(String bindAddress) {
        n = InetSocketAddress.createUnresolved(ng.a_2.d(bindAddress) ? a_2.a : "239.255.255.250", 1900);
    }

    /** The local address the socket is bound to; "" as it is not bound. */
    public String b() {
        return "";
    }

    @Override
    public void run() {
    }

    public void close() {
        r = null;
    }
}
