package com.pelreza.utils.exceptions;

import com.pelreza.R;

/**
 * Overrides the parent's message id so the user sees the illegal-deadline text.
 */
public final class IllegalDeadlineException extends UnknownException {
    public final int messageId = R.string.illegal_deadline;

    @Override
    public int getMessageId() {
        return messageId;
    }
}
