package barcode.reader.aztec;

import common.BitMatrix;

import result.DetectorResult;

import zxing.ResultPoint;

/**
 * Stores the compact flag, layer count and data word count as e, f, g.
 */
public final class AztecDetectorResult extends DetectorResult {
    public final boolean e;
    public final int f;
    public final int g;

    /**
     * Points are passed straight to the superclass; nothing here copies or checks them.
     */
    public AztecDetectorResult(BitMatrix bitMatrix, ResultPoint[] points, boolean compact, int layers, int dataWords) {
        super(bitMatrix, points);
        this.e = compact;
        this.f = layers;
        this.g = dataWords;
    }
}
