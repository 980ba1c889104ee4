package com.pelreza.utils.exceptions;

/**
 * Has no message. The type alone signals the expired session.
 */
public final class SessionExpiredException extends Exception {
    public SessionExpiredException()  {
        super();
    }
}
