/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package mg;

import java.util.ArrayList;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the list of
 * HTTP servers, one per host address; n is the port they bind.
 */
public class h_2 extends ArrayList<g_2> {

    public int n;

    public g_2 j(int index) {
        return get(index);
    }

    /** Closes every server. */
    public void i() {
        for (g_2 server : this) {
            server.close();
        }
    }
}
