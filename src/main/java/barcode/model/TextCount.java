/*
 * Immutable token pairing a text with a count.
 */
package barcode.model;

public final class TextCount implements Token {
    public final int count;
    public final String text;


    public TextCount(String text, int count) {
        this.text = text;
        this.count = count;
    }
}
