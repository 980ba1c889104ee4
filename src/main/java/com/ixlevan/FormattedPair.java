/*
 * Pairs a geocode status with a message for display.
 */
package com.ixlevan;

import java.text.MessageFormat;

public final class FormattedPair {
    public final GeocodeStatus status;
    public final String message;

    public FormattedPair(GeocodeStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public final String toString() {
        // Status and message are passed to MessageFormat as arguments 0 and 1 of the pattern.
        return MessageFormat.format(StringConstants.pairFormat, status, message);
    }
}
