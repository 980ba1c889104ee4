/*
 * Holds one reason string, set in the constructor and never changed afterward.
 */
package com.pelreza.data.network.signing;

public final class RequestDocumentDecline {
    public static final int $stable = 0;

    private final String reason;

    public RequestDocumentDecline(String reason) {
        this.reason = reason;
    }
}
