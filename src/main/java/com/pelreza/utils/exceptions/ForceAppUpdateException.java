package com.pelreza.utils.exceptions;

import com.pelreza.R;

/**
 * Holds the resource id of the default force-update message next to the raw message.
 */
public final class ForceAppUpdateException extends ClientException {
    public final int messageId = R.string.default_app_force_update_message;

    public ForceAppUpdateException(String message) {
        super(message);
    }
}
