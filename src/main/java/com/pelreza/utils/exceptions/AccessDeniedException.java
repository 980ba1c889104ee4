package com.pelreza.utils.exceptions;

import com.pelreza.R;

/**
 * Carries a fixed string resource, so the UI can show a localized text apart from the raw message.
 */
public class AccessDeniedException extends Exception {
    public final int messageId = R.string.error_access_denied;

    public AccessDeniedException(String message) {
        super(message);
    }

    public int getMessageId() {
        return messageId;
    }
}
