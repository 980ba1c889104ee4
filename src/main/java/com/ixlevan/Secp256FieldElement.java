/*
 * Represents elements of the prime field given by Secp256Ops.PRIME as eight 32-bit int limbs and
 * implements FieldElement arithmetic on them. Arithmetic methods write into freshly allocated
 * arrays and wrap them in new instances, and no code here modifies limbs after construction.
 * Binary operations cast their argument to Secp256FieldElement, so passing another FieldElement
 * type throws ClassCastException. halve and multiply add one conditionalSubtract when their result
 * is at least PRIME.
 */
package com.ixlevan;

import java.math.BigInteger;

import strings.StringTable;

public final class Secp256FieldElement extends AbstractFieldElement {
    /**
     * BigInteger form of PRIME, used by the constructor's range check, by hashCode and by
     * getFieldSize.
     */
    public static final BigInteger modulus = Sect233Util.toBigInteger(Secp256Ops.PRIME);
    /**
     * Fixed eight-limb factor that sqrt multiplies in when its first candidate does not square
     * back to the input.
     */
    public static final int[] sqrtConstant = {1242472624, -991028441, -1389370248, 792926214, 1039914919, 726466713, 1338105611,
            730014848};
    /**
     * Eight limbs holding the value; every call to the int[] constructor in this class passes a
     * newly allocated array.
     */
    public final int[] limbs;

    /**
     * Adds by subtracting the argument's negation with modSubtract; for example, a + b is computed
     * as a - (PRIME - b), which is congruent to a + b.
     */
    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final FieldElement add(FieldElement fieldElement) {
        int[] iArr = new int[8];
        Secp256Ops.modSubtract(this.limbs, ((Secp256FieldElement) fieldElement.negate()).limbs, iArr);
        return new Secp256FieldElement(iArr);
    }

    /**
     * Inverts the divisor into iArr with ModInverter, and a zero return from it is reported as
     * ArithmeticException; otherwise the inverse is multiplied by this in place.
     */
    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final FieldElement divide(FieldElement fieldElement) {
        int[] iArr = new int[8];
        if (ModInverter.invert(Secp256Ops.PRIME, ((Secp256FieldElement) fieldElement).limbs, iArr) != 0) {
            Secp256Ops.modMultiply(iArr, this.limbs, iArr);
            return new Secp256FieldElement(iArr);
        }
        throw new ArithmeticException("Inverse does not exist.");
    }

