/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package upnp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): a UPnP device
 * read from its description document (HTTP GET of the LOCATION url). Keeps the root device's
 * type, friendly name, UDN and, per service type, the absolute control URL.
 */
public class Device {

    public String deviceType = "";
    public String friendlyName = "";
    public String udn = "";
    public String location = "";
    /** serviceType -> absolute control URL, for every service in the description. */
    public final Map<String, String> controlUrls = new LinkedHashMap<>();

    public String getName() {
        return friendlyName;
    }

    public String getDisplayName() {
        return friendlyName;
    }

    /** The control URL of the service, or null when the device has no such service. */
    public String getControlUrl(String serviceType) {
        return controlUrls.get(serviceType);
    }

    /** Fetches the description at location and fills this device from it. */
    public void read(String location) throws Exception {
        this.location = location;
        Document document = parse(get(location));
        Element root = document.getDocumentElement();
        Element device = first(root, "device");
        if (device == null) {
            throw new IOException("no <device> in " + location);
        }
        deviceType = text(device, "deviceType");
        friendlyName = text(device, "friendlyName");
        udn = text(device, "UDN");
        String base = text(root, "URLBase");
        URL baseUrl = new URL(base.isEmpty() ? location : base);
        NodeList services = root.getElementsByTagName("service");
        for (int i = 0; i < services.getLength(); i++) {
            Element service = (Element) services.item(i);
            String type = text(service, "serviceType");
            String control = text(service, "controlURL");
            if (!type.isEmpty() && !control.isEmpty() && !controlUrls.containsKey(type)) {
                controlUrls.put(type, new URL(baseUrl, control).toString());
            }
        }
    }

    static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("GET " + url + ": " + connection.getResponseCode());
            }
            return readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    /** The first element below parent with this local name, in document order, or null. */
    static Element first(Element parent, String localName) {
        NodeList nodes = parent.getElementsByTagNameNS("*", localName);
        return nodes.getLength() == 0 ? null : (Element) nodes.item(0);
    }

    /** The trimmed text of the first such element below parent, "" when there is none. */
    static String text(Element parent, String localName) {
        Node node = first(parent, localName);
        return node == null ? "" : node.getTextContent().trim();
    }
}
