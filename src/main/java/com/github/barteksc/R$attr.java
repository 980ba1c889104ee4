/*
 * Holds four static integer identifiers for scroll bar attributes; the private constructor stops
 * anyone from creating an instance.
 */
package com.github.barteksc;

public final class R$attr {
    public static int sb_handlerColor = 2130969627;
    public static int sb_horizontal = 2130969628;
    public static int sb_indicatorColor = 2130969629;
    public static int sb_indicatorTextColor = 2130969630;

    private R$attr() {
    }
}
