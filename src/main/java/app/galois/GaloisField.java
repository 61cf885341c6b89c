/*
 * Integer arithmetic modulo the prime 929, plus constant and monomial polynomials. It is backed by
 * tables of the powers of 3 and their discrete logarithms, which the constructor fills once.
 * Multiply and inverse turn products into sums of logarithms read from those tables, while add and
 * subtract work on the values directly. All four use 929 as the modulus, and GaloisFieldHolder
 * hands out the static instance.
 */
package app.galois;

import polynomial.GfPolynomial;

public final class GaloisField {
    /**
     * Built when the class loads, so the tables exist before any caller reaches the shared
     * instance.
     */
    public static final GaloisField field =new GaloisField(929,3);

    public final int[] expTable;
    public final int[] logTable;
    public final GfPolynomial zero;
    public final GfPolynomial one;

    public GaloisField(int P, int generator) {
        
        // powers of the generator and their discrete logarithms
        expTable = new int[P];
        logTable = new int[P];
        int x = 1;
        // For the shared instance x stays below 929, so x * 3 cannot overflow an int.
        for (int i = 0; i < P; i++) {
            expTable[i] = x;
            x = (x * generator) % P;
        }
        // Stops at P-2 because expTable[P-1], the generator to the power P-1, is 1 again for a
        // prime P and would overwrite logTable[1] = 0.
        for (int i = 0; i < P - 1; i++) {
            logTable[expTable[i]] = i;
        }
        
        // Created after both tables are filled, so the field handed to these polynomials already
        // has its lookups.
        zero = new GfPolynomial(this, new int[]{0});
        one = new GfPolynomial(this, new int[]{1});
    }

   

    public int add(int a, int b) {
        // Operands must already lie in 0..928; add(900, 50) gives 950 % 929 = 21.
        return (a + b) % 929;
    }

   
    public GfPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the shared zero polynomial whatever the degree.
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        // Only index 0 is set: degree 2 with coefficient 5 gives {5, 0, 0}.
        coefficients[0] = coefficient;
        return new GfPolynomial(this, coefficients);
    }

    public int subtract(int a, int b) {
        // The added 929 keeps the dividend non-negative: subtract(5, 10) = 924.
        return (a + 929 - b) % 929;
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Because 3^928 = 1 mod 929, the inverse has exponent 928 - log a; inverse(1) reads
        // expTable[928], which is 1.
        return expTable[929 - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        
        // Logarithms add modulo 928, the count of nonzero values, so the index stays in the table:
        // logs 500 and 600 give index 172.
        return expTable[(logTable[a] + logTable[b]) %  (929-1)];
    }
}
