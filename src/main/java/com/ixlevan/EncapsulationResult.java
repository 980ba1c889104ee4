/*
 * Groups the public key, ciphertext, shared secret and nonce of one key encapsulation, storing
 * each array by reference.
 */
package com.ixlevan;

import java.nio.charset.Charset;

import kotlin.text.Charsets;
import strings.StringTable;

public final class EncapsulationResult {
    public final byte[] algorithmLabel;
    public final byte[] ciphertext;
    public final byte[] nonce;
    public final byte[] publicKey;
    public final byte[] sharedSecret;

    public EncapsulationResult(byte[] publicKey, byte[] ciphertext, byte[] sharedSecret, byte[] nonce) {
        this.publicKey = publicKey;
        this.ciphertext = ciphertext;
        this.sharedSecret = sharedSecret;
        this.nonce = nonce;
        Charset charset = Charsets.UTF_8;
        // Label bytes are rebuilt as UTF-8 for every instance rather than shared.
        byte[] bytes = StringTable.get(827).getBytes(charset);
        this.algorithmLabel = bytes;
    }
}
