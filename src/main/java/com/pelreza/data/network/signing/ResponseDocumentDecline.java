/*
 * Final class with no instance fields, so it carries no data.
 */
package com.pelreza.data.network.signing;

public final class ResponseDocumentDecline {
    public static final int $stable = 0;
}
