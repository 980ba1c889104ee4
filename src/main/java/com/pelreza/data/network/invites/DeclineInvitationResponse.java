/*
 * Final class with no instance fields; an instance carries no data.
 */
package com.pelreza.data.network.invites;

public final class DeclineInvitationResponse {
    public static final int $stable = 0;
}
