package com.pelreza.utils.exceptions;

import com.pelreza.R;

/**
 * Has a fixed resource id for the already-verified email text.
 */
public final class UserEmailAlreadyVerifiedException extends ClientException {
    public final int messageId = R.string.error_user_email_already_verified;

    public UserEmailAlreadyVerifiedException(String message) {
        super(message);
    }

    public final int getMessageId() {
        return messageId;
    }
}
