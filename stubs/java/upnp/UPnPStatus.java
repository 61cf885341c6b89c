/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package upnp;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): the status of
 * an action call, as an error code and a description.
 */
public class UPnPStatus {

    public int code;
    public String description;

    public UPnPStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
