package com.pelreza.utils.exceptions;

import com.pelreza.R;

/**
 * Overrides the parent's message id with the app server error text.
 */
public final class ClientErrorException extends UnknownException {
    public final int messageId = R.string.app_server_error;

    @Override
    public int getMessageId() {
        return messageId;
    }
}
