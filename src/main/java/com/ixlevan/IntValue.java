/*
 * Immutable holder that exposes a single int through the Identified interface.
 */
package com.ixlevan;

public final class IntValue implements Identified {
    public final int value;

    public IntValue(final int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
