/*
 * Holds the static integer identifier of the avatar view layout.
 */
package com.melvinia.common;

public final class R$layout {
    public static int hs_common_view_avatar = 2131558574;

    private R$layout() {
    }
}
