/*
 * Stands in for an auth method this device cannot serve. Each of its three operations throws
 * instead of running, while its capability queries return constant answers.
 */
package com.ixlevan;

import com.ixlevan.encap.android.client.api.ActivationParameter;
import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.AuthParameter;
import com.ixlevan.encap.android.client.api.exception.AuthenticationMethodNotAllowedException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import com.ixlevan.encap.android.client.api.exception.UnexpectedException;

public final class UnsupportedAuthMethod implements AuthMethodHandler {

    public UnsupportedAuthMethod(AuthMethod authMethod) {
        this.authMethod = authMethod;
    }

    @Override
    public final AuthMethod getAuthMethod() {
        return authMethod;
    }

    public final AuthMethod authMethod;

    @Override
    public final void rejectActivation(ActivationParameter parameter, AsyncCallback callback) {
        // Always throws UnsupportedOperationException, whose message joins a string-table entry,
        // the method and a suffix. The callback is never called.
        String suffix = CipherParams.unsupportedActivationSuffix();
        throw new UnsupportedOperationException(
                StringTable.table.get(969) + ": " + authMethod + suffix);
    }

    @Override
    public final void rejectAuthentication(AuthParameter parameter, AsyncCallback callback) throws AuthenticationMethodNotAllowedException {

        // The message joins the parameter, a separator and the parameter's own auth method, which
        // can differ from the method held here.
        String combinedMessage = CipherParams.getAuthPrefix()
                                + parameter
                                + CipherParams.getAuthSeparator()
                                + parameter.getAuthMethod();

        // Unlike the other two operations, this one throws a checked exception with error code
        // clientErrorAuthMethodNotAllowed, so callers can tell a disallowed method apart.
        throw new AuthenticationMethodNotAllowedException(combinedMessage, null,
                                        ErrorCode.clientErrorAuthMethodNotAllowed);
    }

    @Override
    public final void rejectSign() {
        String suffix = CipherParams.unsupportedMethodSuffix();
        throw new UnsupportedOperationException("zs: " + authMethod + suffix);
    }

    @Override
    public final ErrorCodeException createUnsupportedError() {
        // Returns the error without throwing, leaving the caller to decide how to report it.
        return new UnexpectedException("Method not supported on device");
    }

    @Override
    public final boolean canHandle(SessionSnapshot snapshot) {
        // Accepts every snapshot, so the refusal happens only when an operation is attempted.
        return true;
    }

    @Override
    public final boolean supportsOffline() {
        return true;
    }

    @Override
    public final boolean isLocalOnly() {
        return false;
    }

    @Override
    public final boolean requiresNetwork() {
        // Reports no need for a network, matching supportsOffline true and isLocalOnly false.
        return false;
    }

}
