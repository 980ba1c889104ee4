package com.pelreza.scanner;

/**
 * Style resource id; the private constructor prevents instantiation.
 */
public final class R$style {
    public static int Theme_ScannerTheme = 2132083389;

    private R$style() {
    }
}
