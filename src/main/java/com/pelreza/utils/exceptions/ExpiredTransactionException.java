package com.pelreza.utils.exceptions;

/**
 * A ClientException that signals an expired transaction. It only carries a message.
 */
public final class ExpiredTransactionException extends ClientException {
    public ExpiredTransactionException(String message) {
        super(message);
    }
}
