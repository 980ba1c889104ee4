/*
 * Maps color names to static integer identifiers in the 0x7f06 range. Fields are listed in ASCII
 * order of their names, and the values rise in that same order, so a name's position tells whether
 * its identifier is larger or smaller than a neighbour's. The fields are static but not final, so
 * they are not compile-time constants: callers read them at run time, cannot use them as switch
 * case labels, and any code may reassign them. The final class with a private constructor leaves
 * no way to create an instance.
 */
package com.pelreza;

public final class R$color {
    public static int accent_button_disabled=0x7f060019;
    /**
     * ASCII order puts uppercase letters before underscore, which is why actionError (0x7f06001c)
     * sorts ahead of action_color_disabled (0x7f06001d).
     */
    public static int actionError=0x7f06001c;
    public static int action_color_disabled=0x7f06001d;
    public static int action_onpressed_color_selector=0x7f06001e;
    public static int alertDialogNegativeButton=0x7f06001f;
    public static int authActivityBackground=0x7f060022;
    public static int authToolbarBackground=0x7f060023;
    public static int auth_progress=0x7f060024;
    public static int auth_progress_track=0x7f060025;
    /**
     * Digits sort before letters and underscore, so background300, background50 and
     * backgroundActive all precede background_0; background50 (0x7f060027) and background_50
     * (0x7f06002d) differ only by the underscore yet are separate entries.
     */
    public static int background300=0x7f060026;
    public static int background50=0x7f060027;
    public static int backgroundActive=0x7f060028;
    public static int backgroundError=0x7f060029;
    public static int backgroundFilterDropdown=0x7f06002a;
    public static int backgroundMain=0x7f06002b;
    public static int background_0=0x7f06002c;
    public static int background_50=0x7f06002d;
    public static int background_auth=0x7f06002e;
    public static int background_auth_section=0x7f06002f;
    public static int background_dashboard_item=0x7f060030;
    public static int background_document=0x7f060031;
    public static int background_document_view=0x7f060032;
    public static int background_drawer_header=0x7f060033;
    /**
     * Values are not contiguous: background_drawer_header is 0x7f060033 and this field jumps to
     * 0x7f060036, so an identifier cannot be derived by adding one to its neighbour.
     */
    public static int background_item_selected=0x7f060036;
    public static int background_js_warning=0x7f060037;
    public static int background_popup=0x7f06003a;
    public static int background_secondary_element=0x7f06003b;
    public static int background_theme_secondary=0x7f06003c;
    public static int background_verification_code=0x7f06003d;
    public static int background_workflows_scrollable=0x7f06003e;
    public static int balloon_info_background=0x7f06003f;
    public static int balloon_info_text=0x7f060040;
    public static int biometrics_icon=0x7f060042;
    public static int borderColor=0x7f060044;
    public static int border_input_field=0x7f060045;
    public static int brand_logo=0x7f060046;
    public static int buttonNegativeTextColor=0x7f060051;
    public static int button_disabled_text=0x7f060052;
    /**
     * button_manage_text (0x7f060053) and button_manage_text_color (0x7f060054) are distinct
     * identifiers despite the shared prefix.
     */
    public static int button_manage_text=0x7f060053;
    public static int button_manage_text_color=0x7f060054;
    public static int button_manage_text_disabled=0x7f060055;
    public static int button_secondary_background=0x7f060058;
    public static int button_secondary_disabled=0x7f060059;
    public static int button_secondary_disabled_text=0x7f06005a;
    public static int cell_ripple=0x7f060061;
    /**
     * The chip fields form one contiguous run of thirteen values from 0x7f060062 to 0x7f06006e:
     * background, stroke and text each have a base entry plus default, disabled and selected
     * variants, while icon has only a selected variant.
     */
    public static int chip_background=0x7f060062;
    public static int chip_background_default=0x7f060063;
    public static int chip_background_disabled=0x7f060064;
    public static int chip_background_selected=0x7f060065;
    public static int chip_icon_selected=0x7f060066;
    public static int chip_stroke=0x7f060067;
    public static int chip_stroke_default=0x7f060068;
    public static int chip_stroke_disabled=0x7f060069;
    public static int chip_stroke_selected=0x7f06006a;
    public static int chip_text=0x7f06006b;
    public static int chip_text_default=0x7f06006c;
    public static int chip_text_disabled=0x7f06006d;
    public static int chip_text_selected=0x7f06006e;
    /**
     * The accent family has only a Ripple variant, while the primary family has Disabled and
     * Ripple variants, so a lookup by state cannot treat the two families alike.
     */
    public static int colorAccent=0x7f06006f;
    public static int colorAccentRipple=0x7f060070;
    public static int colorButtonText=0x7f060071;
    public static int colorPrimary=0x7f060072;
    public static int colorPrimaryDisabled=0x7f060074;
    public static int colorPrimaryRipple=0x7f060075;
    public static int color_button_decline=0x7f060076;
    public static int color_button_sign=0x7f060077;
    public static int color_hint=0x7f060078;
    public static int color_states_button_small=0x7f060079;
    public static int company_invite_main=0x7f060085;
    public static int countrySearchViewBorder=0x7f060086;
    public static int dashboard_status_icon1=0x7f060087;
    public static int dashboard_status_icon2=0x7f060088;
    public static int deleteBgColor=0x7f060089;
    public static int deleteTextColorEnabled=0x7f06008a;
    public static int dialogBackground=0x7f0600b1;
    public static int disabledText=0x7f0600b6;
    public static int document_page_arrow_active=0x7f0600b7;
    public static int document_page_arrow_inactive=0x7f0600b8;
    public static int drawer_divider=0x7f0600b9;
    public static int drawer_divider_lighter=0x7f0600ba;
    public static int drawer_icon_tint_basic=0x7f0600bb;
    public static int drawer_text_primary=0x7f0600bc;
    public static int drawer_text_secondary=0x7f0600bd;
    public static int drawer_text_title=0x7f0600be;
    public static int edittext_info_text_color=0x7f0600bf;
    public static int emailVerificationEmailColor=0x7f0600c0;
    public static int enabled=0x7f0600c1;
    /**
     * foregroundPrimary has Heavy, Light, Medium and SuperLight variants, while foregroundSecond
     * has only Heavy and Medium, so a weight chosen in one family may have no counterpart in the
     * other.
     */
    public static int foregroundPrimary=0x7f0600c4;
    public static int foregroundPrimaryHeavy=0x7f0600c5;
    public static int foregroundPrimaryLight=0x7f0600c6;
    public static int foregroundPrimaryMedium=0x7f0600c7;
    public static int foregroundPrimarySuperLight=0x7f0600c8;
    public static int foregroundSecond=0x7f0600c9;
    public static int foregroundSecondHeavy=0x7f0600ca;
    public static int foregroundSecondMedium=0x7f0600cb;
    public static int fragment_dialog_background=0x7f0600ce;
    public static int generic_dialog_background=0x7f0600cf;
    public static int headerText=0x7f0600d2;
    public static int ic_close=0x7f06016b;
    public static int ic_launcher_background=0x7f06016c;
    public static int ic_role_locked=0x7f06016d;
    public static int icon_active=0x7f06016e;
    public static int icon_inactive=0x7f06016f;
    public static int illustration_dynamic=0x7f060170;
    public static int illustration_dynamic_inv=0x7f060171;
    public static int input_placeholder=0x7f060172;
    public static int itemBackgroundActiveColor=0x7f060173;
    public static int itemBackgroundColor=0x7f060174;
    public static int itemPopupBackgroundActiveColor=0x7f060175;
    public static int item_sign_action_description=0x7f060176;
    public static int item_sign_action_header=0x7f060177;
    public static int listingBorderColor=0x7f060178;
    public static int listingSharedBy=0x7f060179;
    public static int locked_features_handle_color=0x7f06017a;
    public static int locked_features_view_more_border=0x7f06017b;
    public static int locked_features_view_more_text_color=0x7f06017c;
    /**
     * Between locked_features_view_more_text_color (0x7f06017c) and metadataHeader (0x7f0603d4)
     * the values jump by 0x258, or 600, so identifiers keep only relative order, not even spacing.
     */
    public static int metadataHeader=0x7f0603d4;
    public static int metadataInformation=0x7f0603d5;
    public static int nav_simple_item_colors=0x7f06040d;
    public static int nav_simple_item_text_colors=0x7f06040e;
    /**
     * navigationBarColor and statusBarColor each pair with an Auth-suffixed entry one value above
     * them: 0x7f06040f with 0x7f060410, and 0x7f06044c with 0x7f06044d.
     */
    public static int navigationBarColor=0x7f06040f;
    public static int navigationBarColorAuth=0x7f060410;
    public static int navigationDotDeselected=0x7f060411;
    public static int navigationDotSelected=0x7f060412;
    public static int notCompleteSignText=0x7f060413;
    public static int onpressed_color_selector=0x7f060416;
    public static int planDetailsBgColor=0x7f060417;
    /**
     * plan_background_border_color comes first, then five tier entries (business, enterprise,
     * free, premium, professional) from 0x7f060419 to 0x7f06041d. The plan_text_ entries repeat
     * those tiers from 0x7f06041e to 0x7f060422, so for the values shown here a tier's text
     * identifier is its background identifier plus 5; for example, business goes from 0x7f060419
     * to 0x7f06041e.
     */
    public static int plan_background_border_color=0x7f060418;
    public static int plan_background_business=0x7f060419;
    public static int plan_background_enterprise=0x7f06041a;
    public static int plan_background_free=0x7f06041b;
    public static int plan_background_premium=0x7f06041c;
    public static int plan_background_professional=0x7f06041d;
    public static int plan_text_business=0x7f06041e;
    public static int plan_text_enterprise=0x7f06041f;
    public static int plan_text_free=0x7f060420;
    public static int plan_text_premium=0x7f060421;
    public static int plan_text_professional=0x7f060422;
    public static int popup_border=0x7f060423;
    public static int popup_item_disabled_color=0x7f060424;
    public static int quick_action_icon_tint=0x7f060430;
    public static int radio_button_sign_action_disabled=0x7f060431;
    public static int radio_button_sign_action_enabled=0x7f060432;
    public static int red=0x7f060433;
    public static int registerInfoBackground=0x7f060434;
    public static int registerInfoText=0x7f060435;
    public static int registerNewAccountAvatar=0x7f060436;
    public static int registerUserBorder=0x7f060437;
    public static int registerUserMail=0x7f060438;
    public static int row_ripple_color=0x7f06043b;
    public static int searchTextColor=0x7f06043c;
    public static int selectable_background_ripple=0x7f060441;
    public static int selectable_button_ripple=0x7f060442;
    public static int selectable_button_ripple_inv=0x7f060443;
    public static int selector_box_stroke=0x7f060444;
    public static int simple_item_color=0x7f060445;
    public static int skeletonColor=0x7f060446;
    /**
     * skeletonShimmerColor (0x7f060447) and skeletonShimmerColor_docs (0x7f060448) are separate
     * entries; the suffixed one has its own value.
     */
    public static int skeletonShimmerColor=0x7f060447;
    public static int skeletonShimmerColor_docs=0x7f060448;
    public static int sliderColor=0x7f06044b;
    public static int statusBarColor=0x7f06044c;
    public static int statusBarColorAuth=0x7f06044d;
    /**
     * The status_ group runs contiguously from 0x7f06044e to 0x7f060453 with six entries: error,
     * icon_default, information, neutral, valid and warning.
     */
    public static int status_error=0x7f06044e;
    public static int status_icon_default=0x7f06044f;
    public static int status_information=0x7f060450;
    public static int status_neutral=0x7f060451;
    public static int status_valid=0x7f060452;
    public static int status_warning=0x7f060453;
    /**
     * The switchItem entries are Checked, CheckedDisabled, Disabled and NotChecked (0x7f060454 to
     * 0x7f060457). The switchThumb entries that follow swap Disabled for LockTint (0x7f060458 to
     * 0x7f06045b), so item and thumb states do not match one to one by name.
     */
    public static int switchItemChecked=0x7f060454;
    public static int switchItemCheckedDisabled=0x7f060455;
    public static int switchItemDisabled=0x7f060456;
    public static int switchItemNotChecked=0x7f060457;
    public static int switchThumbChecked=0x7f060458;
    public static int switchThumbCheckedDisabled=0x7f060459;
    public static int switchThumbLockTint=0x7f06045a;
    public static int switchThumbNotChecked=0x7f06045b;
    public static int tabLayoutRipple=0x7f060462;
    public static int test=0x7f060465;
    public static int textError=0x7f060466;
    public static int textNormalLight=0x7f060467;
    public static int text_auth_eids=0x7f060468;
    public static int text_auth_section_header=0x7f060469;
    public static int text_auth_subtitle=0x7f06046a;
    public static int text_auth_title=0x7f06046b;
    public static int text_controls_active=0x7f06046c;
    public static int text_controls_inactive=0x7f06046d;
    public static int text_dialog_country=0x7f06046e;
    public static int text_item_sign_action_description_disabled=0x7f06046f;
    public static int text_item_sign_action_header_disabled=0x7f060470;
    public static int text_js_warning=0x7f060471;
    /**
     * The text_theme_ group has eight entries, from button through secondary, at 0x7f060472 to
     * 0x7f060479. theme_text_disabled (0x7f06047c) uses the reversed prefix and so sorts
     * separately, after text_upsell_section_title.
     */
    public static int text_theme_button=0x7f060472;
    public static int text_theme_button_accent=0x7f060473;
    public static int text_theme_error=0x7f060474;
    public static int text_theme_general=0x7f060475;
    public static int text_theme_light=0x7f060476;
    public static int text_theme_main=0x7f060477;
    public static int text_theme_primary=0x7f060478;
    public static int text_theme_secondary=0x7f060479;
    public static int text_upsell_section_body=0x7f06047a;
    public static int text_upsell_section_title=0x7f06047b;
    public static int theme_text_disabled=0x7f06047c;
    public static int titleColor=0x7f06047d;
    /**
     * The toast entries form twenty contiguous values, 0x7f06047e to 0x7f060491. Background,
     * message, tint and title each take the suffixes custom, error, information, success and
     * warning. Because names sort by family first, the same suffix sits five values apart in
     * adjacent families; for example, toast_background_error is 0x7f06047f and toast_message_error
     * is 0x7f060484.
     */
    public static int toast_background_custom=0x7f06047e;
    public static int toast_background_error=0x7f06047f;
    public static int toast_background_information=0x7f060480;
    public static int toast_background_success=0x7f060481;
    public static int toast_background_warning=0x7f060482;
    public static int toast_message_custom=0x7f060483;
    public static int toast_message_error=0x7f060484;
    public static int toast_message_information=0x7f060485;
    public static int toast_message_success=0x7f060486;
    public static int toast_message_warning=0x7f060487;
    public static int toast_tint_custom=0x7f060488;
    public static int toast_tint_error=0x7f060489;
    public static int toast_tint_information=0x7f06048a;
    public static int toast_tint_success=0x7f06048b;
    public static int toast_tint_warning=0x7f06048c;
    public static int toast_title_custom=0x7f06048d;
    public static int toast_title_error=0x7f06048e;
    public static int toast_title_information=0x7f06048f;
    public static int toast_title_success=0x7f060490;
    public static int toast_title_warning=0x7f060491;
    public static int toolbarDivider=0x7f060492;
    public static int toolbarIndicatorText=0x7f060493;
    public static int toolbar_button_text=0x7f060494;
    public static int toolbar_icon=0x7f060495;
    public static int toolbar_line=0x7f060496;
    public static int tooltip_background=0x7f060497;
    public static int tooltip_text=0x7f06049a;
    public static int upsell_box_border=0x7f06049b;
    public static int upsell_image_background=0x7f06049c;
    public static int upsell_image_border=0x7f06049d;
    public static int validationStatusBackgroundColor=0x7f06049e;
    public static int validationStatusBorderColor=0x7f06049f;
    public static int waitingForegroundColor=0x7f0604a2;
    public static int warning_icon_tint=0x7f0604a3;
    public static int warning_ripple=0x7f0604a4;
    public static int windowBackground=0x7f0604a6;
    /**
     * The three workflow_item_ entries, border, divider and viewer, take the last values,
     * 0x7f0604a7 to 0x7f0604a9, and stay in name order.
     */
    public static int workflow_item_border=0x7f0604a7;
    public static int workflow_item_divider=0x7f0604a8;
    public static int workflow_item_viewer=0x7f0604a9;

    private R$color() {}
}
