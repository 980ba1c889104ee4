package com.pelreza.utils.exceptions;

import com.pelreza.R;

/**
 * Holds the resource id for a user switch that failed on a bad token.
 */
public final class UserWithTokenDoesNotExistException extends ClientException {
    public final int messageId = R.string.error_user_switch_with_bad_token;

    public UserWithTokenDoesNotExistException(String message) {
        super(message);
    }
}
