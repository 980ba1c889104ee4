/*
 * Signals an integrity violation; both constructors fix the error code to the integrity code and
 * differ only in whether a cause is attached.
 */
package com.ixlevan.encap.android.client.api.exception;

public final class IntegrityViolatedException extends ErrorCodeException {
    public IntegrityViolatedException(final String message) {
        super(message, ErrorCode.clientErrorIntegrity);
    }

    public IntegrityViolatedException(final String message, final Throwable exception) {
        super(message, exception, ErrorCode.clientErrorIntegrity);
    }
}
