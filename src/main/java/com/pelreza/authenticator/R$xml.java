/*
 * Holds one XML resource id set in a static initializer; the private constructor prevents
 * instances.
 */
package com.pelreza.authenticator;

public final class R$xml {
    public static int new_backup_data_extraction_rules;

    static {
        R$xml.new_backup_data_extraction_rules = 2132213766;
    }

    private R$xml() {
    }
}
