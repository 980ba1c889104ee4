/*
 * Holds shorts taken through ArrayUtils.cloneShorts, always passing true to BaseParams.
 */
package com.ixlevan;

public final class ShortArrayValue extends BaseParams {
    public final short[] shortValues;

    public ShortArrayValue(short[] shorts) {
        super(true);
        this.shortValues = ArrayUtils.cloneShorts(shorts);
    }
}
