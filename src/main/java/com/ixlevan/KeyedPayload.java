/*
 * Holds a key and a payload, taken either as two separate arrays or split from one array. When
 * split, the first 32 bytes are the key and the rest the payload, e.g. 40 bytes give a 32-byte key
 * and an 8-byte payload.
 */
package com.ixlevan;

public final class KeyedPayload extends PayloadBase {
    public final byte[] key;
    public final byte[] payload;

    public KeyedPayload(PayloadParams payloadParams, byte[] keyAndPayload) {
        super(false, payloadParams);
        this.key = ArrayUtils.copyOfRange(keyAndPayload, 0, 32);
        this.payload = ArrayUtils.copyOfRange(keyAndPayload, 32, keyAndPayload.length);
    }

    public KeyedPayload(PayloadParams payloadParams, byte[] keyBytes, byte[] payloadBytes) {
        super(false, payloadParams);
        this.key = ArrayUtils.cloneBytes(keyBytes);
        this.payload = ArrayUtils.cloneBytes(payloadBytes);
    }
}
