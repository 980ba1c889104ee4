/*
 * Maps each drawable name to a fixed int resource id, so other code can refer to a drawable by
 * field name instead of a raw number. The fields are plain static ints and the class has no
 * methods, so callers just read a field and pass the value on. The values rise in the same order
 * as the names but skip numbers in many places. Code should therefore read each id by its field
 * name and never compute one id from another.
 */
package com.pelreza;

/**
 * Declared final and holding only static members, so it is never subclassed; from Java source it
 * is referenced as R$drawable, for example R$drawable.ic_add.
 */
public final class R$drawable {

	/**
	 * The private constructor stops instantiation; every member is static, so an instance would
	 * carry nothing.
	 */
	private R$drawable() {
	}

	/**
	 * These fields are public static int but not final, so they are not compile-time constants. A
	 * switch statement cannot use them as case labels, and that needs an if/else chain comparing
	 * against the field instead. The value is read when the code runs, not inlined where it is
	 * used.
	 */
	public static int app_screen = 2131230843;
	/**
	 * Set to 2131230844, one more than app_screen at 2131230843, because this stretch of names has
	 * consecutive values.
	 */
	public static int area_rounded = 2131230844;
	public static int area_rounded_active = 2131230845;
	public static int area_rounded_dark = 2131230846;
	public static int area_rounded_invalid = 2131230847;
	public static int area_rounded_selector = 2131230848;
	public static int area_rounded_user = 2131230849;
	public static int area_rounded_user_active = 2131230850;
	public static int area_signature_reason = 2131230851;
	public static int area_solid_end_rounded = 2131230852;
	public static int area_solid_sharp = 2131230853;
	public static int area_top_rounded_orange = 2131230854;
	public static int area_user_background = 2131230855;
	public static int area_verification_code_rounded = 2131230856;

	/**
	 * Set to 2131230859, three more than area_verification_code_rounded at 2131230856, so adjacent
	 * fields are not always one apart. Adding 1 to the previous id would give a value that belongs
	 * to no field of this class.
	 */
	public static int background_bottom_sheet = 2131230859;
	public static int background_chip = 2131230860;
	public static int background_chip_rounded = 2131230861;
	public static int background_color_bar = 2131230862;
	public static int background_color_bar_center = 2131230863;
	public static int background_color_bar_first = 2131230864;
	public static int background_color_bar_last = 2131230865;
	public static int background_js_warning = 2131230866;
	public static int background_menu_popup = 2131230867;
	public static int background_panel_locked_features = 2131230868;
	public static int background_register_info = 2131230869;
	public static int background_workflow_item = 2131230870;
	public static int background_workflow_item_center = 2131230871;
	public static int background_workflow_item_first = 2131230872;
	public static int background_workflow_item_last = 2131230873;
	public static int background_workflows_scrollable = 2131230874;

	/**
	 * Set to 2131230876, two past background_workflows_scrollable at 2131230874, which is another
	 * gap where a group of names changes.
	 */
	public static int bg_filter = 2131230876;
	public static int bg_filter_normal = 2131230877;
	public static int bg_filter_selected = 2131230878;
	public static int border_input_otp_code = 2131230879;

	/**
	 * Set to 2131230880, directly after border_input_otp_code at 2131230879, even though a blank
	 * line separates the two in the source; spacing in the file says nothing about how far apart
	 * the values are.
	 */
	public static int border_rounded = 2131230880;
	public static int bottom_sheet_panel_handle = 2131230881;
	public static int bottom_tab_layout_background = 2131230882;
	public static int bottom_tab_layout_background_light = 2131230883;
	public static int brand_dark_background = 2131230884;
	/**
	 * Set to 2131230893 while brand_dark_background holds 2131230884, a jump of 9, so the drop
	 * from the b names to the later names is not contiguous.
	 */
	public static int button_background = 2131230893;
	public static int button_import = 2131230894;
	public static int button_radio_selector = 2131230895;
	public static int button_radio_sign_action = 2131230896;
	public static int button_radio_sign_action_disabled = 2131230897;
	public static int button_radio_sign_action_selected = 2131230898;
	public static int button_ripple = 2131230899;
	public static int button_text_basic = 2131230900;
	public static int country_search_view_background = 2131230922;
	public static int dialog_item_selector = 2131230932;
	public static int dialog_item_transparent_selector = 2131230933;
	public static int divider = 2131230934;
	public static int divider_no_margin = 2131230935;
	public static int document_card_border = 2131230936;
	public static int drawer_item_color = 2131230937;
	public static int format_pdf = 2131230940;

