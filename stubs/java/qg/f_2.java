/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package qg;

import pg.e_2;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the worker that
 * would renew event subscriptions. The stand-in subscribes to no events, so its thread ends at
 * once.
 */
public class f_2 implements Runnable {

    public final e_2 controlPoint;
    public Thread n;

    public f_2(e_2 controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public void run() {
    }
}
