/*
 * Signals a cryptographic failure; the cause-only constructor defaults to the generic crypto error
 * code, while the others let callers choose a code.
 */
package com.ixlevan.encap.android.client.api.exception;

public final class CryptoException extends ErrorCodeException {
    public CryptoException(final String message, final Throwable exception) {
        super(message, exception, ErrorCode.clientErrorCrypto);
    }

    public CryptoException(final String message, final ErrorCode errorCode) {
        super(message, errorCode);
    }

    public CryptoException(final String message, final Throwable exception, final ErrorCode errorCode) {
        super(message, exception, errorCode);
    }
}
