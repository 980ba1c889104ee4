package com.pelreza.utils;

import java.io.Serializable;

import strings.StringTable;

/**
 * Wrapper for content that should be handled only once.
 */
public class Event implements Serializable {

    public final Object content;
    public boolean hasBeenHandled = false;

    public Event(Object content) {
        this.content = content;
    }

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    /**
     * Returns the content and prevents its use again.
     */
    public final Object getEventNotHandled() {
        // Only the first call yields the content; later calls return null, which looks the same as
        // content that was null itself.
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    public final Object peekContent() {
        return content;
    }

    @Override
    public String toString() {
        // Renders as the table prefix, then the content, then a closing parenthesis.
        return StringTable.getString(2437) + content + ")";
    }
}
