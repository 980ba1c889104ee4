package com.ixlevan;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Sets up a curve over the prime from FieldElementImpl with a = p - 3 and cofactor 1, and accepts
 * only coordinate system 2. Field elements are held as six int limbs. The class builds points and
 * field elements of its own types, packs point coordinates into a flat int table and draws random
 * nonzero limb arrays.
 */
public final class P256Curve extends CurveBase {
    /**
     * Prime modulus of the curve's field.
     */
    public static final BigInteger FIELD_PRIME = FieldElementImpl.PRIME;

    public static final FieldElement[] BASE_POINTS = {
        new FieldElementImpl(CurveConstants.BASE_X)
    };

    /**
     * Point at infinity of this curve.
     */
    public final PointImpl infinity = new PointImpl(this, null, null);

    public P256Curve() {
        super(FIELD_PRIME);
        this.b = new FieldElementImpl(CurveConstants.B);
        this.a = new FieldElementImpl(FIELD_PRIME.subtract(BigInteger.valueOf(3L)));
        this.order = new BigInteger(1, ByteCodec.decode(strings.StringTable.lookup(3563)));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public int getFieldSize() {
        return FIELD_PRIME.bitLength();
    }

    @Override
    public PointBase getInfinity() {
        return infinity;
    }

    @Override
    public CurveBaseType duplicate() {
        // Returns a fresh curve, not this one.
        return new P256Curve();
    }

    @Override
    public FieldElement createFromBigInteger(BigInteger bigInteger) {
        return new FieldElementImpl(bigInteger);
    }

    @Override
    public PointBase createPoint(FieldElement x, FieldElement y) {
        return new PointImpl(this, x, y);
    }

    @Override
    public PointBase createPointWithZs(FieldElement x,
                                                        FieldElement y,
                                                        FieldElement[] zs) {
        return new PointImpl(this, x, y, zs);
    }

    @Override
    public PointTable precomputeTable(PointBase[] points,
                                                           int count) {
        //Allocate the table that'll be passed to constructor
        int[] allPoints = new int[count * 12];
        int next = 0;
        for (int i = 0; i < count; i++) {
            PointBase point = points[i];
            // Each point takes 12 ints, six x limbs followed by six y limbs, so the coordinates
            // must be non-null FieldElementImpl values.
            ArrayOps.copy(next, ((FieldElementImpl) point.x).limbs, allPoints);
            ArrayOps.copy(next + 6, ((FieldElementImpl) point.y).limbs, allPoints);
            next += 12;
        }

        return new PrecomputedTable(this, count, allPoints);
    }

    @Override
    public FieldElement randomElement(SecureRandom random) {
        int[] f = new int[6];
        boolean equality;
        do {
            byte[] bytes = new byte[24];
            do {
                random.nextBytes(bytes);
                // The 24 random bytes fill the six 32-bit limbs.
                ByteUtils.bytesToInts(bytes, f, 6);

                // draw again while the comparison against CurveOrder.order yields 0
                equality = LimbArithmetic.compareLimbs(6, f, CurveOrder.order) == 0;
            } while (equality);

            int mask = 0;
            for (int x : f) {
                mask |= x;
            }
            // Folds the OR of all limbs to a nonnegative value that is zero only when every limb
            // was zero. For an OR of 0: 0 minus 1 is -1, and the arithmetic shift keeps -1. For an
            // OR of 1: 1 minus 1 is 0, and the shift gives 0.
            mask = (mask & 1) | (mask >>> 1);
            mask -= 1;
            mask >>= 31;

            // draw again while all limbs are zero
            equality = mask != 0;
        } while(equality);


        return new FieldElementImpl(f);
    }

    @Override
    public boolean isCoordinateSystemSupported(int coordinateSystem) {
        return coordinateSystem == 2;
    }
}
