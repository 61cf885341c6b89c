/*
 * Subtype of ResultCallback that adds no methods and only gives the password flow its own callback
 * type.
 */
package callback;

public interface TeenagerPwdCallback extends ResultCallback{
}
