/*
 * Exposes a single static integer identifier from a class that cannot be instantiated.
 */
package com.pelreza;

public final class R$animator {
    public static int bar_animator=0x7f020000;

    private R$animator() {}
}
