package com.pelreza.utils.exceptions;

/**
 * Unlike its sibling classes, the caller supplies the message resource id, and the field stays
 * mutable.
 */
public final class UserCanceledRequestException extends ClientException {
    public int messageId;

    public UserCanceledRequestException(String message, int messageId) {
        super(message);
        this.messageId = messageId;
    }

    public final int getMessageId() {
        return messageId;
    }
}
