/*
 * Splits key bytes into two equal halves, sized by the parameters' engine, and keeps them as a
 * KeyIvPair.
 */
package com.ixlevan;

public final class SplitKey extends ParameterizedKey {
    public final KeyIvPair keyPair;

    public SplitKey(KeyParameterSet keyParams, byte[] bytes) {
        super(false, keyParams);
        int size = keyParams.engine.size();
        int bytesLen = bytes.length;
        // For size 16 the input must be 32 bytes; ranges [0,16) and [16,32) form the pair.
        if (bytesLen != size * 2)
            throw new IllegalArgumentException(z.j_2.a(813));
        else {
            this.keyPair = new KeyIvPair(ArrayUtils.copyOfRange(bytes, 0, size), ArrayUtils.copyOfRange(bytes, size, bytesLen));
            return;
        }
    }

}
