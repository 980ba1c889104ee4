/*
 * BiometricsException subtype with a no-argument constructor that always passes a null message.
 */
package com.pelreza.authenticator.model.error;

public final class VerificationCodeException extends BiometricsException {
    public VerificationCodeException() {
        super(null);
    }
}
