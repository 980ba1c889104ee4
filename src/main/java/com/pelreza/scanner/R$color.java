package com.pelreza.scanner;

/**
 * Resource ids for the scanner module; values must match the packaged resource table.
 */
public final class R$color {
    public static int black = 2131099715;
    public static int purple_200 = 2131100717;
    public static int purple_500 = 2131100718;
    public static int purple_700 = 2131100719;
    public static int teal_200 = 2131100771;
    public static int teal_700 = 2131100772;
    public static int white = 2131100837;

    private R$color() {
    }
}
