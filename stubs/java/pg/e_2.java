/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package pg;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library the app uses for casting to a TV
 * (obfuscated packages mg ng pg qg rg tg vg; upnp.Device/Action/ActionArgument, control.
 * DeviceController, projection.DeviceEventListener, messaging.MessageSink). Its thread names
 * ("Cyber.HTTPServer", "Cyber.SSDPNotifySocket", ...) are those of a CyberLink-style control
 * point. This class is the control point; the app's upnp.search.ControlHandler starts it.
 *
 * <p>A real control point finds renderers with an SSDP M-SEARCH over UDP multicast, which would
 * reach the LAN. Here the search target comes from one setting instead: the system property
 * {@code dlna.renderer}, a renderer's description URL (e.g. http://127.0.0.1:PORT/description.xml),
 * empty by default. When the app sends its M-SEARCH (tg.f_2), the control point fetches that
 * description, builds the device and reports it to its listeners (l); with the property empty no
 * device is found and the search ends empty. Actions then go to the control URLs of that
 * description (upnp.Action).
 */
public class e_2 {

    /** NOTIFY sockets. */
    public final tg.c_2 a = new tg.c_2();
    /** Search sockets. */
    public final tg.g_2 b_3 = new tg.g_2();
    /** Port of the search sockets. */
    public int c = 8008;
    /** Port of the event HTTP server. */
    public int d = 8058;
    /** Whether subscriptions are renewed (starts p). */
    public boolean e;
    public rg.b h;
    /** Device listeners. */
    public final List<rg.a_2> l = new ArrayList<>();
    /** Event HTTP servers. */
    public final mg.h_2 m = new mg.h_2();
    public qg.f_2 p;

    /** Stops: closes every socket and server and ends the workers. */
    public void i() {
        a.i();
        a.clear();
        b_3.k();
        b_3.i();
        b_3.clear();
        m.i();
        m.clear();
        if (h != null) {
            h.n = null;
            h = null;
        }
        if (p != null) {
            p.n = null;
            p = null;
        }
    }

    /**
     * Answers an M-SEARCH from the one setting: reads the renderer description at the app's server
     * (dance.server + dlna/description.xml) or the one named by dlna.renderer, and reports the
     * device to the listeners.
     */
    public void searchRenderer() {
        // The search target follows the app's one server setting unless a renderer is named.
        String server = System.getProperty("dance.server", "");
        String location = System.getProperty("dlna.renderer", server.isEmpty() ? "" : server + "dlna/description.xml");
        if (location.isEmpty()) {
            return;
        }
        f_2 device = new f_2();
        try {
            device.read(location);
        } catch (Exception ex) {
            vg.a_2.f("device description " + location, ex);
            return;
        }
        for (rg.a_2 listener : new ArrayList<>(l)) {
            listener.b(device);
        }
    }
}
