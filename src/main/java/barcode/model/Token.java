package barcode.model;

/**
 * Common type of the tokens Span, TextCount and TokenPlaceholder; it declares no members.
 */
public interface Token {
}
