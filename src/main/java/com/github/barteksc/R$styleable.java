/*
 * Groups the four scroll bar attribute values of R$attr into one array, in field order; each index
 * field gives one attribute's position, so ScrollBar[ScrollBar_sb_horizontal] equals
 * sb_horizontal.
 */
package com.github.barteksc;

public final class R$styleable {
    public static int[] ScrollBar = { 2130969627, 2130969628, 2130969629, 2130969630 };
    public static int ScrollBar_sb_handlerColor = 0;
    public static int ScrollBar_sb_horizontal = 1;
    public static int ScrollBar_sb_indicatorColor = 2;
    public static int ScrollBar_sb_indicatorTextColor = 3;

    private R$styleable() {
    }
}
