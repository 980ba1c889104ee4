/*
 * Wraps a BadPaddingException in an InvalidKeyException with a fixed message from the string
 * table, so code that catches key errors also catches padding failures, while getCause returns the
 * wrapped padding exception.
 */
package com.ixlevan;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;

import strings.StringTable;

public final class BadPaddingKeyException extends InvalidKeyException {
    public final BadPaddingException badPaddingCause;

    public BadPaddingKeyException(BadPaddingException badPaddingException) {
        super(StringTable.lookup(2161));
        this.badPaddingCause = badPaddingException;
    }

    @Override // java.lang.Throwable
    public final synchronized Throwable getCause() {
        return this.badPaddingCause;
    }
}
