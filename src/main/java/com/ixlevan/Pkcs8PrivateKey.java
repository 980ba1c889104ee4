/*
 * Adapts parsed key material to java.security.PrivateKey. The constructor keeps the info's params
 * and parses the info through KeyFactoryUtil into a Pkcs8Impl. equals and hashCode work on the
 * concatenation of its four primary and secondary byte arrays, and getEncoded regenerates a key
 * from the stored parts on every call.
 */
package com.ixlevan;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class Pkcs8PrivateKey implements PrivateKey, Key {

    /**
     * Both fields are transient, so Java serialization skips them.
     */
    public transient Pkcs8Impl privateKeyInfo;
    public transient KeyParams attributes;

    public Pkcs8PrivateKey(final PrivateKeyInfo privateKeyInfo) throws IOException {
        attributes = privateKeyInfo.params;
        this.privateKeyInfo = (Pkcs8Impl) KeyFactoryUtil.parse(privateKeyInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof Pkcs8PrivateKey) {
            Pkcs8PrivateKey pkcs8PrivateKey = (Pkcs8PrivateKey) obj;
            // Only the four concatenated arrays are compared; attributes play no part in equality.
            byte[] first = ArrayUtils.concatAll(new byte[][]{
                    privateKeyInfo.primary.first, privateKeyInfo.primary.second,
                    privateKeyInfo.secondary.keyBytes, privateKeyInfo.secondary.ivBytes});
            byte[] second = ArrayUtils.concatAll(new byte[][]{
                    pkcs8PrivateKey.privateKeyInfo.primary.first,
                    pkcs8PrivateKey.privateKeyInfo.primary.second,
                    pkcs8PrivateKey.privateKeyInfo.secondary.keyBytes,
                    pkcs8PrivateKey.privateKeyInfo.secondary.ivBytes});
            return Arrays.equals(first, second);
        }
        return false;
    }

    @Override
    public String getAlgorithm() {
        return StringTable.instance.lookup(1504);
    }

    @Override
    public byte[] getEncoded() {
        try {
            // An IOException while regenerating yields null instead of an exception.
            return KeyFactory.generatePrivateKey(privateKeyInfo, attributes).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        byte[] keyArray = ArrayUtils.concatAll(new byte[][]{privateKeyInfo.primary.first,
                privateKeyInfo.primary.second, privateKeyInfo.secondary.keyBytes,
                privateKeyInfo.secondary.ivBytes});
        return ArrayUtils.hashByteArray(keyArray);
    }
}
