/*
 * Holds a byte array, passed through ArrayUtil.cloneBytes, with a header in a BaseCryptoKey
 * flagged false.
 */
package com.ixlevan;

public final class DataBlob extends BaseCryptoKey {
    public final byte[] bytes;

    public DataBlob(final Header2 header, final byte[] array) {
        super(false, header);
        this.bytes = ArrayUtil.cloneBytes(array);
    }
}
