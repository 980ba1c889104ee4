/*
 * Holds int IDs for two XML resources, locale_config and provider_paths.
 */
package com.pelreza;

public final class R$xml {
    public static int locale_config = 2132213765;
    public static int provider_paths = 2132213767;

    private R$xml() {
    }
}
