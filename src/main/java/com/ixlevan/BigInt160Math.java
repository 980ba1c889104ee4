/*
 * Unsigned arithmetic on 160-bit integers stored as five 32-bit words, with the least significant
 * word at index 0; products and squares fill ten words. Words are widened to long through a
 * 0xFFFFFFFF mask so that Java's signed int behaves as unsigned. Each column's overflow moves to
 * the next column through the upper half of the long. Arithmetic results go into caller-supplied
 * arrays, and carries or borrows come back as the int return value, so nothing is allocated.
 */
package com.ixlevan;

public abstract class BigInt160Math {
    /**
     * Adds value, carry and the current contents of result word by word, keeps the low 160 bits in
     * result and returns the carry out of the top word. With three operands a column can reach
     * 3·2^32−1, so the carry is 0, 1 or 2. For example, all-ones inputs give 0x2FFFFFFFD in column
     * 0, and every later column then carries 2, so the method returns 2.
     */
    public static int addWithCarry(int[] value, int[] carry, int[] result) {
        // Unsigned cast to avoid sign extension
        long sum = (value[0] & 0xFFFFFFFFL)
                + (carry[0] & 0xFFFFFFFFL)
                + (result[0] & 0xFFFFFFFFL);
        result[0] = (int) sum;
        sum = (value[1] & 0xFFFFFFFFL)
                + (carry[1] & 0xFFFFFFFFL)
                + (result[1] & 0xFFFFFFFFL)
                + (sum >>> 32);
        result[1] = (int) sum;
        sum = (value[2] & 0xFFFFFFFFL)
                + (carry[2] & 0xFFFFFFFFL)
                + (result[2] & 0xFFFFFFFFL)
                + (sum >>> 32);
        result[2] = (int) sum;
        sum = (value[3] & 0xFFFFFFFFL)
                + (carry[3] & 0xFFFFFFFFL)
                + (result[3] & 0xFFFFFFFFL)
                + (sum >>> 32);
        result[3] = (int) sum;
        sum = (value[4] & 0xFFFFFFFFL)
                + (carry[4] & 0xFFFFFFFFL)
                + (result[4] & 0xFFFFFFFFL)
                + (sum >>> 32);
        result[4] = (int) sum;

        return (int) (sum >>> 32);
    }

    /**
     * Schoolbook product into result[0..9]. Row 0 writes words 0 to 5 outright. Each later row i
     * adds a[i]·b into words i to i+4 and writes word i+5 fresh, because no earlier row has
     * reached that word. result must not be a, since a[1] to a[4] are read after result has been
     * written.
     */
    public static void multiply(int[] a, int[] b, int[] result) {
        // Unsigned casts to avoid unnecessary sign extension later
        long b0 = b[0] & 0xFFFFFFFFL;
        long b1 = b[1] & 0xFFFFFFFFL;
        long b2 = b[2] & 0xFFFFFFFFL;
        long b3 = b[3] & 0xFFFFFFFFL;
        long b4 = b[4] & 0xFFFFFFFFL;

        // Multiply row by row
        // Row 0
        long carry = 0;
        long a0 = a[0] & 0xFFFFFFFFL;
        carry += a0 * b0;
        result[0] = ((int)carry);
        carry >>>= 32;
        carry += a0 * b1;
        result[1] = ((int)carry);
        carry >>>= 32;
        carry += a0 * b2;
        result[2] = ((int)carry);
        carry >>>= 32;
        carry += a0 * b3;
        result[3] = ((int)carry);
        carry >>>= 32;
        carry += a0 * b4;
        result[4] = ((int) carry);
        carry >>>= 32;
        result[5] = ((int) carry);

        for (int i = 1; i < 5; i++) {
            // Row i
            long ai = a[i] & 0xFFFFFFFFL;
            carry = ai * b0;
            // The sum fits in 64 unsigned bits: (2^32−1)^2 plus a carry and a word, each below
            // 2^32, is at most 2^64−1. That is why >>> and masking are used instead of signed
            // shifts.
            carry += result[i] & 0xFFFFFFFFL;
            result[i] = (int) carry;

            carry >>>= 32;
            carry += ai * b1;
            carry += result[i + 1] & 0xFFFFFFFFL;
            result[i + 1] = (int) carry;

            carry >>>= 32;
            carry += ai * b2;
            carry += result[i + 2] & 0xFFFFFFFFL;
            result[i + 2] = (int) carry;

            carry >>>= 32;
            carry += ai * b3;
            carry += result[i + 3] & 0xFFFFFFFFL;
            result[i + 3] = (int) carry;

            carry >>>= 32;
            carry += ai * b4;
            carry += result[i + 4] & 0xFFFFFFFFL;
            result[i + 4] = (int) carry;

            carry >>>= 32;
            result[i + 5] = (int) carry;
        }
    }

