/*
 * BiometricsException subtype with a no-argument constructor that always passes a null message.
 */
package com.pelreza.authenticator.model.error;

public final class DisabledOnDeviceException extends BiometricsException {
    public DisabledOnDeviceException() {
        super(null);
    }
}
