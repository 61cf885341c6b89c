/* Stand-in for the unidentified UPnP/DLNA control-point library that the casting screens use (not served): see pg/e_2.java. */
package upnp;

/**
 * Stand-in for the unidentified UPnP/DLNA control-point library (see pg/e_2.java): one named
 * argument of an action.
 */
public class ActionArgument {

    public final String name;
    public String value = "";

    public ActionArgument(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
