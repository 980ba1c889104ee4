/*
 * Holds static integer identifiers for the eight avatar view attributes, covering background,
 * elevation, border, stroke width and initials text sizing and color; the private constructor
 * prevents instances.
 */
package com.melvinia.common;

public final class R$attr {
    public static int hs_common_avatarBackground = 2130969187;
    public static int hs_common_avatarElevation = 2130969188;
    public static int hs_common_borderColor = 2130969189;
    public static int hs_common_initialsMaxTextSize = 2130969190;
    public static int hs_common_initialsMinTextSize = 2130969191;
    public static int hs_common_initialsTextColor = 2130969192;
    public static int hs_common_initialsTextSize = 2130969193;
    public static int hs_common_strokeWidth = 2130969194;

    private R$attr() {
    }
}
