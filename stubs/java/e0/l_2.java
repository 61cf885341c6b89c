/* Stand-in (see e0.b): receives error reports of a running command. */
package e0;

public interface l_2 {
    void a(k_2 error);
}