    /**
     * Adds a·b onto the ten words already in result and returns the carry out of word 9. Unlike
     * multiply, word i+5 already holds data, so it is summed with the row's last carry and with
     * topCarry from the previous row.
     */
    public static int multiplyAccumulate(int[] a, int[] b, int[] result) {
        // Unsigned casts to avoid unnecessary sign extension later
        long b0 = b[0] & 0xFFFFFFFFL;
        long b1 = b[1] & 0xFFFFFFFFL;
        long b2 = b[2] & 0xFFFFFFFFL;
        long b3 = b[3] & 0xFFFFFFFFL;
        long b4 = b[4] & 0xFFFFFFFFL;

        // Multiply row by row
        long carry = 0;
        // Carry into the top word of the next row
        long topCarry = 0;
        for (int i = 0; i < 5; i++) {
            // Row i
            long ai = a[i] & 0xFFFFFFFFL;
            carry = ai * b0;
            carry += result[i] & 0xFFFFFFFFL;
            result[i] = (int) carry;

            carry >>>= 32;
            carry += ai * b1;
            carry += result[i + 1] & 0xFFFFFFFFL;
            result[i + 1] = (int) carry;

            carry >>>= 32;
            carry += ai * b2;
            carry += result[i + 2] & 0xFFFFFFFFL;
            result[i + 2] = (int) carry;

            carry >>>= 32;
            carry += ai * b3;
            carry += result[i + 3] & 0xFFFFFFFFL;
            result[i + 3] = (int) carry;

            carry >>>= 32;
            carry += ai * b4;
            carry += result[i + 4] & 0xFFFFFFFFL;
            result[i + 4] = (int) carry;

            carry >>>= 32;
            carry += result[i + 5] & 0xFFFFFFFFL;
            carry += topCarry;
            result[i + 5] = (int) carry;

            // carry here is below 2^33 (a carry, a word and at most 1), so topCarry is only 0 or
            // 1.
            topCarry = carry >>> 32;
        }

        return (int) topCarry;
    }

    /**
     * Returns the carry out of the top word, 0 or 1. result may be left or right, because each
     * word is read before it is written.
     */
    public static int add(int[] left, int[] right, int[] result) {
        // Unsigned cast to avoid sign extension
        long sum = (left[0] & 0xFFFFFFFFL) + (right[0] & 0xFFFFFFFFL);
        result[0] = (int) sum;
        sum >>>= 32;
        sum += (left[1] & 0xFFFFFFFFL) + (right[1] & 0xFFFFFFFFL);
        result[1] = (int) sum;
        sum >>>= 32;
        sum += (left[2] & 0xFFFFFFFFL) + (right[2] & 0xFFFFFFFFL);
        result[2] = (int) sum;
        sum >>>= 32;
        sum += (left[3] & 0xFFFFFFFFL) + (right[3] & 0xFFFFFFFFL);
        result[3] = (int) sum;
        sum >>>= 32;
        sum += (left[4] & 0xFFFFFFFFL) + (right[4] & 0xFFFFFFFFL);
        result[4] = (int) sum;
        sum >>>= 32;
        return (int) sum;
    }

