/*
 * Modular arithmetic on 256-bit numbers held as eight little-endian 32-bit int words, reduced
 * modulo p. Each step adds into a long, masks words with 0xffffffffL to read them unsigned, and
 * shifts right by 32. Because that shift is arithmetic, a negative sum passes a borrow of -1 to
 * the next word. Values fold back using 2^256 - p = 2^224 + 2^96 - 2^64 + 1, whose only nonzero
 * words are 0, 2, 3 and 7. Words 1 and 4 to 6 therefore only propagate carries. squareInto and
 * squareTimes pair Sect233Util's 16-word products with reduceWide.
 */
package com.ixlevan;

public abstract class BigIntMath {

    /**
     * Index 0 is the least significant word, so the top word of the modulus is 0xFFFFFFFE.
     */
    public static final int[] p = new int[] {-1, -1, 0, -1, -1, -1, -1, -2};
    public static final int[] colTable = new int[] {1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2};

    /**
     * Computes left - toSub into result. When Sect233Util.subtract reports a borrow, the value has
     * wrapped by 2^256, so p is added back. Adding p modulo 2^256 equals subtracting 2^256 - p,
     * which gives -1 at word 0, +1 at word 2 and -1 at words 3 and 7.
     */
    public static void subtractModP(int[] left, int[] toSub, int[] result)
    {
        if (Sect233Util.subtract(left, toSub, result) != 0) {
            long carry = 0;
            carry += (long)result[0] & 0xffffffffL;
            carry -= 1;
            result[0] = (int)carry;
            carry >>= 32;
            // Word 1 has no delta of its own, so it is touched only when a carry must pass through
            // it. The same holds for words 4 to 6 below.
            if (carry != 0) {
                carry += (long)result[1] & 0xffffffffL;
                result[1] = (int)carry;
                carry >>= 32;
            }
            carry += (long)result[2] & 0xffffffffL;
            carry += 1;
            result[2] = (int)carry;
            carry >>= 32;
            carry += (long)result[3] & 0xffffffffL;
            carry -= 1;
            result[3] = (int)carry;

            carry >>= 32;
            if (carry != 0) {
                carry += (long)result[4] & 0xffffffffL;
                result[4] = (int)carry;
                carry >>= 32;
                carry += (long)result[5] & 0xffffffffL;
                result[5] = (int)carry;
                carry >>= 32;
                carry += (long)result[6] & 0xffffffffL;
                result[6] = (int)carry;
                carry >>= 32;
            }
            carry += (long)result[7] & 0xffffffffL;
            carry -= 1;
            result[7] = (int)carry;
        }
    }

    /**
     * Reduces a 16-word product into 8 words modulo p. The upper words wU0..wU7 are multiples of
     * 2^256, 2^288 and so on, and they are folded into the low words with the signed sums below.
     * mixed0, mixed1, shared0 and shared1 are partial sums reused at several positions. Example:
     * with only wide[8] = 1, which is 2^256, word 2 gets -1 and becomes 0xFFFFFFFF. Its borrow
     * cancels word 3's +1, and the result is {1, 0, 0xFFFFFFFF, 0, 0, 0, 0, 1}, which is 2^256 - p
     * and congruent to 2^256.
     */
    public static void reduceWide(int[] wide, int[] result)
    {
        final long wU0 = wide[8] & 0xFFFFFFFFL;
        final long wU1 = wide[9] & 0xFFFFFFFFL;
        final long wU2 = wide[10] & 0xFFFFFFFFL;
        final long wU3 = wide[11] & 0xFFFFFFFFL;
        final long wU4 = wide[12] & 0xFFFFFFFFL;
        final long wU5 = wide[13] & 0xFFFFFFFFL;
        final long wU6 = wide[14] & 0xFFFFFFFFL;
        final long wU7 = wide[15] & 0xFFFFFFFFL;

        final long mixed0 = wU2 + wU3;
        final long mixed1 = wU5 + wU6 + (wU7 << 1);

        final long shared1 = wU0 + wU1 + wU5 + wU6;
        final long shared0 = mixed0 + wU4 + wU7 + shared1;

        long carry = 0L;
        carry += wide[0] & 0xFFFFFFFFL;
        carry += shared0;
        carry += wU5;
        carry += wU6;
        carry += wU7;
        result[0] = (int) carry;

        carry >>= 32L;
        carry += wide[1] & 0xFFFFFFFFL;
        carry += shared0;
        carry -= wU0;
        carry += wU6;
        carry += wU7;
        result[1] = (int) carry;

        carry >>= 32L;
        carry += wide[2] & 0xFFFFFFFFL;
        carry -= shared1;
        result[2] = (int) carry;

        carry >>= 32L;
        carry += wide[3] & 0xFFFFFFFFL;
        carry += shared0;
        carry -= wU1;
        carry -= wU2;
        carry += wU5;
        result[3] = (int) carry;

        carry >>= 32L;
        carry += wide[4] & 0xFFFFFFFFL;
        carry += shared0;
        carry -= mixed0;
        carry -= wU0;
        carry += wU6;
        result[4] = (int) carry;

        carry >>= 32L;
        carry += wide[5] & 0xFFFFFFFFL;
        carry += mixed1;
        carry += wU2;
        result[5] = (int) carry;

        carry >>= 32L;
        carry += wide[6] & 0xFFFFFFFFL;
        carry += wU3;
        carry += wU6;
        carry += wU7;
        result[6] = (int) carry;

        carry >>= 32L;
        carry += wide[7] & 0xFFFFFFFFL;
        carry += shared0;
        carry += mixed1;
        carry += wU4;
        result[7] = (int) carry;

        carry >>= 32L;
        // The leftover carry counts multiples of 2^256 above word 7 and is folded in by addCarry.
        addCarry((int) carry, result);
    }

