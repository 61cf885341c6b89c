/*
 * Keeps the request configuration passed to the constructor as its delegate, while RequestConfig
 * only hands its three strings and trace id to the parent constructor.
 */
package proxy.wrapper;

import ms.bz.bd.c.Pgl.pblu;

public final class RequestWrapper extends pblu {

    public final pblu delegate;

    public RequestWrapper(pblu.pgla request, int type) {
        this.delegate = request;
    }

    public static class RequestConfig extends pblu.pgla<RequestConfig>{
        public RequestConfig(String first, String second, String third, int traceId) {
            super(first, second, third, traceId);
        }
    }
}
