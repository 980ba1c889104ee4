/*
 * Final class with no instance fields, so it carries no data.
 */
package com.pelreza.data.network.invites;

public final class AcceptInvitationResponse {
    public static final int $stable = 0;
}
