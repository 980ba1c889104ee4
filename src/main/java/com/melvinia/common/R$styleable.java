/*
 * Lists the eight avatar attribute values of R$attr in one array, in the same order as that
 * class's fields, with an index field giving each attribute's position.
 */
package com.melvinia.common;

public final class R$styleable {
    public static int hs_common_AvatarView_hs_common_avatarBackground = 0;
    public static int hs_common_AvatarView_hs_common_avatarElevation = 1;
    public static int hs_common_AvatarView_hs_common_borderColor = 2;
    public static int hs_common_AvatarView_hs_common_initialsMaxTextSize = 3;
    public static int hs_common_AvatarView_hs_common_initialsMinTextSize = 4;
    public static int hs_common_AvatarView_hs_common_initialsTextColor = 5;
    public static int hs_common_AvatarView_hs_common_initialsTextSize = 6;
    public static int hs_common_AvatarView_hs_common_strokeWidth = 7;
    /**
     * Example: the index field hs_common_AvatarView_hs_common_borderColor is 2, and element 2
     * equals hs_common_borderColor in R$attr.
     */
    public static int[] hs_common_AvatarView = { 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194 };

    private R$styleable() {
    }
}
