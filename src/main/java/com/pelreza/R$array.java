/*
 * Static integer identifiers for array entries, all beginning with 0x7f03; the three fonts_certs
 * fields hold consecutive values 0x7f030001 to 0x7f030003.
 */
package com.pelreza;

public final class R$array {
    public static int com_google_android_gms_fonts_certs=0x7f030001;
    public static int com_google_android_gms_fonts_certs_dev=0x7f030002;
    public static int com_google_android_gms_fonts_certs_prod=0x7f030003;
    public static int preloaded_fonts=0x7f030009;

    private R$array() {}
}
