/*
 * BiometricsException subtype whose only constructor forwards the given message unchanged.
 */
package com.pelreza.authenticator.model.error;

public final class GeneralException extends BiometricsException {
    public GeneralException(final String message) {
        super(message);
    }
}
