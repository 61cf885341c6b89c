/* Stand-in (see e0.b): called when a command has finished, with its result. */
package e0;

public interface d_2 {
    void a(c_2 result);
}
