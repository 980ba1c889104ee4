/*
 * Wraps asymmetric key parameters, parsed from a key encoding, as a JCA public key in X.509
 * format. Equality and hashing both use the parameters' own encoding, while getEncoded encodes
 * them again through KeyInfoEncoder.
 */
package com.ixlevan;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class X509PublicKey implements PublicKey, Key {
    /**
     * The field is transient, so default Java serialization does not write it.
     */
    public transient AsymmetricKeyParams key;

    public X509PublicKey(KeyEncodingInput keyEncodingInput) throws IOException {
        this.key = (AsymmetricKeyParams) KeyParser.parse(keyEncodingInput);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof X509PublicKey)) {
            return false;
        }
        X509PublicKey x509PublicKey = (X509PublicKey) obj;
        try {
            return Arrays.equals(this.key.getEncoded(), x509PublicKey.key.getEncoded());
        } catch (IOException e) {
            // A failed encoding makes the keys compare unequal instead of throwing.
            return false;
        }
    }

    @Override
    public final String getAlgorithm() {
        return StringTable.strings.get(3355);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return KeyInfoEncoder.encode(this.key).getEncoded();
        } catch (IOException e) {
            // Returns null instead of throwing when encoding fails.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        try {
            return ArrayUtils.hashByteArray(this.key.getEncoded());
        } catch (IOException e) {
            // Every key whose encoding fails hashes to the same value, -1.
            return -1;
        }
    }
}
