/*
 * stubs/server — part of the local replacement of the app's backend server (not app code).
 * Renderer: a DLNA media renderer (a TV) for the casting screens, answering at the one server
 * setting: GET /dlna/description.xml (its UPnP device description) and SOAP actions POSTed to
 * /dlna/control/AVTransport and /dlna/control/RenderingControl. It plays nothing: it keeps what it
 * was told (the URI, the transport state, the position, the volume) and reports it back; the
 * position moves on with the clock while it is PLAYING. The track's duration comes from the video
 * of the server whose media (in any clarity) the URI names. An unknown action answers a UPnP fault (401).
 */
package stubserver;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public final class Renderer {

    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String RENDERING = "urn:schemas-upnp-org:service:RenderingControl:1";

    private final Backend backend;
    private String uri = "";
    private String metadata = "";
    private String state = "NO_MEDIA_PRESENT";
    private long duration; // seconds
    private long positionMillis;
    private long playingSince;
    private int volume = 20;
    private boolean mute;

    Renderer(Backend backend) {
        this.backend = backend;
    }

    /** What it was told, for tests: the URI, the transport state, the volume, the position (s). */
    public synchronized String uri() {
        return uri;
    }

    public synchronized String state() {
        return state;
    }

    public synchronized int volume() {
        return volume;
    }

    public synchronized long positionSeconds() {
        return position() / 1000;
    }

    /** The device description, with the control URLs relative to it. */
    String description() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                + "<device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
                + "<friendlyName>本地电视</friendlyName><manufacturer>stubserver</manufacturer>"
                + "<modelName>Local Renderer</modelName><UDN>uuid:6c6f6361-6c00-7476-0000-" + String.format("%012d", backend.base.hashCode() & 0x7fffffff) + "</UDN>"
                + "<serviceList>"
                + service(AV_TRANSPORT, "AVTransport")
                + service(RENDERING, "RenderingControl")
                + "</serviceList></device></root>";
    }

    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name + "</serviceId>"
                + "<SCPDURL>scpd/" + name + ".xml</SCPDURL><controlURL>control/" + name + "</controlURL>"
                + "<eventSubURL>event/" + name + "</eventSubURL></service>";
    }

    /** One SOAP call: [status, body]. */
    synchronized Object[] control(String serviceName, byte[] body) throws Exception {
        Element envelope = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(body)).getDocumentElement();
        Element call = null;
        for (Node n = first(envelope, "Body").getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                call = (Element) n;
                break;
            }
        }
        if (call == null) {
            return fault(401, "Invalid Action");
        }
        Map<String, String> in = new LinkedHashMap<>();
        for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                in.put(n.getLocalName(), n.getTextContent());
            }
        }
        String action = call.getLocalName();
        String type = "RenderingControl".equals(serviceName) ? RENDERING : AV_TRANSPORT;
        StubServer.LOG.info("DLNA " + serviceName + "#" + action + " " + in);
        Map<String, String> out = new LinkedHashMap<>();
        // The InstanceID argument is collected but never checked, so any instance number reaches
        // the one transport, whereas an AVTransport service answers an unknown InstanceID with
        // fault 718.
        switch (serviceName + "#" + action) {
            case "AVTransport#SetAVTransportURI":
                uri = in.getOrDefault("CurrentURI", "");
                metadata = in.getOrDefault("CurrentURIMetaData", "");
                duration = durationOf(uri);
                positionMillis = 0;
                state = "STOPPED";
                break;
            case "AVTransport#Play":
                // Play ignores its Speed argument, and GetTransportInfo always reports a
                // CurrentSpeed of "1".
                if (uri.isEmpty()) return fault(701, "Transition not available");
                if (!"PLAYING".equals(state)) {
                    playingSince = System.currentTimeMillis();
                    state = "PLAYING";
                }
                break;
            case "AVTransport#Pause":
                if (!"PLAYING".equals(state)) return fault(701, "Transition not available");
                positionMillis = position();
                state = "PAUSED_PLAYBACK";
                break;
            case "AVTransport#Stop":
                if (uri.isEmpty()) return fault(701, "Transition not available");
                positionMillis = 0;
                state = "STOPPED";
                break;
            case "AVTransport#Seek":
                if (uri.isEmpty()) return fault(701, "Transition not available");
                // Seek ignores its Unit argument and always reads Target as hh:mm:ss, whereas
                // AVTransport also defines other seek units, such as track numbers. For example, a
                // Target of "00:01:30" gives 90, so positionMillis becomes 90000, and the
                // transport state stays as it was.
                long target = seconds(in.getOrDefault("Target", ""));
                if (target < 0 || duration > 0 && target > duration) return fault(711, "Illegal seek target");
                positionMillis = target * 1000;
                playingSince = System.currentTimeMillis();
                break;
            case "AVTransport#GetPositionInfo":
                String now = time(position() / 1000);
                out.put("Track", uri.isEmpty() ? "0" : "1");
                out.put("TrackDuration", time(duration));
                out.put("TrackMetaData", metadata);
                out.put("TrackURI", uri);
                out.put("RelTime", now);
                out.put("AbsTime", now);
                out.put("RelCount", "2147483647");
                out.put("AbsCount", "2147483647");
                break;
            case "AVTransport#GetTransportInfo":
                out.put("CurrentTransportState", state);
                out.put("CurrentTransportStatus", "OK");
                out.put("CurrentSpeed", "1");
                break;
            case "AVTransport#GetMediaInfo":
                out.put("NrTracks", uri.isEmpty() ? "0" : "1");
                out.put("MediaDuration", time(duration));
                out.put("CurrentURI", uri);
                out.put("CurrentURIMetaData", metadata);
                break;
            case "RenderingControl#GetVolume":
                out.put("CurrentVolume", String.valueOf(volume));
                break;
            case "RenderingControl#SetVolume":
                // Both volume actions ignore the Channel argument, so one volume stands for every
                // channel.
                int desired = Integer.parseInt(in.getOrDefault("DesiredVolume", "-1").trim());
                if (desired < 0 || desired > 100) return fault(402, "Invalid Args");
                volume = desired;
                break;
            case "RenderingControl#GetMute":
                out.put("CurrentMute", mute ? "1" : "0");
                break;
            case "RenderingControl#SetMute":
                // Only "1" and "true" mute here, and any other text unmutes, including "yes",
                // which a UPnP device reads as a true boolean.
                mute = "1".equals(in.get("DesiredMute")) || "true".equals(in.get("DesiredMute"));
                break;
            default:
                return fault(401, "Invalid Action");
        }
        StringBuilder xml = new StringBuilder(ENVELOPE).append("<u:").append(action).append("Response xmlns:u=\"")
                .append(type).append("\">");
        for (Map.Entry<String, String> e : out.entrySet()) {
            xml.append('<').append(e.getKey()).append('>').append(escape(e.getValue())).append("</").append(e.getKey()).append('>');
        }
        return new Object[]{200, xml.append("</u:").append(action).append("Response></s:Body></s:Envelope>").toString()};
    }

    private static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>";

    private static Object[] fault(int code, String description) {
        return new Object[]{500, ENVELOPE + "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring>"
                + "<detail><UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code + "</errorCode>"
                + "<errorDescription>" + description + "</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>"};
    }

    /** Where playback is now, in milliseconds, never past the end. */
    private long position() {
        long at = positionMillis + ("PLAYING".equals(state) ? System.currentTimeMillis() - playingSince : 0);
        return duration > 0 ? Math.min(at, duration * 1000) : at;
    }

    /** The duration (seconds) of the server's video whose media (any clarity) the URI names; 0 when unknown. */
    private long durationOf(String uri) {
        String path;
        try {
            path = URI.create(uri).getPath();
        } catch (IllegalArgumentException e) {
            return 0;
        }
        synchronized (backend) {
            for (Backend.Row v : backend.videos.values()) {
                for (String k : new String[]{"video", "video_480", "video_720", "video_1080"}) { // any of its clarities
                    if (path != null && !v.s(k).isEmpty() && path.endsWith("/" + v.s(k))) {
                        return Backend.num(v.s("duration"), 0);
                    }
                }
            }
        }
        return 0;
    }

    static String time(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** hh:mm:ss (the fraction dropped) in seconds; -1 when it is not a time. */
    static long seconds(String time) {
        String[] parts = time.trim().split(":");
        if (parts.length != 3) return -1;
        try {
            return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + (long) Double.parseDouble(parts[2]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Element first(Element parent, String localName) {
        return (Element) parent.getElementsByTagNameNS("*", localName).item(0);
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
