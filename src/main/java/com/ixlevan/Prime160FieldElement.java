package com.ixlevan;

import java.math.BigInteger;

import strings.StringTable;

/**
 * Element of a 160-bit prime field, held as five 32-bit limbs with limb 0 least significant. Every
 * operation returns a new element, and no operation changes this one.
 */
public final class Prime160FieldElement extends AbstractFieldElement
{
    public final int[] limbs;

    public static final BigInteger prime;

    static {
        prime = new BigInteger(1, ByteCodec.decode(StringTable.get(3256)));
    }

    /**
     * Stores the array as given, without copying it. Callers must not change it afterwards.
     */
    public Prime160FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    /**
     * Accepts only 0 <= x < prime. Null or out-of-range input throws IllegalArgumentException.
     */
    public Prime160FieldElement(BigInteger x) {
        if (x == null || x.signum() < 0 || x.compareTo(prime) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP160R2FieldElement");
        }

        if (x.signum() < 0 || x.bitLength() > 160) {
            throw new IllegalArgumentException();
        }

        // Splits x into words from the low end. For example, x = 2^32 + 5 gives {5, 1, 0, 0, 0}.
        // intValue keeps the low 32 bits as a signed int.
        int[] v = new int[5];
        for (int i = 0; i < 5; i++) {
            v[i] = x.intValue();
            x = x.shiftRight(32);
        }

        if (v[4] == -1 && BigInt160Math.greaterOrEqual(v, FieldArithmetic2.p)) {
            BigInt160Math.subtractFrom(FieldArithmetic2.p, v);
        }

        this.limbs = v;
    }

    @Override
    public int getFieldSize() {
        return prime.bitLength();
    }

    @Override
    public FieldElement add(FieldElement b) {
        int[] v = new int[5];

        int[] av = limbs;
        // Casting means any other FieldElement type throws ClassCastException.
        int[] bv = ((Prime160FieldElement)b).limbs;
        // The word 21389 is folded back into the sum when the 160-bit add carries out, or when the
        // top limb is all ones and the result is at least p.
        if (BigInt160Math.add(av, bv, v) != 0 || (v[4] == -1 && BigInt160Math.greaterOrEqual(v, FieldArithmetic2.p))) {
            ArrayOps.addWord(5, 21389, v);
        }

        return new Prime160FieldElement(v);
    }

    @Override
    public FieldElement addOne() {
        int[] v = new int[5];

        // Same fold-back as add, applied after adding one.
        if (ArrayOps.increment(5, limbs, v) != 0 || (v[4] == -1 && BigInt160Math.greaterOrEqual(v, FieldArithmetic2.p))) {
            ArrayOps.addWord(5, 21389, v);
        }

        return new Prime160FieldElement(v);
    }

    @Override
    public FieldElement subtract(FieldElement b) {
        int[] v = new int[5];
        int[] w = ((Prime160FieldElement) b).limbs;

        FieldArithmetic2.subtract(limbs, w, v);

        return new Prime160FieldElement(v);
    }

    @Override
    public FieldElement multiply(FieldElement b) {
        int[] u = new int[5];

        FieldArithmetic2.multiply(limbs, ((Prime160FieldElement)b).limbs, u);

        return new Prime160FieldElement(u);
    }

    @Override
    public FieldElement divide(FieldElement b) {
        int[] u = new int[5];
        int[] v = ((Prime160FieldElement)b).limbs;

        // A zero return means b has no inverse. That includes b = 0, which throws here.
        if (ModInverter.invert(FieldArithmetic2.p, v, u) == 0) {
            throw new ArithmeticException("Inverse does not exist.");
        }

        // u holds the inverse of b, which is then multiplied by this element.
        FieldArithmetic2.multiply(u, limbs, u);

        return new Prime160FieldElement(u);
    }

    @Override
    public FieldElement negate() {
        int[] u = new int[5];
        int[] v = limbs;

        // ORs all limbs together so one value shows whether the element is zero.
        int carry = 0;
        carry = v[0];
        carry |= v[1];
        carry |= v[2];
        carry |= v[3];
        carry |= v[4];

        // If the OR is 0, this gives 0 - 1 = -1, and >> 31 is nonzero. Any nonzero OR gives 0. For
        // example, 0x80000000 >>> 1 = 0x40000000, and 0x40000000 - 1 >= 0 gives 0.
        if (((carry >>> 1 | carry & 1) - 1 >> 31) != 0) {
            // Zero maps to p - p = 0, never to p, so the result stays below p.
            BigInt160Math.subtract(FieldArithmetic2.p, FieldArithmetic2.p, u);
        } else {
            BigInt160Math.subtract(FieldArithmetic2.p, v, u);
        }

        return new Prime160FieldElement(u);
    }

    @Override
    public FieldElement square() {
        int[] v = new int[5];

        FieldArithmetic2.square(limbs, v);

        return new Prime160FieldElement(v);
    }

    @Override
    public FieldElement invert() {
        int[] v = new int[5];
        int[] w = limbs;

        if (ModInverter.invert(FieldArithmetic2.p, w, v) == 0) {
            throw new ArithmeticException("Inverse does not exist.");
        }

        return new Prime160FieldElement(v);
    }

