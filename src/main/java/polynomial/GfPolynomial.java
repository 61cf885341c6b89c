package polynomial;

import app.galois.GaloisField;

/**
 * A polynomial over the app's GaloisField (ZXing's PDF417 ModulusPoly is package-private and takes
 * its own ModulusGF, so it cannot serve here); holds what GaloisField passes in.
 */
public final class GfPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GfPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
