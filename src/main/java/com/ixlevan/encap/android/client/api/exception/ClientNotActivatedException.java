/*
 * Signals that the client is not activated, always using the not-activated error code.
 */
package com.ixlevan.encap.android.client.api.exception;

public final class ClientNotActivatedException extends ErrorCodeException {
    public ClientNotActivatedException(final String message) {
        super(message, ErrorCode.clientErrorNotActivated);
    }
}
