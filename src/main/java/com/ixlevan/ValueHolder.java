/*
 * Immutable Identified implementation whose getValue returns the int given at construction.
 */
package com.ixlevan;

public final class ValueHolder implements Identified {
  public final int value;

  public ValueHolder(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
