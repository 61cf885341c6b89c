/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package upnp;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): one SOAP action
 * of a service (AVTransport, RenderingControl). Input arguments are sent in the order they are
 * set; execute() POSTs the envelope to the service's control URL and keeps the response's output
 * arguments. status is the UPnP error (code, description) of a failed call, the control status
 * the HTTP answer (code, message).
 */
public class Action {

    public final String serviceType;
    public final String name;
    public final String controlUrl;
    public UPnPStatus status = new UPnPStatus(0, "");
    public UPnPStatus controlStatus = new UPnPStatus(0, "");
    private final Map<String, ActionArgument> arguments = new LinkedHashMap<>();
    private final Map<String, String> outputs = new LinkedHashMap<>();

    public Action(String serviceType, String name, String controlUrl) {
        this.serviceType = serviceType;
        this.name = name;
        this.controlUrl = controlUrl;
    }

    /** The input argument of that name, made on first use. */
    public ActionArgument getArgument(String argumentName) {
        ActionArgument argument = arguments.get(argumentName);
        if (argument == null) {
            argument = new ActionArgument(argumentName);
            arguments.put(argumentName, argument);
        }
        return argument;
    }

    public void setArgumentValue(String argumentName, int value) {
        getArgument(argumentName).setValue(String.valueOf(value));
    }

    public void setArgumentValue(String argumentName, String value) {
        getArgument(argumentName).setValue(value);
    }

    /** Same as setArgumentValue(String, int); the app's files call it under both names. */
    public void setArgument(String argumentName, int value) {
        setArgumentValue(argumentName, value);
    }

    /** An output argument of the last call, else the input value, else "". */
    public String getArgumentValue(String argumentName) {
        String value = outputs.get(argumentName);
        if (value == null) {
            ActionArgument argument = arguments.get(argumentName);
            value = argument == null ? "" : argument.getValue();
        }
        return value;
    }

    public UPnPStatus getControlStatus() {
        return controlStatus;
    }

    /** Same as postControlAction(); the app's files call it under both names. */
    public boolean execute() {
        return postControlAction();
    }

    /** Sends the action; true when the renderer answers 200 with a response element. */
    public boolean postControlAction() {
        outputs.clear();
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(name).append(" xmlns:u=\"").append(serviceType).append("\">");
        for (ActionArgument argument : arguments.values()) {
            body.append('<').append(argument.name).append('>').append(escape(argument.getValue()))
                    .append("</").append(argument.name).append('>');
        }
        body.append("</u:").append(name).append("></s:Body></s:Envelope>");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(controlUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + serviceType + "#" + name + "\"");
            byte[] bytes = body.toString().getBytes("UTF-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();
            int code = connection.getResponseCode();
            controlStatus = new UPnPStatus(code, String.valueOf(connection.getResponseMessage()));
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            Element envelope = in == null ? null : Device.parse(Device.readAll(in)).getDocumentElement();
            if (code == HttpURLConnection.HTTP_OK && envelope != null) {
                Element response = Device.first(envelope, name + "Response");
                if (response != null) {
                    for (Node child = response.getFirstChild(); child != null; child = child.getNextSibling()) {
                        if (child.getNodeType() == Node.ELEMENT_NODE) {
                            String local = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
                            outputs.put(local, child.getTextContent());
                        }
                    }
                    status = new UPnPStatus(0, "");
                    return true;
                }
            }
            if (envelope != null && Device.first(envelope, "errorCode") != null) {
                status = new UPnPStatus(parseInt(Device.text(envelope, "errorCode")),
                        Device.text(envelope, "errorDescription"));
            } else {
                status = new UPnPStatus(code, "no " + name + "Response");
            }
        } catch (Exception e) {
            status = new UPnPStatus(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return false;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String escape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