    /**
     * Adds carry * 2^256 modulo p by adding carry * (2^256 - p): +carry at words 0, 3 and 7 and
     * -carry at word 2. Overflow past word 7 lands in fixup. A single conditional subtraction then
     * brings the value below p.
     */
    public static void addCarry(int carry, int[] number)
    {
        long fixup = 0;
        if (carry != 0) {
            // The carry word is treated as unsigned
            long carryValue = carry & 0xffffffffL;
            long acc = 0;
            acc += (long) number[0] & 0xffffffffL;
            acc += carryValue;
            number[0] = (int) acc;
            acc >>= 32;
            if (acc != 0) {
                acc += (long) number[1] & 0xffffffffL;
                number[1] = (int) acc;
                acc >>= 32;
            }
            acc += (long) number[2] & 0xffffffffL;
            acc -= carryValue;
            number[2] = (int) acc;
            acc >>= 32;
            acc += (long) number[3] & 0xffffffffL;
            acc += carryValue;
            number[3] = (int) acc;
            acc >>= 32;
            if (acc != 0) {
                acc += (long) number[4] & 0xffffffffL;
                number[4] = (int) acc;
                acc >>= 32;
                acc += (long) number[5] & 0xffffffffL;
                number[5] = (int) acc;
                acc >>= 32;
                acc += (long) number[6] & 0xffffffffL;
                number[6] = (int) acc;
                acc >>= 32;
            }
            acc += (long) number[7] & 0xffffffffL;
            acc += carryValue;
            number[7] = (int) acc;
            acc >>= 32;
            fixup = acc;
        }

        // Need special care to be sure we are less than p for bitstrings larger than p.
        if (fixup != 0 || number[7]>>>1 == Integer.MAX_VALUE && Sect233Util.isGreaterOrEqual(number, p))
            incrementBig(number);
    }

    /**
     * Adds 2^256 - p: +1 at words 0, 3 and 7 and -1 at word 2. Since the carry out of word 7 is
     * dropped, this subtracts p exactly once modulo 2^256.
     */
    public static void incrementBig(int[] x) {
        long carry;
        carry = 0;
        carry += (long)x[0] & 0xffffffffL;
        carry += 1;
        x[0] = (int)carry;
        carry >>= 32;
        if (carry != 0) {
            carry += (long)x[1] & 0xffffffffL;
            x[1] = (int)carry;
            carry >>= 32;
        }
        carry += (long)x[2] & 0xffffffffL;
        carry -= 1;
        x[2] = (int)carry;
        carry >>= 32;
        carry += (long)x[3] & 0xffffffffL;
        carry += 1;
        x[3] = (int)carry;
        carry >>= 32;
        if (carry != 0) {
            carry += (long)x[4] & 0xffffffffL;
            x[4] = (int)carry;
            carry >>= 32;
            carry += (long)x[5] & 0xffffffffL;
            x[5] = (int)carry;
            carry >>= 32;
            carry += (long)x[6] & 0xffffffffL;
            x[6] = (int)carry;
            carry >>= 32;
        }
        carry += (long)x[7] & 0xffffffffL;
        carry += 1;
        x[7] = (int)carry;
    }

    /**
     * Computes x * temp modulo p: Sect233Util.multiply writes into a fresh 16-word buffer, which
     * reduceWide folds into z.
     */
    public static void squareInto(int[] x, int[] temp, int[] z) {

        int[] wideHolder = new int[16];
        Sect233Util.multiply(x, temp, wideHolder);
        reduceWide(wideHolder, z);
    }

    /**
     * The first squaring reads x and each later one squares z in place. For example,
     * iterationCount 3 squares once and the loop then runs at 2 and 1, three squarings in all.
     * Counts of 1 or less still square once.
     */
    public static void squareTimes(int iterationCount, int[] x, int[] z) {

        int[] wideHolder = new int[16];
        Sect233Util.square(x, wideHolder);
        reduceWide(wideHolder, z);
        while (--iterationCount > 0)  {
            Sect233Util.square(z, wideHolder);
            reduceWide(wideHolder, z);
        }
    }

}
