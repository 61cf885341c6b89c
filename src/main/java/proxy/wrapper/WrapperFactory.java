/*
 * Looks up a handler by name and wraps it in a ForwardingHandler, returning null when the lookup
 * gives none.
 */
package proxy.wrapper;

import ms.bz.bd.c.Pgl.m0_2;
import ms.bz.bd.c.Pgl.n0_2;

public final class WrapperFactory {

  public static synchronized ForwardingHandler create(String name) {
    m0_2 handler = n0_2.a(name);
    if (handler == null) {
      return null;
    }
    return new ForwardingHandler(handler);
  }
}
