/*
 * Implements n0_2.pgla by passing each overridden call, with the same arguments, to the handler
 * given at construction, and returning its result unchanged.
 */
package proxy.wrapper;

import java.util.Map;

import ms.bz.bd.c.Pgl.m0_2;
import ms.bz.bd.c.Pgl.n0_2;

public final class ForwardingHandler implements n0_2.pgla {

    public final n0_2.pgla delegate;

    public ForwardingHandler(m0_2 handler) {
        this.delegate = handler;
    }

    @Override
    public Map<String, String> a(String requestBody, byte[] responseBody) {
        return delegate.a(requestBody, responseBody);
    }

    @Override
    public void b(String url) {
        delegate.b(url);
    }

    @Override
    public void c(String ret) {
        delegate.c(ret);
    }
}