	/**
	 * The ic_ names start here at 2131231038 and run to 2131231234, with several gaps along the
	 * way.
	 */
	public static int ic_account_sign_mobile_id = 2131231038;
	public static int ic_account_sign_smart_id = 2131231039;
	public static int ic_account_sign_sms = 2131231040;
	public static int ic_account_switch = 2131231041;
	public static int ic_action_upload_new = 2131231042;
	public static int ic_action_validate = 2131231043;
	public static int ic_add = 2131231044;
	public static int ic_add_new = 2131231045;
	public static int ic_add_page = 2131231046;
	public static int ic_add_person = 2131231047;
	public static int ic_address_book = 2131231048;
	public static int ic_advanced_seal = 2131231049;
	public static int ic_all_valid = 2131231050;
	public static int ic_approver = 2131231051;
	public static int ic_arrange = 2131231052;
	/**
	 * Set to 2131231054, two past ic_arrange at 2131231052, so even inside the ic_ run the spacing
	 * is not fixed.
	 */
	public static int ic_arrow_drop_down = 2131231054;
	public static int ic_arrow_left = 2131231055;
	public static int ic_arrow_page = 2131231056;
	public static int ic_arrow_page_inactive = 2131231057;
	public static int ic_arrow_page_selector = 2131231058;
	public static int ic_arrow_right = 2131231059;
	/**
	 * ic_arrow_right1 (2131231060) and ic_arrow_right (2131231059) are distinct ids, so swapping
	 * one name for the other changes which drawable loads.
	 */
	public static int ic_arrow_right1 = 2131231060;
	public static int ic_audit_trail = 2131231061;
	public static int ic_audkenni_v2 = 2131231062;
	public static int ic_back_arrow = 2131231063;
	public static int ic_bankid_no = 2131231064;
	public static int ic_bankid_no_mobile = 2131231065;
	public static int ic_bankid_sw = 2131231066;
	public static int ic_biometrics = 2131231067;
	public static int ic_calendar = 2131231068;
	/**
	 * Set to 2131231075 after ic_calendar at 2131231068, a gap of 7 inside the ic_ run.
	 */
	public static int ic_category_oval = 2131231075;
	public static int ic_check = 2131231076;
	public static int ic_check_circle_green_dark = 2131231077;
	public static int ic_check_custom_reason = 2131231078;
	public static int ic_checkbox_active = 2131231079;
	public static int ic_checkbox_inactive = 2131231080;
	public static int ic_clear = 2131231081;
	/**
	 * Set to 2131231084, three past ic_clear at 2131231081.
	 */
	public static int ic_close = 2131231084;
	public static int ic_comments = 2131231085;
	public static int ic_country_all = 2131231086;
	public static int ic_custom_mark = 2131231087;

