/*
 * Static integer identifiers for dimension entries in the 0x7f07 range, listed in ASCII name order
 * with values rising in that same order; the class cannot be instantiated.
 */
package com.pelreza;

public final class R$dimen {
    public static int body2_text_size=0x7f070052;
    public static int bodyText=0x7f070053;
    public static int bodyTextSmall=0x7f070054;
    public static int brand_view_height=0x7f070055;
    public static int buttonText=0x7f070058;
    public static int divider_height=0x7f070097;
    public static int document_tab_height=0x7f070098;
    public static int documents_filters_collapsing_toolbar_height=0x7f070099;
    public static int expanded_toolbar_height=0x7f07009a;
    public static int h5_text_size=0x7f07009f;
    /**
     * The four main_bottom_tabs_ entries, fab_content_padding, fab_margin_bottom, fab_size and
     * layout_height, hold consecutive values 0x7f070302 to 0x7f070305.
     */
    public static int main_bottom_tabs_fab_content_padding=0x7f070302;
    public static int main_bottom_tabs_fab_margin_bottom=0x7f070303;
    public static int main_bottom_tabs_fab_size=0x7f070304;
    public static int main_bottom_tabs_layout_height=0x7f070305;
    public static int screen_bottom_padding=0x7f070400;
    public static int section_top_margin=0x7f070401;
    /**
     * The spacing fields follow string order, not the number in the name. spacing10 (0x7f070403)
     * through spacing32 (0x7f07040b) come before spacing4 (0x7f07040c), spacing5, spacing6 and
     * spacing8 (0x7f07040f), so comparing identifiers says nothing about the numbers in the names.
     */
    public static int spacing10=0x7f070403;
    public static int spacing12=0x7f070404;
    public static int spacing14=0x7f070405;
    public static int spacing16=0x7f070406;
    public static int spacing18=0x7f070407;
    public static int spacing20=0x7f070408;
    public static int spacing22=0x7f070409;
    public static int spacing24=0x7f07040a;
    public static int spacing32=0x7f07040b;
    public static int spacing4=0x7f07040c;
    public static int spacing5=0x7f07040d;
    public static int spacing6=0x7f07040e;
    public static int spacing8=0x7f07040f;
    public static int subtitle1_text_size=0x7f070417;
    public static int subtitle2_text_size=0x7f070418;
    public static int subtitleText=0x7f070419;
    public static int title=0x7f07041a;
    public static int titleDialog=0x7f07041b;
    public static int titleLarge=0x7f07041c;
    public static int titleSmall=0x7f07041d;
    public static int window_top_margin=0x7f070426;
    public static int workflow_item_height=0x7f070427;

    private R$dimen() {}
}
