/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package control;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the controller
 * of a chosen renderer. The app implements it in upnp.search.SettingsHolder, which holds the
 * MessageSink that sends the actions.
 */
public interface DeviceController {
}
