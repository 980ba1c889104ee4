package com.pelreza.utils.exceptions;

/**
 * The reason string becomes the exception message.
 */
public final class TokenExpireException extends Exception {
    public TokenExpireException(String reason) {
        super(reason);
    }
}
