/*
 * BiometricsException subtype whose only constructor forwards the given message unchanged.
 */
package com.pelreza.authenticator.model.error;

public final class ActivationErrorException extends BiometricsException {
    public ActivationErrorException(final String message) {
        super(message);
    }
}
