/*
 * Hash-map key over a copy of an int array, so later changes to the caller's array leave it
 * unchanged. Equality compares contents, and the hash comes from ArrayUtils.
 */
package com.ixlevan;

import java.util.Arrays;

public final class IntArrayKey {

  public final int[] values;

  public IntArrayKey(int[] values) {
    this.values = values.clone();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof IntArrayKey)) return false;
    IntArrayKey that = (IntArrayKey) o;
    return Arrays.equals(values, that.values);
  }

  @Override
  public int hashCode() {
    return ArrayUtils.hashIntArray(values);
  }
}
