/*
 * Token that carries no data of its own.
 */
package barcode.model;

public final class TokenPlaceholder implements Token {
}
