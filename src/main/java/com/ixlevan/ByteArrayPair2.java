package com.ixlevan;

public final class ByteArrayPair2 {
    public final byte[] keyBytes;
    public final byte[] ivBytes;
    /**
     * Both arrays are kept as passed, not copied, so changes made by the caller show through.
     */
    public ByteArrayPair2(byte[] keyBytes, byte[] ivBytes) {
        this.keyBytes = keyBytes;
        this.ivBytes = ivBytes;
    }
}
