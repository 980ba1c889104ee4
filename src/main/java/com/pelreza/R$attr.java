/*
 * Static integer identifiers for attribute entries, all in the 0x7f04 range. The final class has a
 * private constructor, so the fields are reached only through the class name.
 */
package com.pelreza;

public final class R$attr {
    public static int backgroundColor=0x7f04004f;
    public static int bottomScrollOffset=0x7f04008b;
    public static int btnIcon=0x7f04009b;
    public static int btnText=0x7f04009c;
    public static int collapsedTarget=0x7f040100;
    public static int countryCode=0x7f040175;
    public static int countryIcon=0x7f040176;
    public static int countryName=0x7f040177;
    public static int countryPrefix=0x7f040178;
    public static int drawableBottomCompat=0x7f0401ab;
    public static int drawableLeftCompat=0x7f0401ad;
    public static int drawableRightCompat=0x7f0401ae;
    public static int drawableTopCompat=0x7f0401b3;
    public static int dropDownColor=0x7f0401b8;
    public static int dropDownTitle=0x7f0401ba;
    public static int fontCompat=0x7f040227;
    public static int indicatorCount=0x7f040280;
    public static int indicatorInitIndex=0x7f040283;
    public static int maxHeight=0x7f04036f;
    public static int showPrefix=0x7f04044b;
    public static int tintColorStateList=0x7f040519;
    /**
     * title here is 0x7f04051c while R$dimen.title is 0x7f07041a, so a reference must name the
     * class to get the intended value.
     */
    public static int title=0x7f04051c;

    private R$attr() {}
}
