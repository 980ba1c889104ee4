package com.ixlevan;

/**
 * Helper method for limb arithmetic.
 */
public abstract class Limbs9Helper {
  /**
   * Copies 9 limbs into the target starting at the offset.
   */
  public static void copyLimbs9(int offset, long[] source, long[] target) {
    // Source must hold 9 limbs; target needs at least offset + 9 slots.
    target[offset + 0] = source[0];
    target[offset + 1] = source[1];
    target[offset + 2] = source[2];
    target[offset + 3] = source[3];
    target[offset + 4] = source[4];
    target[offset + 5] = source[5];
    target[offset + 6] = source[6];
    target[offset + 7] = source[7];
    target[offset + 8] = source[8];
  }

  /**
   * Returns true if all 9 limbs are zero.
   */
  public static boolean isZero(long[] limbs) {
    // Stops at the first nonzero limb; entries beyond index 8 are never examined.
    for (int index = 0; index < 9; index++) {
      if (limbs[index] != 0) {
        return false;
      }
    }
    return true;

  }

}
