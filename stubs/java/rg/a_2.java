/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package rg;

import pg.f_2;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): listener for
 * devices a control point finds (b) or loses (a).
 */
public interface a_2 {

    void a(f_2 device);

    void b(f_2 device);
}
