/* Stand-in for the R8-renamed local HTTP proxy cache for media (AndroidVideoCache-style), which is
   not served: no proxy runs, so a media URL is played from its own address. */
package n4;

public class ImageCache {

    public final ImageCacheConfig config;

    public ImageCache(ImageCacheConfig config) {
        this.config = config;
    }

    /** The address to play a media URL from: without a proxy, the URL itself. */
    public String c(String url) {
        return url;
    }
}
