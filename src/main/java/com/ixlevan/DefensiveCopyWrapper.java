/*
 * Pairs a KeyProvider with its own copy of the key bytes, so the caller can change its array later
 * without affecting this one; a null keyBytes throws NullPointerException.
 */
package com.ixlevan;

public final class DefensiveCopyWrapper implements KeyProvider {
    public final KeyProvider delegate;
    public final byte[] keyBytes;

    public DefensiveCopyWrapper(KeyProvider delegate, byte[] keyBytes) {
       this.keyBytes = new byte[keyBytes.length];
       this.delegate = delegate;
       System.arraycopy(keyBytes, 0, this.keyBytes, 0, keyBytes.length);
   }
}
