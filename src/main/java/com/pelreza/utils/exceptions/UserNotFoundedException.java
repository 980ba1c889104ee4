package com.pelreza.utils.exceptions;

import com.pelreza.data.network.login.LoginErrorResponse;

/**
 * Keeps the server's login error data, plus a flag that tells the caller whether to redirect. Data
 * may be whatever the caller passed, including null.
 */
public final class UserNotFoundedException extends Exception {
    public final LoginErrorResponse.Data data;
    public final boolean withRedirect;

    public UserNotFoundedException(String message, LoginErrorResponse.Data data, boolean withRedirect) {
        super(message);

        this.data = data;
        this.withRedirect = withRedirect;
    }

    public final LoginErrorResponse.Data getData() {
        return data;
    }

    public final boolean getWithRedirect() {
        return withRedirect;
    }
}
