/*
 * An error-code exception that also carries an optional fingerprint error number. The number is
 * stored as a nullable Integer and printed by toString after the inherited fields.
 */
package com.ixlevan.encap.android.client.api.exception;

import strings.StringDecoder;

public class FingerprintAuthenticationException extends ErrorCodeException {

    public FingerprintAuthenticationException(String message, ErrorCode errorCode, Integer fingerprintErrorCode) {
        super(message, errorCode);
        this.fingerprintErrorCode = fingerprintErrorCode;
    }

    public FingerprintAuthenticationException(String message, ErrorCode errorCode) {
        super(message, errorCode);
        // The field is final, so each constructor must assign it; here null marks that no
        // fingerprint code was given.
        fingerprintErrorCode = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append('[');
        super.appendFields(sb);
        sb.append(StringDecoder.get(4276));
        // A missing code is appended through StringBuilder.append(Object), so it prints as the
        // text null.
        sb.append(fingerprintErrorCode);
        sb.append(']');
        return sb.toString();
    }

    public final Integer fingerprintErrorCode;
}
