/* Stand-in for the Pangle/CSJ security SDK (MSSDK), which is native and not served: a no-op.
 * No request handler is ever registered, so n0_2.a(name) finds none (null). Names are the
 * short ones the app's proxy/wrapper files use. */
package ms.bz.bd.c;

import java.util.Map;

public final class Pgl {
    private Pgl() {
    }

    /** A registered request handler. */
    public abstract static class m0_2 implements n0_2.pgla {
    }

    public static final class n0_2 {
        private n0_2() {
        }

        /** The handler registered under name; none is, so null. */
        public static m0_2 a(String name) {
            return null;
        }

        /** Request hooks: headers to add for a request body, request url, response text. */
        public interface pgla {
            Map<String, String> a(String requestBody, byte[] responseBody);

            void b(String url);

            void c(String ret);
        }
    }

    /** A request description. */
    public static class pblu {
        public pblu() {
        }

        public static class pgla<T> extends pblu {
            public final String first;
            public final String second;
            public final String third;
            public final int traceId;

            public pgla(String first, String second, String third, int traceId) {
                this.first = first;
                this.second = second;
                this.third = third;
                this.traceId = traceId;
            }
        }
    }
}
