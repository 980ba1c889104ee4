/*
 * Defines a 233-bit binary curve with a = 1, a b and an order decoded from hex, cofactor 2 and
 * coordinate system 6. It creates Sect233FieldElement values and BinaryCurvePoint points and keeps
 * one infinity point per instance. Precomputed points are packed into a long array for
 * Sect233Multiplier.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class Sect233Curve extends ECCurveBase
{
    public static final FieldElement[] COEFFS;
    /**
     * Has null coordinates; getInfinity returns this same instance each time.
     */
    public final BinaryCurvePoint INFINITY = new BinaryCurvePoint(this, null, null);
    
    static {
        // A one-element array holding the field element one.
        COEFFS = new FieldElement[] { new Sect233FieldElement(CurveConstants.ONE) };
    }
    
    public Sect233Curve() {
        super(233, 74, 0, 0);
        a = new Sect233FieldElement(BigInteger.valueOf(1L));
        b = new Sect233FieldElement(new BigInteger(1, ByteCodec.decode(z.j_2.a(3615))));
        order = new BigInteger(1, ByteCodec.decode("01000000000000000000000000000013E974E72F8A6922031D2603CFE0D7"));
        cofactor = BigInteger.valueOf(2L);
        coordinateSystem = 6;
    }
    
    @Override
    public final PointBase getInfinity() {
        return INFINITY;
    }
    
    @Override
    public final CurveBaseType newCurve() {
        return new Sect233Curve();
    }
    
    @Override
    public final FieldElement newElement(final BigInteger bigInteger) {
        return new Sect233FieldElement(bigInteger);
    }
    
    @Override
    public final PointBase newPoint(final FieldElement fieldElement, final FieldElement fieldElement2) {
        return new BinaryCurvePoint(this, fieldElement, fieldElement2);
    }
    
    @Override
    public final PointBase newPointWithZs(final FieldElement fieldElement, final FieldElement fieldElement2, final FieldElement[] array) {
        return new BinaryCurvePoint(this, fieldElement, fieldElement2, array);
    }
    
    @Override
    public final PointTable createTable(final PointBase[] array, final int n) {
        // Each point takes 8 longs, 4 limbs of x at n2 and 4 of y at n2 + 4; for n = 3 the array
        // has 24 longs and the third point starts at 16.
        final long[] array2 = new long[n * 8];
        int n2 = 0;
        for (int i = 0; i < n; ++i) {
            final PointBase precompMultiply = array[i];
            // Only the first n entries are read, and their coordinates must be Sect233FieldElement
            // or the casts throw.
            Sect233Util.copyLimbs(n2, ((Sect233FieldElement)precompMultiply.x).limbs, array2);
            Sect233Util.copyLimbs(n2 + 4, ((Sect233FieldElement)precompMultiply.y).limbs, array2);
            n2 += 8;
        }
        return new Sect233Multiplier(this, n, array2);
    }
    
    @Override
    public final int getFieldSize() {
        return 233;
    }
    
    @Override
    public final boolean isCofactorSix(final int n) {
        // True only for an argument of 6.
        return n == 6;
    }
    
    @Override
    public final boolean isKoblitz() {
        return false;
    }
}
