/* Stand-in (see e0.b): receives progress reports of a running command. */
package e0;

public interface f_2 {
    void a(e_2 progress);
}
