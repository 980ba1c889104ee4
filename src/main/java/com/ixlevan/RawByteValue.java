/*
 * Holds a tagged byte array taken through ArrayUtils.cloneBytes, and passes false to RawValueBase.
 */
package com.ixlevan;

public final class RawByteValue extends RawValueBase {
    public final byte[] bytes;

    public RawByteValue(ValueTag valueTag, byte[] bArr) {
        super(false, valueTag);
        this.bytes = ArrayUtils.cloneBytes(bArr);
    }
}