	/**
	 * The two ic_dashboard_ names are consecutive, 2131231088 and 2131231089.
	 */
	public static int ic_dashboard_waiting_for_me = 2131231088;
	public static int ic_dashboard_waiting_for_others = 2131231089;
	public static int ic_delete_enabled = 2131231090;
	public static int ic_delete_photo = 2131231091;
	public static int ic_doc_options = 2131231092;
	public static int ic_download = 2131231093;
	public static int ic_edit_pencil = 2131231094;
	public static int ic_ellipse_deselected = 2131231095;
	public static int ic_ellipse_selected = 2131231096;
	public static int ic_email = 2131231097;
	public static int ic_empty_chat = 2131231098;
	public static int ic_eparaksts = 2131231099;
	public static int ic_error_mark = 2131231100;
	public static int ic_expand_arrow = 2131231101;
	public static int ic_expand_arrow_up = 2131231102;
	public static int ic_eye_active = 2131231103;
	public static int ic_eye_inactive = 2131231104;
	public static int ic_fab_upload_new = 2131231105;
	public static int ic_filter = 2131231106;
	/**
	 * The ic_flag_ names form one unbroken run of 35 fields, from ic_flag_at = 2131231107 to
	 * ic_flag_ua = 2131231141. The check is 2131231141 - 2131231107 = 34, which is one less than
	 * the count. Each flag still has to be looked up by its name, because adding or removing one
	 * would shift every later value.
	 */
	public static int ic_flag_at = 2131231107;
	public static int ic_flag_au = 2131231108;
	public static int ic_flag_be = 2131231109;
	public static int ic_flag_bg = 2131231110;
	public static int ic_flag_ch = 2131231111;
	public static int ic_flag_cy = 2131231112;
	public static int ic_flag_cz = 2131231113;
	public static int ic_flag_de = 2131231114;
	public static int ic_flag_dk = 2131231115;
	public static int ic_flag_ee = 2131231116;
	public static int ic_flag_es = 2131231117;
	public static int ic_flag_fi = 2131231118;
	public static int ic_flag_fr = 2131231119;
	public static int ic_flag_gb = 2131231120;
	public static int ic_flag_gr = 2131231121;
	public static int ic_flag_hr = 2131231122;
	public static int ic_flag_hu = 2131231123;
	public static int ic_flag_ie = 2131231124;
	public static int ic_flag_is = 2131231125;
	public static int ic_flag_it = 2131231126;
	public static int ic_flag_li = 2131231127;
	public static int ic_flag_lt = 2131231128;
	public static int ic_flag_lu = 2131231129;
	public static int ic_flag_lv = 2131231130;
	public static int ic_flag_mt = 2131231131;
	public static int ic_flag_nl = 2131231132;
	public static int ic_flag_no = 2131231133;
	public static int ic_flag_pl = 2131231134;
	public static int ic_flag_pt = 2131231135;
	public static int ic_flag_ro = 2131231136;
	public static int ic_flag_se = 2131231137;
	public static int ic_flag_si = 2131231138;
	public static int ic_flag_sk = 2131231139;
	public static int ic_flag_tr = 2131231140;
	public static int ic_flag_ua = 2131231141;
	/**
	 * The four ic_format_ names are consecutive, 2131231142 through 2131231145.
	 */
	public static int ic_format_adoc = 2131231142;
	public static int ic_format_asic = 2131231143;
	public static int ic_format_bdoc = 2131231144;
	public static int ic_format_edoc = 2131231145;
	public static int ic_forward = 2131231146;
	public static int ic_ftn = 2131231147;
	public static int ic_info = 2131231148;
	public static int ic_information = 2131231149;
	public static int ic_information_mark = 2131231150;
	public static int ic_iphone = 2131231151;
	public static int ic_itsme_id = 2131231152;
	/**
	 * Not the same as ic_launcher in R$mipmap, which holds 2131755008; the two launcher names here
	 * belong to the drawable table and have their own values.
	 */
	public static int ic_launcher_foreground = 2131231154;
	public static int ic_launcher_monochrome = 2131231155;
	/**
	 * Each ic_level_ name has a plain and a _round field on consecutive values. The plain field
	 * for level n sits at 2131231156 + 2 × (n − 1): for level 3 that gives 2131231156 + 4 =
	 * 2131231160, which matches ic_level_3.
	 */
	public static int ic_level_1 = 2131231156;
	public static int ic_level_1_round = 2131231157;
	public static int ic_level_2 = 2131231158;
	public static int ic_level_2_round = 2131231159;
	public static int ic_level_3 = 2131231160;
	public static int ic_level_3_round = 2131231161;
	public static int ic_lock_popup_menu = 2131231162;
	public static int ic_log_out = 2131231163;
	/**
	 * Set to 2131231167, four past ic_log_out at 2131231163.
	 */
	public static int ic_menu_burger = 2131231167;
	public static int ic_mit_id = 2131231168;
	public static int ic_mobile_id = 2131231169;
	public static int ic_mobile_id_ee = 2131231170;
	public static int ic_mobile_id_en = 2131231171;
	public static int ic_mobile_is = 2131231172;
	public static int ic_more = 2131231173;
	/**
	 * Set to 2131231178, five past ic_more at 2131231173.
	 */
	public static int ic_multi_flow = 2131231178;
	public static int ic_new_validation = 2131231179;
	public static int ic_news = 2131231180;
	public static int ic_next = 2131231181;
	public static int ic_notification_icon = 2131231182;
	public static int ic_options = 2131231183;
	public static int ic_otp_mail = 2131231184;
	public static int ic_overview = 2131231185;
	public static int ic_person = 2131231186;
	public static int ic_person_new_account = 2131231187;
	public static int ic_personal_code = 2131231188;
	public static int ic_plus = 2131231189;
	public static int ic_qes_seal = 2131231190;
	public static int ic_question_mark = 2131231191;
	public static int ic_radio_button_not_selected = 2131231192;
	public static int ic_radio_button_selected = 2131231193;
	public static int ic_remove_page_rearrange = 2131231194;
	public static int ic_restriction = 2131231195;
	public static int ic_retake = 2131231196;
	public static int ic_right = 2131231197;
	public static int ic_rotate = 2131231198;
	public static int ic_round_decline = 2131231199;
	public static int ic_scan_document = 2131231200;
	public static int ic_search = 2131231201;
	/**
	 * Set to 2131231203, two past ic_search at 2131231201, so these two related names are not
	 * adjacent in value.
	 */
	public static int ic_search_empty = 2131231203;
	public static int ic_send = 2131231204;
	public static int ic_settings = 2131231205;
	public static int ic_sign_with_note = 2131231206;
	public static int ic_signer = 2131231207;
	public static int ic_signer_reason = 2131231208;
	public static int ic_smart_id = 2131231209;
	public static int ic_sso_ms = 2131231210;
	/**
	 * The seven ic_status_ names are consecutive, 2131231211 through 2131231217.
	 */
	public static int ic_status_approved = 2131231211;
	public static int ic_status_deadline = 2131231212;
	public static int ic_status_declined = 2131231213;
	public static int ic_status_error = 2131231214;
	public static int ic_status_valid = 2131231215;
	public static int ic_status_waiting = 2131231216;
	public static int ic_status_warning = 2131231217;
	public static int ic_tab_dashboard = 2131231218;
	public static int ic_tick = 2131231219;
	/**
	 * The three ic_toolbar_indicator_ names are consecutive, 2131231220 to 2131231222.
	 */
	public static int ic_toolbar_indicator_active = 2131231220;
	public static int ic_toolbar_indicator_inactive = 2131231221;
	public static int ic_toolbar_indicator_solid = 2131231222;
	public static int ic_upload = 2131231223;
	public static int ic_upload_document = 2131231224;
	public static int ic_upload_document_themed = 2131231225;
	public static int ic_validate_document = 2131231226;
	/**
	 * ic_validate_document2 (2131231227) is a separate field from ic_validate_document
	 * (2131231226); each one selects its own resource.
	 */
	public static int ic_validate_document2 = 2131231227;
	public static int ic_validate_document_themed = 2131231228;
	public static int ic_validation = 2131231229;
	public static int ic_vector_role_locked = 2131231230;
	public static int ic_viewer = 2131231231;
	public static int ic_warning = 2131231232;
	public static int ic_warning_mark = 2131231233;
	public static int ic_warning_triangle = 2131231234;

