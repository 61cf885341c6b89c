/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package tg;

import java.net.InetAddress;
import java.util.ArrayList;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the NOTIFY
 * sockets, one per host address; n, when set, fixes the addresses to bind.
 */
public class c_2 extends ArrayList<b> {

    public InetAddress[] n;

    public b a(int index) {
        return get(index);
    }

    public void i() {
        for (b socket : this) {
            socket.close();
        }
    }
}
