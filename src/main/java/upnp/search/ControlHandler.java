/*
 * Runs UPnP discovery on the search thread, switching on the message code: 1 builds a new control
 * point and starts it, 2 stops and drops it, and 3 stops it and tells DeviceSearcher's callback
 * that the search finished. Starting binds HTTP servers on the host addresses, retrying with the
 * next port. It then starts SSDP notify sockets and opens search-response sockets, which have
 * their own port retry. Next it sends a upnp:rootdevice search to the SSDP multicast group on port
 * 1900 and starts worker threads. Message 1 ends by queueing message 3 twenty seconds later, which
 * bounds how long a search runs.
 */
package upnp.search;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Objects;

import mg.g_2;
import mg.h_2;
import tg.f_2;

public class ControlHandler extends Handler {
    public final SearchController controller;

    public ControlHandler(SearchController searchController, Looper looper) {
        super(looper);
        this.controller = searchController;
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        super.handleMessage(message);
        int what = message.what;
        if (what == 1) {
            SearchController searchController = this.controller;
            Objects.requireNonNull(searchController);
            // Each start replaces any previous control point with a fresh one whose listener list
            // l holds a ControlPointListener, the class that adds found renderers to
            // DeviceSearcher.
            pg.e_2 newControlPoint = new pg.e_2();
            ControlPointListener controlPointListener = new ControlPointListener(searchController);
            newControlPoint.l.add(controlPointListener);
            searchController.controlPoint = newControlPoint;

            Log.d("sjy", "ControlPoint.start()");
            pg.e_2 controlPoint = this.controller.controlPoint;
            // Calls i(), the same method that messages 2 and 3 use to stop a control point, before
            // any socket is opened; d and m are read afterwards.
            controlPoint.i();
            int httpPort = controlPoint.d;
            h_2 httpServerList = controlPoint.m;
            int httpRetries = 0;
            // 启动HTTP服务，失败时换下一个端口重试
            while (true) {
                // The port is stored on the list at the top of each attempt, so after a failed
                // attempt the bind uses the incremented port; for a starting port P, the attempts
                // use P, P+1 and so on up to P+100.
                httpServerList.n = httpPort;
                // Host addresses are read again on every attempt, so a change in interfaces
                // between retries is picked up.
                int hostCount = ng.a_2.c();
                String[] hostAddresses = new String[hostCount];
                for (int i = 0; i < hostCount; i++) {
                    hostAddresses[i] = ng.a_2.a(i);
                }
                int openedCount = 0;
                for (int i = 0; i < hostCount; i++) {
                    g_2 httpServer = new g_2();
                    if (hostAddresses[i] != null) {
                        String bindAddress = hostAddresses[i];
                        int bindPort = httpServerList.n;
                        boolean opened;
                        // A server whose socket field n is already set counts as opened without
                        // binding again.
                        if (httpServer.n == null) {
                            opened = false;
                            try {
                                httpServer.o = InetAddress.getByName(bindAddress);
                                httpServer.p = bindPort;
                                // Binds to this one address with backlog 0, which selects the
                                // platform default; an IOException, such as a port already in use,
                                // leaves opened false and fails the whole attempt.
                                httpServer.n = new ServerSocket(httpServer.p, 0, httpServer.o);
                                opened = true;
                            } catch (IOException e) {
                            }
                        } else {
                            opened = true;
                        }
                        if (opened) {
                            httpServerList.add(httpServer);
                            openedCount++;
                            continue;
                        }
                    }
                    // A null address or a failed bind calls i() and empties the list, dropping
                    // servers already added in this attempt, and fails the attempt.
                    httpServerList.i();
                    httpServerList.clear();
                    openedCount = 0;
                    break;
                }
                // The HTTP step succeeds only when a server opened on every host address.
                if (openedCount != 0) {
                    // Each server gets the control point added to its q list before any server
                    // thread is started.
                    int serverCount = httpServerList.size();
                    for (int i = 0; i < serverCount; i++) {
                        httpServerList.j(i).q.add(controlPoint);
                    }
                    int startCount = httpServerList.size();
                    for (int i = 0; i < startCount; i++) {
                        g_2 httpServer = httpServerList.j(i);
                        // Each server runs on its own thread, named Cyber.HTTPServer/ followed by
                        // its bound socket address.
                        StringBuffer buffer = new StringBuffer("Cyber.HTTPServer/").append(httpServer.n.getLocalSocketAddress());
                        (httpServer.r = new Thread(httpServer, buffer.toString())).start();
                    }

                    // 启动SSDP通知socket
                    tg.c_2 notifySocketList = controlPoint.a;
                    // Notify sockets bind to the list's explicit addresses n when those are set,
                    // otherwise to every host address; null entries are skipped, and this step has
                    // no port retry.
                    InetAddress[] notifyBinds = notifySocketList.n;
                    String[] notifyAddresses;
                    if (notifyBinds != null) {
                        notifyAddresses = new String[notifyBinds.length];
                        for (int i = 0; i < notifyBinds.length; i++) {
                            notifyAddresses[i] = notifyBinds[i].getHostAddress();
                        }
                    } else {
                        int notifyHostCount = ng.a_2.c();
                        notifyAddresses = new String[notifyHostCount];
                        for (int i = 0; i < notifyHostCount; i++) {
                            notifyAddresses[i] = ng.a_2.a(i);
                        }
                    }
                    for (int i = 0; i < notifyAddresses.length; i++) {
                        if (notifyAddresses[i] != null) {
                            notifySocketList.add(new tg.b(notifyAddresses[i]));
                        }
                    }
                    int notifyCount = notifySocketList.size();
                    for (int i = 0; i < notifyCount; i++) {
                        // The control point is set as each notify socket's q before their threads
                        // start.
                        notifySocketList.a(i).q = controlPoint;
                    }
                    int notifyStartCount = notifySocketList.size();
                    for (int i = 0; i < notifyStartCount; i++) {
                        tg.b notifySocket = notifySocketList.a(i);
                        StringBuffer buffer = new StringBuffer("Cyber.SSDPNotifySocket/");
                        String localAddress = notifySocket.b();
                        // The thread name carries the local address and port and the destination
                        // address and port only when b() returns a non-empty local address.
                        if (localAddress != null && localAddress.length() > 0) {
                            buffer.append(notifySocket.b());
                            buffer.append(':');
                            buffer.append(notifySocket.o.getLocalPort());
                            buffer.append(" -> ");
                            buffer.append(notifySocket.n.getAddress().getHostAddress());
                            buffer.append(':');
                            buffer.append(notifySocket.n.getPort());
                        }
                        (notifySocket.r = new Thread(notifySocket, buffer.toString())).start();
                    }

                    // 启动SSDP搜索响应socket，失败时换下一个端口重试
                    int searchPort = controlPoint.c;
                    tg.g_2 searchResponseList = controlPoint.b_3;
                    int searchRetries = 0;
                    while (true) {
                        InetAddress[] searchBinds = searchResponseList.n;
                        String[] searchAddresses;
                        if (searchBinds != null) {
                            searchAddresses = new String[searchBinds.length];
                            for (int i = 0; i < searchBinds.length; i++) {
                                searchAddresses[i] = searchBinds[i].getHostAddress();
                            }
                        } else {
                            int searchHostCount = ng.a_2.c();
                            searchAddresses = new String[searchHostCount];
                            for (int i = 0; i < searchHostCount; i++) {
                                searchAddresses[i] = ng.a_2.a(i);
                            }
                        }
                        boolean socketsOpened;
                        try {
                            for (int i = 0; i < searchAddresses.length; i++) {
                                // Unlike the HTTP step, null addresses are passed on here. Any
                                // exception while constructing a socket runs k() and i() on the
                                // list and clears it, so the next attempt starts with an empty
                                // list on the next port.
                                searchResponseList.add(new f_2(searchAddresses[i], searchPort));
                            }
                            socketsOpened = true;
                        } catch (Exception e) {
                            searchResponseList.k();
                            searchResponseList.i();
                            searchResponseList.clear();
                            socketsOpened = false;
                        }
                        if (socketsOpened) {
                            int responseCount = searchResponseList.size();
                            for (int i = 0; i < responseCount; i++) {
                                searchResponseList.j(i).p = controlPoint;
                            }
                            int responseStartCount = searchResponseList.size();
                            for (int i = 0; i < responseStartCount; i++) {
                                f_2 responseSocket = searchResponseList.j(i);
                                StringBuffer buffer = new StringBuffer("Cyber.SSDPSearchResponseSocket/");
                                DatagramSocket datagramSocket = responseSocket.n;
                                // Sockets whose datagram field n is null get no thread; a null
                                // local address only leaves the thread name shorter.
                                if (datagramSocket != null) {
                                    if (datagramSocket.getLocalAddress() != null) {
                                        buffer.append(datagramSocket.getLocalAddress());
                                        buffer.append(':');
                                        buffer.append(datagramSocket.getLocalPort());
                                    }
                                    (responseSocket.q = new Thread(responseSocket, buffer.toString())).start();
                                }
                            }

                            // 发送搜索请求
                            tg.e_2 searchRequest = new tg.e_2("upnp:rootdevice", 20);
                            tg.g_2 sendSocketList = controlPoint.b_3;
                            int sendCount = sendSocketList.size();
                            for (int i = 0; i < sendCount; i++) {
                                f_2 responseSocket = sendSocketList.j(i);
                                String localAddress = responseSocket.b();
                                boolean ipv6 = ng.a_2.d(localAddress);
                                String targetAddress = "239.255.255.250";
                                searchRequest.t(ipv6 ? tg.a_2.a : "239.255.255.250", 1900);
                                if (ng.a_2.d(localAddress)) {
                                    targetAddress = tg.a_2.a;
                                }
                                String requestText = searchRequest.toString();
                                try {
                                    InetAddress targetInetAddress = InetAddress.getByName(targetAddress);
                                    DatagramPacket packet = new DatagramPacket(requestText.getBytes(), requestText.length(), targetInetAddress, 1900);
                                    responseSocket.n.send(packet);
                                } catch (Exception e) {
                                    if (responseSocket.n != null) {
                                        vg.a_2.f("addr = " + responseSocket.n.getLocalAddress().getHostName()
                                                + "\nport = " + responseSocket.n.getLocalPort(), e);
                                    } else {
                                        vg.a_2.d(e);
                                    }
                                }
                            }

                            // A new device worker is stored on the control point, and its thread
                            // is started only when n holds no thread yet; both workers use the
                            // thread name Cyber.ThreadCore.
                            rg.b deviceWorker = new rg.b(controlPoint);
                            controlPoint.h = deviceWorker;
                            if (deviceWorker.n == null) {
                                Thread thread = new Thread(deviceWorker, "Cyber.ThreadCore");
                                deviceWorker.n = thread;
                                thread.start();
                            }
                            // The event worker is created only when flag e is set on the control
                            // point.
                            if (controlPoint.e) {
                                qg.f_2 eventWorker = new qg.f_2(controlPoint);
                                controlPoint.p = eventWorker;
                                if (eventWorker.n == null) {
                                    Thread thread = new Thread(eventWorker, "Cyber.ThreadCore");
                                    eventWorker.n = thread;
                                    thread.start();
                                }
                            }
                            break;
                        }
                        // Gives up after the 101st failed attempt; c is updated each time, so the
                        // control point keeps the port tried last.
                        if (100 < ++searchRetries) {
                            break;
                        }
                        searchPort++;
                        controlPoint.c = searchPort;
                    }
                    // This leaves the HTTP loop whether or not a search port opened. HTTP ports
                    // are retried only when the HTTP step failed.
                    break;
                }
                // The HTTP retry uses the same limit: with a starting port P, attempts stop once
                // P+100 fails, and d keeps the last port tried.
                if (100 < ++httpRetries) {
                    break;
                }
                httpPort++;
                controlPoint.d = httpPort;
            }
            // The timeout is posted even when no port could be bound; stopSearch removes a pending
            // message 3, so starting a new search cancels the old timer.
            SearchController delayController = this.controller;
            Objects.requireNonNull(delayController);
            Log.d("sjy", "倒计时开始 stopSelfDelay");
            delayController.handler.sendEmptyMessageDelayed(3, 20000L);
        } else if (what == 2) {
            // Message 2 is what stopSearch queues before every new start; it stops the control
            // point and drops it, so the next start builds a fresh one.
            Log.d("sjy", "ControlPoint.stop()");
            if (controller.controlPoint != null) {
                controller.controlPoint.i();
                controller.controlPoint = null;
            }
        } else if (what == 3) {
            // Message 3, normally sent by the 20-second timer, does the same stop and then reports
            // the end of the search to DeviceSearcher's callback if one is set.
            Log.d("sjy", "search device complete");
            if (controller.controlPoint != null) {
                controller.controlPoint.i();
                controller.controlPoint = null;
            }
            if (DeviceSearcher.InstanceHolder.INSTANCE.callback != null) {
                DeviceSearcher.InstanceHolder.INSTANCE.callback.onSearchFinished();
            }
        }
    }
}
