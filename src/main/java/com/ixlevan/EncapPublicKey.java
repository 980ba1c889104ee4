/*
 * Implements PublicKey over an Asn1Key parsed from a KeyEncodingInput. Equality and hashing come
 * from the key's encoded bytes, and getEncoded re-encodes the key through KeyInfoEncoder.
 */
package com.ixlevan;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class EncapPublicKey implements PublicKey, Key {
    /**
     * Transient, so default Java serialization leaves it out.
     */
    public transient Asn1Key keyData;

    public EncapPublicKey(KeyEncodingInput keyEncodingInput) throws IOException {
        // The parse result is cast to Asn1Key, so any other returned type makes construction fail
        // with ClassCastException.
        this.keyData = (Asn1Key) KeyParser.parse(keyEncodingInput);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EncapPublicKey)) {
            return false;
        }
        EncapPublicKey encapPublicKey = (EncapPublicKey) obj;
        return Arrays.equals(ArrayUtils.cloneBytes(this.keyData.encoded), ArrayUtils.cloneBytes(encapPublicKey.keyData.encoded));
    }

    @Override 
    public final String getAlgorithm() {
        return StringTable.lookup(3295);
    }

    @Override 
    public final byte[] getEncoded() {
        try {
            return KeyInfoEncoder.encode(this.keyData).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "";
    }

    public final int hashCode() {
        return ArrayUtils.hashByteArray(ArrayUtils.cloneBytes(this.keyData.encoded));
    }
}
