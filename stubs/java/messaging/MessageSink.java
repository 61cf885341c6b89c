/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package messaging;

import android.util.Log;

import upnp.Action;
import upnp.Device;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the helper
 * that makes AVTransport / RenderingControl actions for a renderer, reads and sets its volume and
 * logs what it does. One lives in upnp.search.SettingsHolder.
 */
public class MessageSink {

    public static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    /**
     * Written by SettingsHolder's static block with an R8 value absent from the tree (that line is
     * commented out there); read by nothing here.
     */
    public static Object sharedValue;

    /** Volume steps of the next volume up / down press; the subscribers widen them on retries. */
    public int increaseStep = 3;
    public int decreaseStep = 3;
    /** Set when the renderer answers GetPositionInfo's AbsTime with NOT_IMPLEMENTED. */
    public boolean absTimeUnsupported;

    /** The action of that service, or null when the device is null or has no such service. */
    public Action createAction(Device device, String serviceType, String actionName) {
        String controlUrl = device == null ? null : device.getControlUrl(serviceType);
        if (controlUrl == null) {
            log("no service " + serviceType + " for " + actionName);
            return null;
        }
        return new Action(serviceType, actionName, controlUrl);
    }

    public String getOutputValue(Action action, String name) {
        return action.getArgumentValue(name);
    }

    /** RenderingControl GetVolume of the Master channel; -1 when it cannot be read. */
    public int getVolume(Device device) {
        Action action = createAction(device, RENDERING_CONTROL, "GetVolume");
        if (action == null) {
            return -1;
        }
        action.setArgumentValue("InstanceID", 0);
        action.setArgumentValue("Channel", "Master");
        if (!action.execute()) {
            send("Action GetVolume fail, getStatus.code:" + action.status.code + " description:" + action.status.description);
            return -1;
        }
        try {
            return Integer.parseInt(action.getArgumentValue("CurrentVolume").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** RenderingControl SetVolume of the Master channel; true when the renderer accepted it. */
    public boolean setVolume(Device device, int volume) {
        Action action = createAction(device, RENDERING_CONTROL, "SetVolume");
        if (action == null) {
            return false;
        }
        action.setArgumentValue("InstanceID", 0);
        action.setArgumentValue("Channel", "Master");
        action.setArgumentValue("DesiredVolume", volume);
        if (!action.execute()) {
            send("Action SetVolume fail, getStatus.code:" + action.status.code + " description:" + action.status.description);
            return false;
        }
        return true;
    }

    public void log(String message) {
        Log.d("dlna", message);
    }

    /** Reports a failed action. */
    public void send(String message) {
        Log.w("dlna", message);
    }
}