	/**
	 * The three illustration_ names are consecutive, 2131231236 to 2131231238.
	 */
	public static int illustration_email = 2131231236;
	public static int illustration_notifications = 2131231237;
	public static int illustration_session = 2131231238;
	public static int img_blurred_doc = 2131231239;
	public static int item_generic_no_radius = 2131231241;
	public static int layout_plan_details_border = 2131231242;
	public static int light_gray_rounded_border = 2131231243;
	public static int listing_brand_background = 2131231244;
	public static int listing_card_rounded_selector = 2131231245;
	public static int listing_shadow = 2131231246;
	public static int logo_pelreza_by_signicat = 2131231247;
	/**
	 * Set to 2131231269, 22 past the previous field at 2131231247, the largest jump in this class.
	 */
	public static int menu_item_bg = 2131231269;
	public static int menu_ripple = 2131231270;
	public static int navigation_dot = 2131231308;
	public static int plan_details_rounded = 2131231323;
	public static int rounded_edit_text_bg_2 = 2131231324;
	public static int shadow_auth_theme = 2131231325;
	public static int shadow_eid_container = 2131231326;
	public static int shape_bullet = 2131231327;
	/**
	 * The three status_ background names are consecutive, 2131231328 to 2131231330.
	 */
	public static int status_invalid_background = 2131231328;
	public static int status_valid_background = 2131231329;
	public static int status_warning_background = 2131231330;
	/**
	 * The six toast_background_ names are consecutive, 2131231332 to 2131231337.
	 */
	public static int toast_background_blue = 2131231332;
	public static int toast_background_green = 2131231333;
	public static int toast_background_grey = 2131231334;
	public static int toast_background_orange = 2131231335;
	public static int toast_background_red = 2131231336;
	public static int toast_background_reminder = 2131231337;

	/**
	 * The vec_ names form an unbroken run of 22 fields, from 2131231340 to 2131231361, since
	 * 2131231361 - 2131231340 = 21.
	 */
	public static int vec_account_avatar = 2131231340;
	public static int vec_biometrics_face_id = 2131231341;
	public static int vec_biometrics_fingerprint = 2131231342;
	public static int vec_company_invite = 2131231343;
	public static int vec_contact = 2131231344;
	public static int vec_download = 2131231345;
	public static int vec_empty = 2131231346;
	public static int vec_files = 2131231347;
	public static int vec_globe = 2131231348;
	public static int vec_import = 2131231349;
	public static int vec_lock = 2131231350;
	public static int vec_lock_features_panel_handle = 2131231351;
	public static int vec_locked_features = 2131231352;
	public static int vec_locked_multi_doc = 2131231353;
	public static int vec_preview_unavailable = 2131231354;
	public static int vec_progress_done = 2131231355;
	public static int vec_right = 2131231356;
	public static int vec_session_expired = 2131231357;
	public static int vec_share = 2131231358;
	public static int vec_toolbar_logo = 2131231359;
	public static int vec_upsell = 2131231360;
	public static int vec_welcome = 2131231361;

	/**
	 * Continues directly after vec_welcome at 2131231361; the _a and _b fields hold 2131231362 and
	 * 2131231363.
	 */
	public static int vector_verification_img_a = 2131231362;
	public static int vector_verification_img_b = 2131231363;
}
