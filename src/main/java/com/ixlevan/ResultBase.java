/*
 * Mutable result fields for subclasses; toKey packages keyName, keyBytes and algorithm into an
 * AuthState and leaves out success, message and error.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

public abstract class ResultBase {
    public boolean success;
    public byte[] keyBytes;
    public String message;
    public String algorithm;
    public ErrorCodeException error;
    public String keyName;

    public final AuthState toKey() {
        return new AuthState(keyName, keyBytes, algorithm);
    }
}
