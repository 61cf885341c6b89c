/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package rg;

import pg.e_2;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the worker that
 * would drop devices whose announcements expire. The stand-in keeps no announcements, so its
 * thread ends at once.
 */
public class b implements Runnable {

    public final e_2 controlPoint;
    public Thread n;

    public b(e_2 controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public void run() {
    }
}
