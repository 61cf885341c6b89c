/*
 * Extends the library's detector result, keeping the sampled bit matrix and corner points in the
 * base class and three further detection values in final fields set once at construction.
 */
package barcode.reader.aztec;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.DetectorResult;

import com.google.zxing.ResultPoint;

public final class AztecDetectorResult extends DetectorResult {
    public final boolean e;
    public final int f;
    public final int g;

    public AztecDetectorResult(BitMatrix bitMatrix, ResultPoint[] points, boolean compact, int layers, int dataWords) {
        super(bitMatrix, points);
        this.e = compact;
        this.f = layers;
        this.g = dataWords;
    }
}
