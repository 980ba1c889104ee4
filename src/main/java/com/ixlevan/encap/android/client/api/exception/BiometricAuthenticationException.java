/*
 * Signals a biometric authentication failure that carries a client error code and, optionally, a
 * biometric error code, which is added to the exception's field text.
 */
package com.ixlevan.encap.android.client.api.exception;

import strings.StringTable;

public final class BiometricAuthenticationException extends ErrorCodeException {
    /**
     * Null for the two constructors that take no biometric code; boxed from the int otherwise.
     */
    public final Integer biometricErrorCode;

    public BiometricAuthenticationException(final String message, final ErrorCode errorCode) {
        super(message, errorCode);

        this.biometricErrorCode = null;
    }

    public BiometricAuthenticationException(final String message, final ErrorCode clientErrorCode, final int biometricErrorCode) {
        super(message, clientErrorCode);

        this.biometricErrorCode = biometricErrorCode;
    }

    public BiometricAuthenticationException(final String message, final Throwable exception, final ErrorCode errorCode) {
        super(message, exception, errorCode);

        this.biometricErrorCode = null;
    }

    @Override
    public StringBuilder appendFields(StringBuilder builder) {
        // The superclass appends its fields first, so the biometric code comes after them; a null
        // code is appended as the text null.
        builder = super.appendFields(builder);

        builder.append(StringTable.getString(1457) + biometricErrorCode);

        return builder;
    }
}
