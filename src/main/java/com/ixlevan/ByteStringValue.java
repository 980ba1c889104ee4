/*
 * Pairs a label with bytes taken through ArrayUtils.cloneBytes, always passing true to
 * LabeledValue.
 */
package com.ixlevan;

public final class ByteStringValue extends LabeledValue {
    public final byte[] bytes;

    public ByteStringValue(byte[] bytes, String label) {
        super(label, true);
        this.bytes = ArrayUtils.cloneBytes(bytes);
    }
}
