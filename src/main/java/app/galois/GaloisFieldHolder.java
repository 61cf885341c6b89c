/*
 * Hands the one shared mod-929 field to whoever creates a holder.
 */
package app.galois;

public final class GaloisFieldHolder {

    public final GaloisField galoisField = GaloisField.field;
}
