/*
 * Holds integer identifiers for animation entries as public static fields; the final class and
 * private constructor allow only static access, never instances or subclasses.
 */
package com.pelreza;

public final class R$anim {
    public static int fade_in=0x7f01002d;
    public static int fade_out=0x7f01002e;
    public static int pop_progress=0x7f010050;
    public static int slide_in_left=0x7f010051;
    public static int slide_in_right=0x7f010052;
    public static int slide_in_up=0x7f010053;
    public static int slide_out_down=0x7f010054;
    public static int slide_out_left=0x7f010055;
    public static int slide_out_right=0x7f010056;

    private R$anim() {}
}
