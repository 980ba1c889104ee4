/*
 * Holds a ciphertext and its MAC, given either as two arrays or split from one buffer.
 */
package com.ixlevan;

public final class CipherTextAndMac extends CipherParameters {

    public final byte[] ciphertext;
    public final byte[] mac;

    public CipherTextAndMac(KyberVariant variant, byte[] ciphertext, byte[] mac) {
        super(false, variant);
        this.ciphertext = ArrayUtils.cloneBytes(ciphertext);
        this.mac = ArrayUtils.cloneBytes(mac);
    }

    public CipherTextAndMac(KyberVariant variant, byte[] data) {
        super(false, variant);
        // The last 32 bytes are taken as the MAC and the rest as the ciphertext, so data needs at
        // least 32 bytes.
        this.ciphertext = ArrayUtils.copyOfRange(data, 0, data.length - 32);
        this.mac = ArrayUtils.copyOfRange(data, data.length - 32, data.length);
    }

}
