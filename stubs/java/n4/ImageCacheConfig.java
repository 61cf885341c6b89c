/* Stand-in for the R8-renamed media proxy cache's configuration (see ImageCache). */
package n4;

import java.io.File;

import o4.DefaultEvictor;
import o4.LruSizeLimiter;
import p4.KeyFactory;
import q4.ContextHolder;

/**
 * Holds proxy cache settings; the headers and listener arguments are not kept.
 */
public class ImageCacheConfig {

    public final File cacheDir;
    public final DefaultEvictor evictor;
    public final LruSizeLimiter sizeLimiter;
    public final ContextHolder context;
    public final KeyFactory keyFactory;

    public ImageCacheConfig(File cacheDir, DefaultEvictor evictor, LruSizeLimiter sizeLimiter,
            ContextHolder context, KeyFactory keyFactory, Object headers, Object listener) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        this.sizeLimiter = sizeLimiter;
        this.context = context;
        this.keyFactory = keyFactory;
    }
}
