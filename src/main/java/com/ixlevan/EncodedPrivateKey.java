package com.ixlevan;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * Private key backed by raw key bytes.
 * Handles the conversion of private key information to and from byte arrays.
 */
public final class EncodedPrivateKey implements PrivateKey, Key {
    public transient KeyParams attributeSet;
    public transient ByteArrayPayload payload;

    /**
     * Creates a new private key from the provided private key information.
     *
     * @param privateKeyInfo The private key information to convert
     * @throws IOException if the private key cannot be parsed
     */
    public EncodedPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        this.attributeSet = privateKeyInfo.attributes;
        // The parsed key must be a ByteArrayPayload; any other type fails here with
        // ClassCastException.
        this.payload = (ByteArrayPayload)KeyFactoryUtil.parse(privateKeyInfo);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof EncodedPrivateKey) {
            EncodedPrivateKey other = (EncodedPrivateKey)o;
            // Only the raw key bytes are compared; attributeSet is ignored, so keys with the same
            // bytes but different attributes are equal.
            return Arrays.equals(
                ArrayUtils.clone(this.payload.payload),
                ArrayUtils.clone(other.payload.payload));
        } else {
            return false;
        }
    }

    @Override
    public final String getAlgorithm() {
        return StringTable.decoder.getString(390);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return PrivateKeyEncoder.encode(this.payload, this.attributeSet).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null, which the Key contract allows for a key without an
            // encoding.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Hashes the same bytes that equals compares, so equal keys get equal hash codes.
        return ArrayUtils.hash(ArrayUtils.clone(this.payload.payload));
    }
}
