/*
 * Holds a key and an IV as byte arrays, stored without copying.
 */
package com.ixlevan;

public final class KeyIvPair {
    public final byte[] keyBytes;
    public final byte[] ivBytes;
    public KeyIvPair(byte[] keyBytes, byte[] ivBytes) {
        this.keyBytes = keyBytes;
        this.ivBytes = ivBytes;
    }
}