    /**
     * return a sqrt root - the routine verifies that the calculation returns the right value - if
     * none exists it returns null.
     */
    @Override
    public FieldElement sqrt()
    {
        int[] x1 = limbs;
        // 0 and 1 are their own roots, so they are returned without running the chain.
        if (BigInt160Math.isZero(x1) || BigInt160Math.isOne(x1))
        {
            return this;
        }

        int[] x2 = new int[5];
        // Products need ten words and are reduced back to five after each step.
        int[] tt = new int[10];
        BigInt160Math.square(x1, tt);
        FieldArithmetic2.reduce(tt, x2);
        tt = new int[10];
        BigInt160Math.multiply(x2, x1, tt);
        FieldArithmetic2.reduce(tt, x2);

        int[] x3 = new int[5];
        tt = new int[10];
        BigInt160Math.square(x2, tt);
        FieldArithmetic2.reduce(tt, x3);
        tt = new int[10];
        BigInt160Math.multiply(x3, x1, tt);
        FieldArithmetic2.reduce(tt, x3);

        int[] t1 = new int[5];
        tt = new int[10];
        BigInt160Math.square(x3, tt);
        FieldArithmetic2.reduce(tt, t1);
        tt = new int[10];
        BigInt160Math.multiply(t1, x1, tt);
        FieldArithmetic2.reduce(tt, t1);

        int[] t2 = new int[5];
        FieldArithmetic2.squareN(3, t1, t2);
        tt = new int[10];
        BigInt160Math.multiply(t2, x3, tt);
        FieldArithmetic2.reduce(tt, t2);

        FieldArithmetic2.squareN(7, t2, t1);
        tt = new int[10];
        BigInt160Math.multiply(t1, t2, tt);
        FieldArithmetic2.reduce(tt, t1);

        FieldArithmetic2.squareN(3, t1, t2);
        tt = new int[10];
        BigInt160Math.multiply(t2, x3, tt);
        FieldArithmetic2.reduce(tt, t2);

        int[] t3 = new int[5];
        FieldArithmetic2.squareN(14, t2, t3);
        tt = new int[10];
        BigInt160Math.multiply(t3, t1, tt);
        FieldArithmetic2.reduce(tt, t3);

        FieldArithmetic2.squareN(31, t3, t1);
        tt = new int[10];
        BigInt160Math.multiply(t1, t3, tt);
        FieldArithmetic2.reduce(tt, t1);

        FieldArithmetic2.squareN(62, t1, t3);
        tt = new int[10];
        BigInt160Math.multiply(t3, t1, tt);
        FieldArithmetic2.reduce(tt, t3);

        FieldArithmetic2.squareN(3, t3, t1);
        tt = new int[10];
        BigInt160Math.multiply(t1, x3, tt);
        FieldArithmetic2.reduce(tt, t1);

        // From here on, t1 is both input and output of squareN.
        FieldArithmetic2.squareN(18, t1, t1);
        tt = new int[10];
        BigInt160Math.multiply(t1, t2, tt);
        FieldArithmetic2.reduce(tt, t1);

        FieldArithmetic2.squareN(2, t1, t1);
        tt = new int[10];
        BigInt160Math.multiply(t1, x1, tt);
        FieldArithmetic2.reduce(tt, t1);

        FieldArithmetic2.squareN(3, t1, t1);
        tt = new int[10];
        BigInt160Math.multiply(t1, x2, tt);
        FieldArithmetic2.reduce(tt, t1);

        FieldArithmetic2.squareN(6, t1, t1);
        tt = new int[10];
        BigInt160Math.multiply(t1, x3, tt);
        FieldArithmetic2.reduce(tt, t1);

        FieldArithmetic2.squareN(2, t1, t1);
        tt = new int[10];
        BigInt160Math.multiply(t1, x1, tt);
        FieldArithmetic2.reduce(tt, t1);

        // verify the candidate root by squaring it
        tt = new int[10];
        BigInt160Math.square(t1, tt);
        FieldArithmetic2.reduce(tt, x2);
        if (BigInt160Math.equal(x1, x2))
        {
            return new Prime160FieldElement(t1);
        }

        return null;
    }

    @Override
    public BigInteger toBigInteger() {
        int[] u = limbs;
        // Limb i is written at byte offset (4 - i) * 4, so limb 0 fills bytes 16 to 19 and limb 4
        // fills bytes 0 to 3. Zero limbs are skipped because the array starts zeroed.
        byte[] v = new byte[20];
        for (int i = 0; i < 5; i++)
        {
            int x = u[i];
            if (x != 0)
            {
                ByteUtils.writeInt(v, x, (4 - i) << 2);
            }
        }
        // Signum 1 reads the bytes as an unsigned magnitude, so a set top bit never gives a
        // negative value.
        return new BigInteger(1, v);
    }

    @Override
    public boolean isOne() {
        return BigInt160Math.isOne(limbs);
    }

    @Override
    public boolean isOdd()
    {
        // Only the lowest bit of the least significant limb decides parity.
        return (limbs[0] & 1) == 1;
    }

    @Override
    public boolean isZero()
    {
        return BigInt160Math.isZero(limbs);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof Prime160FieldElement))
        {
            return false;
        }
        Prime160FieldElement o = (Prime160FieldElement) other;

        return BigInt160Math.equal(limbs, o.limbs);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five limbs that equals compares, so equal elements get equal hashes.
        return prime.hashCode() ^ ArrayUtils.hashIntArrayPrefix(5, limbs);
    }
}