    /**
     * Computes left minus right modulo 2^160. The signed shift >>= turns a borrow into −1 for the
     * next column, so the method returns −1 when left < right and 0 otherwise. For example, 0 − 1
     * sets every word to 0xFFFFFFFF and returns −1.
     */
    public static int subtract(int[] left, int[] right, int[] result) {
        // Unsigned cast to avoid sign extension
        long dif = (left[0] & 0xFFFFFFFFL) - (right[0] & 0xFFFFFFFFL);
        result[0] = (int) dif;
        dif >>= 32;
        dif += (left[1] & 0xFFFFFFFFL) - (right[1] & 0xFFFFFFFFL);
        result[1] = (int) dif;
        dif >>= 32;
        dif += (left[2] & 0xFFFFFFFFL) - (right[2] & 0xFFFFFFFFL);
        result[2] = (int) dif;
        dif >>= 32;
        dif += (left[3] & 0xFFFFFFFFL) - (right[3] & 0xFFFFFFFFL);
        result[3] = (int) dif;
        dif >>= 32;
        dif += (left[4] & 0xFFFFFFFFL) - (right[4] & 0xFFFFFFFFL);
        result[4] = (int) dif;
        dif >>= 32;
        return (int) dif;
    }

    public static boolean isGreaterOrEqual(int[] left, int[] right) {
        for (int i = 4; i >= 0; i--) {
            // Be wary of sign issues; values must be cast to unsigned
            int lv = left[i] ^ 0x80000000;
            int rv = right[i] ^ 0x80000000;
            if (lv < rv) return false;
            else if (lv > rv) return true;
        }

        // All five words are equal, so equal values count as greater-or-equal.
        return true;
    }

    /**
     * Fills target[toffset] through target[toffset+4], so target needs at least toffset+5 words.
     */
    public static void copyToOffset(int toffset, int[] source, int[] target) {
        target[toffset++] = source[0];
        target[toffset++] = source[1];
        target[toffset++] = source[2];
        target[toffset++] = source[3];
        target[toffset] = source[4];
    }

    public static boolean isZero(int[] val) {
        for (int i = 0; i < 5; i++) {
            if (val[i] != 0)
                return false;
        }

        return true;
    }

    public static boolean isEqual(int[] left, int[] right) {
        for (int i = 4; i >= 0; i--) {
            if (left[i] != right[i])
                return false;
        }

        return true;
    }

    public static boolean isOne(int[] val) {
        if (val[0] != 1)
            return false;
        for (int i = 1; i < 5; i++) {
            if (val[i] != 0)
                return false;
        }

        return true;
    }

    /**
     * Stores right minus left in right, the reverse of subtract's argument order. The final borrow
     * is dropped, so if left exceeds right the value wraps modulo 2^160.
     */
    public static void subtractInPlace(int[] left, int[] right) {
        long dif = (right[0] & 0xFFFFFFFFL) - (left[0] & 0xFFFFFFFFL);
        right[0] = (int) dif;
        dif >>= 32;
        dif += (right[1] & 0xFFFFFFFFL) - (left[1] & 0xFFFFFFFFL);
        right[1] = (int) dif;
        dif >>= 32;
        dif += (right[2] & 0xFFFFFFFFL) - (left[2] & 0xFFFFFFFFL);
        right[2] = (int) dif;
        dif >>= 32;
        dif += (right[3] & 0xFFFFFFFFL) - (left[3] & 0xFFFFFFFFL);
        right[3] = (int) dif;
        dif >>= 32;
        dif += (right[4] & 0xFFFFFFFFL) - (left[4] & 0xFFFFFFFFL);
        right[4] = (int) dif;
    }

