/*
 * Defines the arithmetic that a finite-field element must supply and builds helpers on top of it.
 * The predicates read the element's BigInteger value, and the fused operations chain the abstract
 * multiply, add, subtract and square, so a subclass that implements the abstract methods gets the
 * rest.
 */
package com.ixlevan;

import java.math.BigInteger;

/**
 * base class for elements of a finite field.
 */
public abstract class FieldElement implements CurveConstants {
    public abstract BigInteger toBigInteger();
    public abstract int getDegree();
    public abstract FieldElement negate();
    public abstract FieldElement add(FieldElement b);
    public abstract FieldElement subtract(FieldElement b);
    public abstract FieldElement multiply(FieldElement b);
    public abstract FieldElement divide(FieldElement b);
    public abstract FieldElement twice();
    public abstract FieldElement square();
    public abstract FieldElement invert();
    public abstract FieldElement halve();

    public int bitLength2() {
        return toBigInteger().bitLength();
    }

    public boolean isOne() {
        // For non-negative values, only 1 has bit length 1: 0 has 0, and 2 and 3 have 2.
        return bitLength2() == 1;
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    public boolean isOdd() {
        return toBigInteger().testBit(0);
    }

    @Override
    public final String toString() {
        return toBigInteger().toString(16);
    }

    public FieldElement multiplyAdd(FieldElement b,
        FieldElement multiplier1,
        FieldElement multiplier2) {
        // Computes this times b plus multiplier1 times multiplier2.
        return multiply(b).add(multiplier1.multiply(multiplier2));
    }

    public FieldElement multiplySubtract(FieldElement b,
        FieldElement multiplier1,
        FieldElement multiplier2) {
        return multiply(b).subtract(multiplier1.multiply(multiplier2));
    }

    public FieldElement squareAndMultiply(FieldElement multiplier1,
        FieldElement multiplier2) {
        // Computes this squared minus multiplier1 times multiplier2; there is no extra multiply by
        // this.
        return square().subtract(multiplier1.multiply(multiplier2));
    }

    /**
     * Squares repetions times, so the result is this raised to the power 2^repetions; a count of
     * zero or less returns this unchanged.
     */
    public FieldElement squareRepeated(int repetions) {
        FieldElement fr = this;
        int          i;

        for (i = 0; i < repetions; i++) {
            fr = fr.square();
        }

        return fr;
    }
}
