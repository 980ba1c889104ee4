/*
 * Holds static integer identifiers for the avatar image and initials views.
 */
package com.melvinia.common;

public final class R$id {
    public static int avatarImage = 2131362017;
    public static int avatarInitials = 2131362018;

    private R$id() {
    }
}
