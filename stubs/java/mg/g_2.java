/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package mg;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the control
 * point's HTTP server for event notifications. The app's ControlHandler opens the socket (n) on a
 * host address from ng.a_2 (loopback only) and starts the thread; the stand-in accepts and closes
 * connections, since it subscribes to no events.
 */
public class g_2 implements Runnable {

    public ServerSocket n;
    public InetAddress o;
    public int p;
    /** Request listeners (the control point). */
    public final List<Object> q = new ArrayList<>();
    public Thread r;

    @Override
    public void run() {
        ServerSocket server = n;
        while (server != null && r == Thread.currentThread()) {
            try {
                Socket socket = server.accept();
                socket.close();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Stops the thread and closes the socket. */
    public void close() {
        r = null;
        if (n != null) {
            try {
                n.close();
            } catch (IOException e) {
            }
            n = null;
        }
    }
}
