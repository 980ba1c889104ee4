package com.pelreza.utils.exceptions;

/**
 * Has no message. The type alone tells callers the user is not logged in.
 */
public final class NotLoggedInException extends Exception {
    public NotLoggedInException()  {
        super();
    }
}