    /**
     * Computes half the square: the squared words shifted right one bit, plus each cross product
     * a[i]·a[j] with i<j taken once. Every column is then shifted left one bit, which doubles the
     * cross products and restores the squares. result must not be a, since a[1] to a[4] are read
     * after the loop writes result.
     */
    public static void square(int[] a, int[] result) {
        // Unsigned casts to avoid unnecessary sign extension later
        long a0 = a[0] & 0xFFFFFFFFL;

        // Squares of the upper words, stored halved from the top down
        int rIdx = 10;
        int sq0 = 0;
        for (int i = 4; i > 0; i--) {
            long ai = a[i] & 0xFFFFFFFFL;
            long sq = ai * ai;
            result[rIdx - 1] = sq0 << 31 | (int) (sq >>> 33);
            rIdx -= 2;
            result[rIdx] = (int) (sq >>> 1);
            sq0 = (int) sq;
        }

        // Add the cross products, then double everything back up
        long a0Sq = a0 * a0;
        // No cross product reaches column 0, so the low word of a[0]^2 is stored unshifted.
        result[0] = (int) a0Sq;

        long a1 = a[1] & 0xFFFFFFFFL;
        // The halved words are read into locals before the doubled results overwrite them.
        long sqr2 = result[2] & 0xFFFFFFFFL;
        long col1 = a1 * a0 + (a0Sq >>> 33 | sq0 << 31 & 0xFFFFFFFFL);
        int w1 = (int) col1;
        // Bit 32 of a0^2 was lost by the halving and is restored as bit 0. For a with only a[1] =
        // 1, col1 is 0x80000000, word 1 becomes 0 and its top bit makes word 2 equal 1, which
        // gives 2^64.
        result[1] = (int) (a0Sq >>> 32) & 1 | w1 << 1;

        long a2 = a[2] & 0xFFFFFFFFL;
        long sqr3 = result[3] & 0xFFFFFFFFL;
        int sqr4 = result[4];
        long col2 = a2 * a0 + (sqr2 + (col1 >>> 32));
        int w2 = (int) col2;
        result[2] = w2 << 1 | w1 >>> 31;
        // Each mulAdd result is split like a column: the low 32 bits stay in place and the upper
        // bits carry into the next column.
        long part3 = MulAddHelper.mulAdd(a2, a1, col2 >>> 32, sqr3);
        long sum4 = (sqr4 & 0xFFFFFFFFL) + (part3 >>> 32);

        long a3 = a[3] & 0xFFFFFFFFL;
        long sum5 = (result[5] & 0xFFFFFFFFL) + (sum4 >>> 32);
        long sum6 = (result[6] & 0xFFFFFFFFL) + (sum5 >>> 32);
        long col3 = a3 * a0 + (part3 & 0xFFFFFFFFL);
        int w3 = (int) col3;
        result[3] = w2 >>> 31 | w3 << 1;
        long part4 = MulAddHelper.mulAdd(a3, a1, col3 >>> 32, sum4 & 0xFFFFFFFFL);
        long part5 = MulAddHelper.mulAdd(a3, a2, part4 >>> 32, sum5 & 0xFFFFFFFFL);
        long part6 = sum6 + (part5 >>> 32);

        long a4 = a[4] & 0xFFFFFFFFL;
        long sum7 = (result[7] & 0xFFFFFFFFL) + (part6 >>> 32);
        long sum8 = (result[8] & 0xFFFFFFFFL) + (sum7 >>> 32);
        long col4 = a4 * a0 + (part4 & 0xFFFFFFFFL);
        int w4 = (int) col4;
        result[4] = w3 >>> 31 | w4 << 1;
        long col5 = MulAddHelper.mulAdd(a4, a1, col4 >>> 32, part5 & 0xFFFFFFFFL);
        long col6 = MulAddHelper.mulAdd(a4, a2, col5 >>> 32, part6 & 0xFFFFFFFFL);
        long col7 = MulAddHelper.mulAdd(a4, a3, col6 >>> 32, sum7 & 0xFFFFFFFFL);
        long col8 = sum8 + (col7 >>> 32);

        int w5 = (int) col5;
        result[5] = w5 << 1 | w4 >>> 31;
        int w6 = (int) col6;
        result[6] = w5 >>> 31 | w6 << 1;
        int w7 = (int) col7;
        result[7] = w6 >>> 31 | w7 << 1;
        int w8 = (int) col8;
        result[8] = w7 >>> 31 | w8 << 1;
        // + binds before <<, so the last carry is added to halved word 9 before doubling.
        result[9] = result[9] + (int) (col8 >>> 32) << 1 | w8 >>> 31;
    }

}
