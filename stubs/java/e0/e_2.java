/* Stand-in (see e0.b): a progress report; a = percent done. */
package e0;

public class e_2 {
    public final int a;

    public e_2(int percent) {
        a = percent;
    }
}
