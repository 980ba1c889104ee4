package com.pelreza.utils;

import java.io.Serializable;

import strings.StringTable;

/**
 * Wrapper for content that should be handled only once.
 */
public class Event<T> implements Serializable {

    public final T content;
    public boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    /**
     * Returns the content and prevents its use again.
     */
    public final T getEventNotHandled() {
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
    public final T peekContent() {
        return content;
    }

    @Override
    public String toString() {
        // Renders as the table prefix, then the content, then a closing parenthesis.
        return StringTable.getString(2437) + content + ")";
    }
}
