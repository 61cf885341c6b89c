/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package tg;

import java.net.InetAddress;
import java.util.ArrayList;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the search
 * sockets, one per host address; n, when set, fixes the addresses to bind.
 */
public class g_2 extends ArrayList<f_2> {

    public InetAddress[] n;

    public f_2 j(int index) {
        return get(index);
    }

    /** Stops the threads. */
    public void k() {
        for (f_2 socket : this) {
            socket.q = null;
        }
    }

    /** Closes the sockets. */
    public void i() {
        for (f_2 socket : this) {
            socket.close();
        }
    }
}
