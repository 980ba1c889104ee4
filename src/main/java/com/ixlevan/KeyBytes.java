/*
 * Encodes public key parameters to bytes; private ones are rejected with an exception, and any
 * encoding failure yields null instead.
 */
package com.ixlevan;

import strings.StringTable;

public abstract class KeyBytes {
    public static byte[] encodeKey(BaseParams keyParameters) {
        if (keyParameters.isPrivate) {
            throw new IllegalArgumentException(StringTable.get(823));
        }
        try {
            return KeyInfoEncoder.encode(keyParameters).toBytes();
        } catch (Exception e) {
            return null;
        }
    }
}
