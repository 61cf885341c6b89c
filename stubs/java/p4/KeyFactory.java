/* Stand-in for the R8-renamed media proxy cache's file-name generator (see n4.ImageCache). */
package p4;

public class KeyFactory {
}
