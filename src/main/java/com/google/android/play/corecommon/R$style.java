/*
 * Holds one static integer identifier for a transparent theme style.
 */
package com.google.android.play.corecommon;

public final class R$style {
    public static int Theme_PlayCore_Transparent = 2132083388;

    private R$style() {
    }
}
