/*
 * Copies five longs from the start of source into target from offset; target needs offset + 5
 * slots.
 */
package com.ixlevan;

public abstract class FieldCopy {
  public static void copyLimbs5(int offset, long[] source, long[] target) {
    target[offset + 0] = source[0];
    target[offset + 1] = source[1];
    target[offset + 2] = source[2];
    target[offset + 3] = source[3];
    target[offset + 4] = source[4];
  }

}
