/* Stand-in (see e0.b): an error report; a = the message. */
package e0;

public class k_2 {
    public final String a;

    public k_2(String message) {
        a = message;
    }
}
