/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package tg;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.net.SocketException;

import pg.e_2;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the socket the
 * M-SEARCH goes out on and the answers come back to. Multicast would reach the LAN, so the
 * stand-in's socket (n) is never bound and never transmits: the M-SEARCH handed to n.send is
 * answered by the control point from the one setting it reads (pg.e_2.searchRenderer, system
 * property dlna.renderer). Its thread has nothing to receive and ends at once.
 */
public class f_2 implements Runnable {

    public final String bindAddress;
    public final int port;
    public DatagramSocket n;
    public e_2 p;
    public Thread q;

    public f_2(String bindAddress, int port) throws SocketException {
        this.bindAddress = bindAddress;
        this.port = port;
        this.n = new SearchSocket();
    }

    /** The local address it stands for. */
    public String b() {
        return bindAddress;
    }

    @Override
    public void run() {
    }

    public void close() {
        q = null;
        n.close();
    }

    /** An unbound socket whose send answers the search instead of transmitting it. */
    private class SearchSocket extends DatagramSocket {

        SearchSocket() throws SocketException {
            super((SocketAddress) null);
        }

        @Override
        public void send(DatagramPacket packet) throws IOException {
            if (p != null) {
                p.searchRenderer();
            }
        }
    }
}
