/*
 * Pairs each custom view's array of attribute IDs with int indexes into that array, which is the
 * shape Android's obtainStyledAttributes and TypedArray lookups expect. An index field named
 * Group_attr gives the position of attr inside the Group array.
 */
package com.pelreza;

public final class R$styleable {
    /**
     * The arrays are public, static and mutable, so writing into one changes the attribute set
     * that every later lookup uses.
     */
    public static int[] BottomOffsetNestedScrollView = {2130968715};
    public static int BottomOffsetNestedScrollView_bottomScrollOffset = 0;
    public static int[] CollapsingFiltersBehavior = {2130968832};
    public static int CollapsingFiltersBehavior_collapsedTarget = 0;
    /**
     * The index constants must match this order. CountryItem_showPrefix is 4, so it reads the
     * fifth and last entry. Reordering the array without renumbering the indexes would make a view
     * read another attribute's value.
     */
    public static int[] CountryItem = {2130968949, 2130968950, 2130968951, 2130968952, 2130969675};
    public static int CountryItem_countryCode = 0;
    public static int CountryItem_countryIcon = 1;
    public static int CountryItem_countryName = 2;
    public static int CountryItem_countryPrefix = 3;
    public static int CountryItem_showPrefix = 4;
    public static int[] MaxHeightScrollView = {2130969455};
    public static int MaxHeightScrollView_maxHeight = 0;
    public static int[] RoundedButtonWithImg = {2130968731, 2130968732};
    public static int RoundedButtonWithImg_btnIcon = 0;
    public static int RoundedButtonWithImg_btnText = 1;
    public static int[] RoundedDropDown = {2130969016, 2130969018};
    public static int RoundedDropDown_dropDownColor = 0;
    public static int RoundedDropDown_dropDownTitle = 1;
    public static int[] RoundedEditText = {2130968655, 2130969884};
    public static int RoundedEditText_backgroundColor = 0;
    public static int RoundedEditText_title = 1;
    public static int[] TextViewImageRight = {2130969003, 2130969005, 2130969006, 2130969011, 2130969127};
    public static int TextViewImageRight_drawableBottomCompat = 0;
    public static int TextViewImageRight_drawableLeftCompat = 1;
    public static int TextViewImageRight_drawableRightCompat = 2;
    public static int TextViewImageRight_drawableTopCompat = 3;
    public static int TextViewImageRight_fontCompat = 4;
    public static int[] TintableImageView = {2130969881};
    public static int TintableImageView_tintColorStateList = 0;
    public static int[] ToolbarIndicator = {2130969216, 2130969219};
    public static int ToolbarIndicator_indicatorCount = 0;
    public static int ToolbarIndicator_indicatorInitIndex = 1;

    private R$styleable() {
    }
}
