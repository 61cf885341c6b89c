/* Stand-in (see e0.b): the finished run of a command; k = its return code (k.a == 0 is success). */
package e0;

public class c_2 {
    public final String command;
    public j_2 k;

    public c_2(String command) {
        this.command = command;
    }
}
