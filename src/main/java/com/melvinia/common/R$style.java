/*
 * Holds the static integer identifier of the avatar shape style.
 */
package com.melvinia.common;

public final class R$style {
    public static int hs_common_Shape_Avatar = 2132084009;

    private R$style() {
    }
}
