/* Stand-in for the R8-renamed media proxy cache's size limit (see n4.ImageCache). */
package o4;

public class LruSizeLimiter {
    public final long maxBytes;

    public LruSizeLimiter(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
