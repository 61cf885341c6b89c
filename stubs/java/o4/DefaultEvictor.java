/* Stand-in for the R8-renamed media proxy cache's eviction policy (see n4.ImageCache). */
package o4;

public class DefaultEvictor {
}
