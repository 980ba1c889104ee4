/*
 * Arithmetic modulo the 128-bit prime P on four-limb little-endian int arrays, with every limb
 * read as unsigned. Results that wrap at 2^128 are corrected with 2^128 - P = 2^97 + 1, which
 * means adding 1 to limb 0 and 2 to limb 3. multiply and squareRepeated form eight-limb products
 * and pass them to reduce. reduce folds the high half down and hands its final carry to addSmall.
 * add and addSmall finish with at most one subtraction of P through increment.
 */
package com.ixlevan;

public abstract class FieldArithmetic {
  /**
   * Limbs, least significant first, are three 0xFFFFFFFF and one 0xFFFFFFFD, giving P = 2^128 -
   * 2^97 - 1.
   */
  public static final int[] P = new int[]{-1, -1, -1, -3};

  public static final int[] P_EXT = new int[]{1, 0, 0, 4, -2, -1, 3, -4};

  public static final int[] P_EXT_INV = new int[]{-1, -1, -1, -5, 1, 0, -4, 3};

  /**
   * Multiply two field elements together
   */
  public static void multiply(int[] x1, int[] y1, int[] z1) {
    int[] tt = new int[8];
    IntMath.multiply(x1, y1, tt);

    reduce(tt, z1);
  }

  /**
   * Compute a field subtraction
   */
  public static void subtract(int[] x, int[] y, int[] z) {
    if (IntMath.subtract(x, y, z) != 0) {
      // A nonzero return from IntMath.subtract subtracts 2^97 + 1 here, which modulo 2^128 adds P
      // back. If z[0] was 0, x1 becomes -1, so z[0] becomes 0xFFFFFFFF and the borrow moves into
      // limb 1.
      long x1 = (long) (z[0] & 0xFFFFFFFFL) - 1;
      z[0] = (int) x1;
      x1 >>= 32;
      if (x1 != 0) {
        x1 += (long) (z[1] & 0xFFFFFFFFL);
        z[1] = (int) x1;
        x1 >>= 32;
        x1 += (long) (z[2] & 0xFFFFFFFFL);
        z[2] = (int) x1;
        x1 >>= 32;
      }
      z[3] = (int) (x1 + ((long) (z[3] & 0xFFFFFFFFL) - 2));
    }
  }

  /**
   * Compute a field addition
   */
  public static void add(int[] x, int[] y, int[] z) {
    long c1 = (long) (x[0] & 0xFFFFFFFFL) + (y[0] & 0xFFFFFFFFL);
    z[0] = (int) c1;
    c1 >>>= 32;
    c1 += (long) (x[1] & 0xFFFFFFFFL) + (y[1] & 0xFFFFFFFFL);
    z[1] = (int) c1;
    c1 >>>= 32;
    c1 += (long) (x[2] & 0xFFFFFFFFL) + (y[2] & 0xFFFFFFFFL);
    z[2] = (int) c1;
    c1 >>>= 32;
    c1 += (long) (x[3] & 0xFFFFFFFFL) + (y[3] & 0xFFFFFFFFL);
    z[3] = (int) c1;
    c1 >>>= 32;

    // && binds tighter than ||, so a carry out of limb 3 alone forces the correction. Otherwise a
    // cheap top-limb test guards the full comparison with P.
    if (c1 != 0 || (z[3] >>> 1) >= (((int) (P[3])) >>> 1) && IntMath.gte(z, P)) {
      increment(z);
    }
  }

  /**
   * Reduce a double-length value modulo the field prime
   */
  public static void reduce(int[] x, int[] z) {
    long x0 = x[0] & 0xFFFFFFFFL;
    long x1 = x[1] & 0xFFFFFFFFL;
    long x2 = x[2] & 0xFFFFFFFFL;
    long x3 = x[3] & 0xFFFFFFFFL;
    int x4 = x[4];
    long x5 = x[5] & 0xFFFFFFFFL;
    int x6 = x[6];
    long x7 = x[7] & 0xFFFFFFFFL;

    // Each t is a high limb plus twice the next one, from 2^128 ≡ 2^97 + 1. All stay below 2^38,
    // so the long sums cannot overflow.
    long t6 = (x6 & 0xFFFFFFFFL) + (x7 << 1);
    long t5 = x5 + (t6 << 1);
    long t4 = (x4 & 0xFFFFFFFFL) + (t5 << 1);

    long c0 = x0 + t4;
    z[0] = (int) c0;
    c0 >>>= 32;
    c0 += x1 + t5;
    z[1] = (int) c0;
    c0 >>>= 32;
    c0 += x2 + t6;
    z[2] = (int) c0;
    c0 >>>= 32;
    c0 += x3 + x7 + (t4 << 1);
    z[3] = (int) c0;
    c0 >>>= 32;

    addSmall((int) c0, z);
  }

  /**
   * Compute repeated field squaring
   */
   public static void squareRepeated(int iterations, int[] x, int[] z) {
    int[] tt = new int[8];

    IntMath.square(x, tt);
    reduce(tt, z);

    // With iterations = 3 the value is squared three times: once above, then with iterations at 2
    // and 1. Any value up to 1 squares once.
    while (--iterations > 0) {
      IntMath.square(z, tt);
      reduce(tt, z);
    }
  }

  /**
   * Add a small value into a field element
   */
  public static void addSmall(int x, int[] z) {
    // Treats x as a carry worth x·2^128 and adds its residue x·(2^97 + 1): x into limb 0 and 2x
    // into limb 3. Each new carry out of limb 3 repeats the loop.
    while (x != 0) {
      long x1 = x & 0xFFFFFFFFL;
      long s = (z[0] & 0xFFFFFFFFL) + x1;
      z[0] = (int) s;
      s >>= 32;
      if (s != 0) {
        s += (long) (z[1] & 0xFFFFFFFFL);
        z[1] = (int) s;
        s >>= 32;
        s += (long) (z[2] & 0xFFFFFFFFL);
        z[2] = (int) s;
        s >>= 32;
      }
      s += (long) (z[3] & 0xFFFFFFFFL) + (x1 << 1);
      z[3] = (int) s;
      x = (int) (s >> 32);
    }

    if ((z[3] >>> 1) >= (((int) (P[3])) >>> 1) && IntMath.gte(z, P)) {
      increment(z);
    }
  }

  /**
   * Adds 2^128 - P to the value
   */
  public static void increment(int[] z) {
    // Adding 2^97 + 1 and dropping the carry out of limb 3 is the same as subtracting P.
    long x1 = (long) (z[0] & 0xFFFFFFFFL) + 1;
    z[0] = (int) x1;
    x1 >>= 32;
    if (x1 != 0) {
      x1 += (long) (z[1] & 0xFFFFFFFFL);
      z[1] = (int) x1;
      x1 >>= 32;
      x1 += (long) (z[2] & 0xFFFFFFFFL);
      z[2] = (int) x1;
      x1 >>= 32;
    }

    z[3] = (int) (x1 + ((long) (z[3] & 0xFFFFFFFFL) + 2));
  }
}
