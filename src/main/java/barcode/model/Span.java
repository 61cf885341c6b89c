/*
 * Token holding a mutable low/high range and a fixed size, all set at construction.
 */
package barcode.model;

public final class Span implements Token {
    public final int size;

    public int low;
    public int high;

    public Span(int low, int high, int size) {
        this.low = low;
        this.high = high;
        this.size = size;
    }
}
