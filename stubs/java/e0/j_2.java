/* Stand-in (see e0.b): a command's return code, a (0 = success). */
package e0;

public class j_2 {
    public final int a;

    public j_2(int code) {
        a = code;
    }
}