    /**
     * Mixes the modulus hash with a hash of all eight limbs, which is consistent with equals
     * comparing limbs.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return modulus.hashCode() ^ ArrayUtils.hashIntArrayPrefix(8, this.limbs);
    }

    @Override // com.ixlevan.FieldElement
    public final BigInteger toBigInteger() {
        return Sect233Util.toBigInteger(this.limbs);
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final FieldElement negate() {
        int[] iArr = this.limbs;
        int[] iArr2 = new int[8];
        // i becomes the OR of all limbs, which is zero only when every limb is zero; shifting out
        // the sign bit keeps the difference nonnegative for nonzero i, so i = 0 gives (0 - 1) >>
        // 31 = -1, while i = 0x80000000 gives (0x40000000 - 1) >> 31 = 0.
        int i = 0;
        for (int i2 = 0; i2 < 8; i2++) {
            i |= iArr[i2];
        }
        // Constant-time zero test: zero negates to PRIME - PRIME.
        if (((((i >>> 1) | (i & 1)) - 1) >> 31) != 0) {
            Sect233Util.subtract(Secp256Ops.PRIME, Secp256Ops.PRIME, iArr2);
        } else {
            Sect233Util.subtract(Secp256Ops.PRIME, iArr, iArr2);
        }
        return new Secp256FieldElement(iArr2);
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Secp256FieldElement)) {
            return false;
        }
        return Sect233Util.isEqual(this.limbs, ((Secp256FieldElement) obj).limbs);
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final int getFieldSize() {
        return modulus.bitLength();
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final FieldElement halve() {
        int[] iArr = new int[8];
        ArrayOps.halve(8, this.limbs, iArr);
        if (Sect233Util.isGreaterOrEqual(iArr, Secp256Ops.PRIME)) {
            Secp256Ops.conditionalSubtract(iArr);
        }
        return new Secp256FieldElement(iArr);
    }

    /**
     * Parity is read from the lowest bit of the stored limbs.
     */
    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final boolean isOdd() {
        return Sect233Util.lowBit(this.limbs) == 1;
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final boolean isZero() {
        return Sect233Util.isZero(this.limbs);
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final boolean isZeroValue() {
        return Sect233Util.isZeroValue(this.limbs);
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final FieldElement multiply(FieldElement fieldElement) {
        int[] iArr = new int[8];
        Secp256Ops.modMultiply(this.limbs, ((Secp256FieldElement) fieldElement).limbs, iArr);
        if (Sect233Util.isGreaterOrEqual(iArr, Secp256Ops.PRIME)) {
            Secp256Ops.conditionalSubtract(iArr);
        }
        return new Secp256FieldElement(iArr);
    }

    // Square root via a fixed addition chain; returns null when no root exists.
    @Override // com.ixlevan.FieldElement
    public final FieldElement sqrt() {
        int[] iArr = this.limbs;
        // Both the isZero and isZeroValue cases return this element itself without running the
        // chain.
        if (Sect233Util.isZero(iArr) || Sect233Util.isZeroValue(iArr)) {
            return this;
        }
        // iArr2, iArr7 and iArr10 carry eight-limb running values; each wide product or square
        // goes into a fresh 16-int array and is cut back to eight limbs by reduceWide.
        int[] iArr2 = new int[8];
        int[] iArr3 = new int[16];
        Sect233Util.squareWide(iArr, iArr3);
        Secp256Ops.reduceWide(iArr3, iArr2);
        int[] iArr4 = new int[16];
        Sect233Util.multiplyWide(iArr2, iArr, iArr4);
        Secp256Ops.reduceWide(iArr4, iArr2);
        int[] iArr5 = new int[16];
        Sect233Util.squareWide(iArr2, iArr5);
        Secp256Ops.reduceWide(iArr5, iArr2);
        int[] iArr6 = new int[16];
        Sect233Util.multiplyWide(iArr2, iArr, iArr6);
        Secp256Ops.reduceWide(iArr6, iArr2);
        int[] iArr7 = new int[8];
        int[] iArr8 = new int[16];
        Sect233Util.squareWide(iArr2, iArr8);
        Secp256Ops.reduceWide(iArr8, iArr7);
        int[] iArr9 = new int[16];
        Sect233Util.multiplyWide(iArr7, iArr, iArr9);
        Secp256Ops.reduceWide(iArr9, iArr7);
        int[] iArr10 = new int[8];
        // From here on, Secp256Ops.modMultiplyByInt calls with first arguments 3, 4, 4, 15, 30,
        // 60, 11 and 120 alternate with wide multiplies, so the same steps run for every nonzero
        // input.
        Secp256Ops.modMultiplyByInt(3, iArr7, iArr10);
        int[] iArr11 = new int[16];
        Sect233Util.multiplyWide(iArr10, iArr2, iArr11);
        Secp256Ops.reduceWide(iArr11, iArr10);
        Secp256Ops.modMultiplyByInt(4, iArr10, iArr2);
        int[] iArr12 = new int[16];
        Sect233Util.multiplyWide(iArr2, iArr7, iArr12);
        Secp256Ops.reduceWide(iArr12, iArr2);
        Secp256Ops.modMultiplyByInt(4, iArr2, iArr10);
        int[] iArr13 = new int[16];
        Sect233Util.multiplyWide(iArr10, iArr7, iArr13);
        Secp256Ops.reduceWide(iArr13, iArr10);
        Secp256Ops.modMultiplyByInt(15, iArr10, iArr7);
        int[] iArr14 = new int[16];
        Sect233Util.multiplyWide(iArr7, iArr10, iArr14);
        Secp256Ops.reduceWide(iArr14, iArr7);
        Secp256Ops.modMultiplyByInt(30, iArr7, iArr10);
        int[] iArr15 = new int[16];
        Sect233Util.multiplyWide(iArr10, iArr7, iArr15);
        Secp256Ops.reduceWide(iArr15, iArr10);
        Secp256Ops.modMultiplyByInt(60, iArr10, iArr7);
        int[] iArr16 = new int[16];
        Sect233Util.multiplyWide(iArr7, iArr10, iArr16);
        Secp256Ops.reduceWide(iArr16, iArr7);
        Secp256Ops.modMultiplyByInt(11, iArr7, iArr10);
        int[] iArr17 = new int[16];
        Sect233Util.multiplyWide(iArr10, iArr2, iArr17);
        Secp256Ops.reduceWide(iArr17, iArr10);
        Secp256Ops.modMultiplyByInt(120, iArr10, iArr2);
        int[] iArr18 = new int[16];
        Sect233Util.multiplyWide(iArr2, iArr7, iArr18);
        Secp256Ops.reduceWide(iArr18, iArr2);
        // iArr2 is squared once more to form the candidate root, and the candidate's square goes
        // to iArr7 for the check.
        int[] iArr19 = new int[16];
        Sect233Util.squareWide(iArr2, iArr19);
        Secp256Ops.reduceWide(iArr19, iArr2);
        int[] iArr20 = new int[16];
        Sect233Util.squareWide(iArr2, iArr20);
        Secp256Ops.reduceWide(iArr20, iArr7);
        // The candidate is accepted only if its square equals the input limbs exactly.
        if (Sect233Util.isEqual(iArr, iArr7)) {
            return new Secp256FieldElement(iArr2);
        }
        // For the second try, the candidate times sqrtConstant is written back into iArr2, then
        // squared and compared the same way.
        Secp256Ops.modMultiply(iArr2, sqrtConstant, iArr2);
        int[] iArr21 = new int[16];
        Sect233Util.squareWide(iArr2, iArr21);
        Secp256Ops.reduceWide(iArr21, iArr7);
        if (Sect233Util.isEqual(iArr, iArr7)) {
            return new Secp256FieldElement(iArr2);
        }
        // Neither candidate squares to the input, so null means there is no root and callers must
        // check for it.
        return null;
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final FieldElement square() {
        int[] iArr = new int[8];
        Secp256Ops.modSquare(this.limbs, iArr);
        return new Secp256FieldElement(iArr);
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final FieldElement subtract(FieldElement fieldElement) {
        int[] iArr = new int[8];
        Secp256Ops.modSubtract(this.limbs, ((Secp256FieldElement) fieldElement).limbs, iArr);
        return new Secp256FieldElement(iArr);
    }

    /**
     * Zero element made of eight zero limbs.
     */
    public Secp256FieldElement() {
        this.limbs = new int[8];
    }

    @Override // com.ixlevan.AbstractFieldElement, com.ixlevan.FieldElement
    public final FieldElement invert() {
        int[] iArr = new int[8];
        if (ModInverter.invert(Secp256Ops.PRIME, this.limbs, iArr) != 0) {
            return new Secp256FieldElement(iArr);
        }
        throw new ArithmeticException("Inverse does not exist.");
    }

    /**
     * Accepts only 0 ≤ x < modulus and throws IllegalArgumentException for null, negative or
     * too-large input; for example, x = modulus is refused while modulus - 1 is accepted.
     */
    public Secp256FieldElement(BigInteger bigInteger) {
        if (bigInteger != null && bigInteger.signum() >= 0 && bigInteger.compareTo(modulus) < 0) {
            int[] fromBigInteger = Sect233Util.fromBigInteger(bigInteger);
            while (Sect233Util.isGreaterOrEqual(fromBigInteger, Secp256Ops.PRIME)) {
                Sect233Util.subtractFrom(Secp256Ops.PRIME, fromBigInteger);
            }
            this.limbs = fromBigInteger;
            return;
        }
        throw new IllegalArgumentException(StringTable.lookup(1952));
    }

    /**
     * Stores the array as given, with no copy and no length or range check; negate's loop reads
     * indices 0 to 7.
     */
    public Secp256FieldElement(int[] iArr) {
        this.limbs = iArr;
    }
}
