/*
 * Defines a 571-bit binary curve with a = 0, b = 1, an order decoded from the string table,
 * cofactor 4 and coordinate system 6, and it reports itself as Koblitz. It creates
 * Sect571FieldElement values and Sect571Point points, supplies Sect571Ops through newFieldOps, and
 * keeps one infinity point per instance.
 */
package com.ixlevan;

import java.math.BigInteger;

public final class Sect571Curve extends ECCurveBase {
    public static final FieldElement[] COEFFS;
    /**
     * Has null coordinates; getInfinity returns this same instance each time.
     */
    public final Sect571Point INFINITY = new Sect571Point(this, null, null);

    static {
        // A one-element array holding the field element one.
        COEFFS = new FieldElement[] { new Sect571FieldElement(CurveConstants.ONE) };
    }

    public Sect571Curve() {
        super(571, 2, 5, 10);
        a = new Sect571FieldElement(BigInteger.valueOf(0L));
        b = new Sect571FieldElement(BigInteger.valueOf(1L));
        order = new BigInteger(1, ByteCodec.decode(z.j_2.a(3631)));
        cofactor = BigInteger.valueOf(4L);
        coordinateSystem = 6;
    }

    @Override
    public final MultiplierBase newFieldOps() {
        return new Sect571Ops();
    }

    @Override
    public final PointBase getInfinity() {
        return INFINITY;
    }

    @Override
    public final CurveBaseType newCurve() {
        return new Sect571Curve();
    }

    @Override
    public final FieldElement newElement(final BigInteger bigInteger) {
        return new Sect571FieldElement(bigInteger);
    }

    @Override
    public final PointBase newPoint(final FieldElement fieldElement, final FieldElement fieldElement2) {
        return new Sect571Point(this, fieldElement, fieldElement2);
    }

    @Override
    public final PointBase newPointWithZs(final FieldElement fieldElement, final FieldElement fieldElement2, final FieldElement[] array) {
        return new Sect571Point(this, fieldElement, fieldElement2, array);
    }

    @Override
    public final PointTable createTable(final PointBase[] array, final int n) {
        // Each point takes 18 longs, 9 limbs of x at n2 and 9 of y at n2 + 9; for n = 2 the array
        // has 36 longs and the second point starts at 18.
        final long[] array2 = new long[n * 18];
        int n2 = 0;
        for (int i = 0; i < n; ++i) {
            final PointBase precompMultiply = array[i];
            // Only the first n entries are read, and their coordinates must be Sect571FieldElement
            // or the casts throw.
            Sect571Util.copyLimbs9(n2, ((Sect571FieldElement)precompMultiply.x).limbs, array2);
            Sect571Util.copyLimbs9(n2 + 9, ((Sect571FieldElement)precompMultiply.y).limbs, array2);
            n2 += 18;
        }
        return new Sect571Multiplier(this, n, array2);
    }

    @Override
    public final int getFieldSize() {
        return 571;
    }

    @Override
    public final boolean isCofactorSix(final int n) {
        // True only for an argument of 6.
        return n == 6;
    }

    @Override
    public final boolean isKoblitz() {
        return true;
    }
}
