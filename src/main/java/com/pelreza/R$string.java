/*
 * Gives every named text entry a fixed int handle, held in a public static field that other code
 * reads by name, such as R$string.app_name. The class has no logic and keeps no state beyond these
 * values, and the fields can be read in any order. The field names run in ASCII order, with
 * uppercase before underscore before lowercase, and the values rise in the same order. The
 * numbering skips values in places, so a handle must always be read from its own field and never
 * worked out from a neighbour's value.
 */
package com.pelreza;

/**
 * Final, and its only constructor is private, so it can be neither subclassed nor instantiated.
 * Every use goes through the static fields.
 */
public final class R$string {
  /**
   * Like every field here, this one is public static but not final. So it is not a compile-time
   * constant and cannot be a case label in a switch statement; compare it with == in an if/else
   * chain instead. Its value, 2132017179, is the lowest in the file, and the handles climb from
   * here to the last field.
   */
  public static int access_management_self_user_deleted = 2132017179;
  
  public static int access_management_view_controller_participant_role = 2132017180;
  
  public static int access_management_view_controller_title = 2132017181;
  
  public static int access_management_view_controller_update_button = 2132017182;
  
  public static int accessibility_previous_document_button = 2132017183;
  
  public static int account_exists = 2132017184;
  
  public static int acknowledgement = 2132017185;
  
  public static int action_settings = 2132017186;
  
  public static int actions = 2132017187;
  
  public static int add = 2132017188;
  
  public static int add_by_email = 2132017189;
  
  public static int add_by_email_description = 2132017190;
  
  public static int add_by_personal_code = 2132017191;
  
  public static int add_by_personal_code_description = 2132017192;
  
  public static int add_more_participants = 2132017193;
  
  public static int add_participants = 2132017194;
  
  public static int add_to_address_book = 2132017195;
  
  public static int add_to_address_book_company_name_hint = 2132017196;
  
  public static int add_to_address_book_title = 2132017197;
  
  public static int add_using_address_book = 2132017198;
  
  public static int add_using_email_address = 2132017199;
  
  public static int add_using_personal_code = 2132017200;
  
  public static int add_using_phone = 2132017201;
  
  public static int add_using_title = 2132017202;
  
  public static int added_by_email = 2132017203;
  
  public static int added_by_personal_code = 2132017204;
  
  public static int added_participants = 2132017205;
  
  public static int address_book = 2132017206;
  
  public static int address_book_tab_item = 2132017207;
  
  public static int adoc_format_name = 2132017208;
  
  public static int advanced_with_qes_required_text = 2132017209;
  
  public static int all_categories = 2132017210;
  
  public static int all_countries = 2132017211;
  
  public static int all_documents = 2132017212;
  
  /**
   * all_supported_eids holds 2132017213 and the next field holds 2132017215, so 2132017214 is
   * skipped. This is one example of why adding 1 to a handle does not give the next field in the
   * file.
   */
  public static int all_supported_eids = 2132017213;
  
  public static int annotation_cant_change_text = 2132017215;
  
  public static int annotation_first_bottom = 2132017216;
  
  public static int annotation_first_top = 2132017217;
  
  public static int annotation_last_bottom = 2132017218;
  
  public static int annotation_last_top = 2132017219;
  
  public static int annotation_none = 2132017220;
  
  public static int annotation_personal_code_allowed = 2132017221;
  
  public static int annotation_personal_code_link = 2132017222;
  
  public static int annotation_personal_code_link_android = 2132017223;
  
  public static int annotation_personal_code_locked = 2132017224;
  
  public static int annotation_position = 2132017225;
  
  public static int annotation_position_is_chosen_by_document_owner_and_can_not_be_edited = 2132017226;
  
  public static int annotation_position_text = 2132017227;
  
  public static int annotation_section_text_not_pdf = 2132017228;
  
  public static int annotation_section_text_pdf = 2132017229;
  
  /**
   * The app_ fields are separate entries from the unprefixed fields with similar names. For
   * example, app_cancel (2132017232), cancel (2132017361) and cancel_button_title (2132017362) are
   * three distinct handles, so swapping one for another selects a different entry.
   */
  public static int app_add = 2132017230;
  
  public static int app_back = 2132017231;
  
  public static int app_cancel = 2132017232;
  
  public static int app_continue = 2132017233;
  
  public static int app_create = 2132017234;
  
  public static int app_delete = 2132017235;
  
  public static int app_edit_email = 2132017236;
  
  public static int app_edit_email_button_close = 2132017237;
  
  public static int app_edit_email_button_save = 2132017238;
  
  public static int app_force_update_message = 2132017239;
  
  public static int app_name = 2132017240;
  
  public static int app_next = 2132017241;
  
  public static int app_optional_skip_button_title = 2132017242;
  
  public static int app_optional_update_button_title = 2132017243;
  
  public static int app_optional_update_message = 2132017244;
  
  public static int app_or = 2132017245;
  
  public static int app_resend = 2132017246;
  
  public static int app_save = 2132017247;
  
  public static int app_server_error = 2132017248;
  
  public static int app_share = 2132017249;
  
  public static int app_sign_up = 2132017250;
  
  public static int app_skip = 2132017251;
  
  /**
   * This run of nine fields spells "adress" in its names. A reference must use these names exactly
   * as they are written, or it will not compile.
   */
  public static int app_to_adress_view_controller_category_cell = 2132017252;
  
  public static int app_to_adress_view_controller_company_cell = 2132017253;
  
  public static int app_to_adress_view_controller_details_section = 2132017254;
  
  public static int app_to_adress_view_controller_name_cell = 2132017255;
  
  public static int app_to_adress_view_controller_nationality_cell = 2132017256;
  
  public static int app_to_adress_view_controller_position_cell = 2132017257;
  
  public static int app_to_adress_view_controller_share_cell = 2132017258;
  
  public static int app_to_adress_view_controller_surname_cell = 2132017259;
  
  public static int app_to_adress_view_controller_title = 2132017260;
  
  /**
   * app_try_again (2132017261) and try_again (2132018837) are different handles, even though their
   * names end the same way.
   */
  public static int app_try_again = 2132017261;
  
  public static int approve = 2132017263;
  
  public static int approve_anyway = 2132017264;
  
  public static int approve_description = 2132017265;
  
  public static int approved = 2132017266;
  
  public static int approver = 2132017267;
  
  public static int approver_must_approve = 2132017268;
  
  public static int archive = 2132017269;
  
  public static int arrange = 2132017270;
  
  public static int arrange_pages = 2132017271;
  
  public static int asic_format_name = 2132017272;
  
  public static int audit_log_today_date = 2132017273;
  
  public static int audit_trail = 2132017274;
  
  public static int audit_trail_tab_item = 2132017275;
  
  public static int audit_trail_view_more = 2132017276;
  
  public static int audkenni = 2132017277;
  
  public static int austria_austria = 2132017278;
  
  public static int austrian = 2132017279;
  
  public static int auth_method_selection_description = 2132017280;
  
  public static int auth_selection_controller_bottom_button_login = 2132017281;
  
  public static int auth_selection_controller_bottom_button_register = 2132017282;
  
  public static int auth_selection_controller_bottom_text_login = 2132017283;
  
  public static int auth_selection_controller_bottom_text_register = 2132017284;
  
  public static int auth_selection_controller_select_country_text = 2132017285;
  
  public static int auth_selection_controller_select_method_text = 2132017286;
  
  public static int auth_selection_controller_title_login_text = 2132017287;
  
  public static int auth_selection_controller_title_register_text = 2132017288;
  
  /**
   * The six auth_smart_id_v2_ fields are their own entries. None of them shares a value with a
   * smart_id field that has no v2 in its name.
   */
  public static int auth_smart_id_v2_button_app = 2132017289;
  
  public static int auth_smart_id_v2_button_qr = 2132017290;
  
  public static int auth_smart_id_v2_description = 2132017291;
  
  public static int auth_smart_id_v2_sheet_button = 2132017292;
  
  public static int auth_smart_id_v2_sheet_description = 2132017293;
  
  public static int auth_smart_id_v2_signing_title = 2132017294;
  
  public static int authenticity = 2132017295;
  
  public static int back = 2132017297;
  
  public static int bank_id_level_advanced_with_qes_required_text = 2132017298;
  
  public static int bank_id_mobile = 2132017299;
  
  public static int bankid_activity_not_found = 2132017300;
  
  public static int bankid_mobile_is_unreachable = 2132017301;
  
  public static int bdoc_format_name = 2132017302;
  
  public static int bedoc_format_description = 2132017303;
  
  public static int bedoc_format_name = 2132017304;
  
  public static int belgium = 2132017305;
  
  public static int belgium_belgium = 2132017306;
  
  public static int biometric_authentication_negative_button = 2132017307;
  
  public static int biometric_authentication_reason = 2132017308;
  
  public static int biometric_authentication_subtitle = 2132017309;
  
  public static int biometric_authentication_title = 2132017310;
  
  /**
   * The handle jumps from 2132017310 to 2132017313 here. That is another gap in the numbering, so
   * handles cannot be found by counting fields.
   */
  public static int biometrics = 2132017313;
  
  public static int biometrics_device_activated_toast = 2132017314;
  
  public static int biometrics_device_already_activated_toast = 2132017315;
  
  public static int biometrics_device_unsupported_toast = 2132017316;
  
  public static int biometrics_dialog_message = 2132017317;
  
  public static int biometrics_dialog_title = 2132017318;
  
  public static int biometrics_error_auth_failed = 2132017319;
  
  public static int biometrics_error_biometrics_disabled = 2132017320;
  
  public static int biometrics_error_generic = 2132017321;
  
  public static int biometrics_error_no_pending_auth = 2132017322;
  
  public static int biometrics_error_timeout = 2132017323;
  
  public static int biometrics_permission_allow = 2132017324;
  
  public static int biometrics_permission_dont_allow = 2132017325;
  
  public static int biometrics_permission_message = 2132017326;
  
  public static int biometrics_permission_title = 2132017327;
  
  public static int biometrics_view_activate_button = 2132017328;
  
  public static int biometrics_view_activate_description = 2132017329;
  
  public static int biometrics_view_activate_later = 2132017330;
  
  public static int biometrics_view_activate_title = 2132017331;
  
  public static int biometrics_view_external_login_description = 2132017332;
  
  public static int biometrics_view_login_button = 2132017333;
  
  public static int biometrics_view_login_description = 2132017334;
  
  public static int biometrics_view_login_title = 2132017335;
  
  /**
   * button_name_register (2132017342) sits seven numbers above the previous field (2132017335).
   * The gap has no effect on lookups by name.
   */
  public static int button_name_register = 2132017342;
  
  public static int button_remove_page_text = 2132017343;
  
  /**
   * The seven can_not_change_user_role fields, plain and suffixed, have consecutive handles
   * 2132017351 to 2132017357. Even so, choose one by naming its field, because runs elsewhere in
   * the file are not contiguous.
   */
  public static int can_not_change_user_role = 2132017351;
  
  public static int can_not_change_user_role_approved = 2132017352;
  
  public static int can_not_change_user_role_approver = 2132017353;
  
  public static int can_not_change_user_role_declined = 2132017354;
  
  public static int can_not_change_user_role_default = 2132017355;
  
  public static int can_not_change_user_role_parsed = 2132017356;
  
  public static int can_not_change_user_role_signed = 2132017357;
  
  public static int can_not_delete_approver = 2132017358;
  
  public static int can_not_delete_signed_user = 2132017359;
  
  public static int can_not_delete_user_owner = 2132017360;
  
  public static int cancel = 2132017361;
  
  public static int cancel_button_title = 2132017362;
  
  public static int cancel_underline = 2132017363;
  
  public static int categories = 2132017364;
  
  public static int category = 2132017365;
  
  public static int category_options_view_controller_selected = 2132017366;
  
  public static int category_picker_view_controller_all_categories = 2132017367;
  
  public static int category_picker_view_controller_title = 2132017368;
  
  public static int cedoc_format_description = 2132017369;
  
  public static int cedoc_format_name = 2132017370;
  
  public static int certificate_information = 2132017371;
  
  public static int certificate_issuer = 2132017372;
  
  public static int certificate_not_qualified = 2132017373;
  
  public static int certificate_owner = 2132017374;
  
  public static int certificate_qualified = 2132017375;
  
  public static int certificate_type = 2132017376;
  
  public static int certificate_validity_period = 2132017377;
  
  public static int choose_file = 2132017381;
  
  public static int choose_signed_document_format = 2132017382;
  
  public static int click_here = 2132017384;
  
  /**
   * Holds only an int handle. Whatever text the name points to is not in this field, and reading
   * the field never yields that text.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = 2132017387;
  
  public static int comment_view_controller_first_comments = 2132017388;
  
  public static int comment_view_controller_no_comments = 2132017389;
  
  public static int comment_view_controller_write_comment_placeholder = 2132017390;
  
  public static int comments = 2132017391;
  
  /**
   * Like signing_notification_channel_id further down, this is just an int handle. It is not the
   * channel identifier text itself.
   */
  public static int comments_notification_channel_id = 2132017392;
  
  public static int comments_notification_channel_name = 2132017393;
  
  public static int comments_tab_item = 2132017394;
  
  public static int company = 2132017413;
  
  public static int company_invite_accept_button_name = 2132017414;
  
  public static int company_invite_account_manager_title = 2132017415;
  
  public static int company_invite_title = 2132017416;
  
  public static int company_invite_view_accept = 2132017417;
  
  public static int company_invite_view_decline = 2132017418;
  
  public static int company_invite_view_table_header = 2132017419;
  
  public static int company_invite_view_title = 2132017420;
  
  public static int conciliation = 2132017421;
  
  public static int confirmation = 2132017423;
  
  public static int container = 2132017424;
  
  public static int context_menu_more = 2132017425;
  
  public static int continue_text = 2132017426;
  
  public static int continue_to_mobile_app_title = 2132017427;
  
  public static int copy_certification = 2132017428;
  
  public static int country = 2132017430;
  
  public static int country_dialog_no_results_found_header = 2132017431;
  
  public static int country_dialog_no_results_found_message = 2132017432;
  
  /**
   * There are seven country_local_name_ fields, one each for be, ee, fi, is, lt, lv and pl. They
   * are separate from the country_name_ and country_select_ runs that follow, so each country in
   * each run has its own handle.
   */
  public static int country_local_name_be = 2132017433;
  
  public static int country_local_name_ee = 2132017434;
  
  public static int country_local_name_fi = 2132017435;
  
  public static int country_local_name_is = 2132017436;
  
  public static int country_local_name_lt = 2132017437;
  
  public static int country_local_name_lv = 2132017438;
  
  public static int country_local_name_pl = 2132017439;
  
  public static int country_name_at = 2132017440;
  
  public static int country_name_au = 2132017441;
  
  public static int country_name_be = 2132017442;
  
  public static int country_name_bg = 2132017443;
  
  public static int country_name_ch = 2132017444;
  
  public static int country_name_cy = 2132017445;
  
  public static int country_name_cz = 2132017446;
  
  public static int country_name_de = 2132017447;
  
  public static int country_name_dk = 2132017448;
  
  public static int country_name_ee = 2132017449;
  
  public static int country_name_es = 2132017450;
  
  public static int country_name_fi = 2132017451;
  
  public static int country_name_fr = 2132017452;
  
  public static int country_name_gb = 2132017453;
  
  public static int country_name_gr = 2132017454;
  
  public static int country_name_hr = 2132017455;
  
  public static int country_name_hu = 2132017456;
  
  public static int country_name_ie = 2132017457;
  
  public static int country_name_is = 2132017458;
  
  public static int country_name_it = 2132017459;
  
  public static int country_name_li = 2132017460;
  
  public static int country_name_lt = 2132017461;
  
  public static int country_name_lu = 2132017462;
  
  public static int country_name_lv = 2132017463;
  
  public static int country_name_mt = 2132017464;
  
  public static int country_name_nl = 2132017465;
  
  public static int country_name_no = 2132017466;
  
  public static int country_name_pl = 2132017467;
  
  public static int country_name_pt = 2132017468;
  
  public static int country_name_ro = 2132017469;
  
  public static int country_name_se = 2132017470;
  
  /**
   * country_name_si (2132017471) and country_name_sl (2132017473) are two distinct fields with
   * different handles. Neither one can stand in for the other.
   */
  public static int country_name_si = 2132017471;
  
  public static int country_name_sk = 2132017472;
  
  public static int country_name_sl = 2132017473;
  
  public static int country_name_tr = 2132017474;
  
  public static int country_name_ua = 2132017475;
  
  public static int country_select_all = 2132017476;
  
  public static int country_select_belgium = 2132017477;
  
  public static int country_select_denmark = 2132017478;
  
  public static int country_select_estonia = 2132017479;
  
  public static int country_select_finland = 2132017480;
  
  public static int country_select_germany = 2132017481;
  
  public static int country_select_iceland = 2132017482;
  
  public static int country_select_italy = 2132017483;
  
  public static int country_select_latvia = 2132017484;
  
  public static int country_select_lithuania = 2132017485;
  
  public static int country_select_norway = 2132017486;
  
  public static int country_select_poland = 2132017487;
  
  public static int country_select_portugal = 2132017488;
  
  public static int country_select_spain = 2132017489;
  
  public static int country_select_sweden = 2132017490;
  
  public static int country_selection_controller_title = 2132017491;
  
  public static int create = 2132017492;
  
  public static int create_new_free_account = 2132017493;
  
  public static int create_new_paid_account = 2132017494;
  
  public static int current_account_prompt_description = 2132017495;
  
  public static int custom_purpose_tooltip = 2132017496;
  
  public static int custom_reason = 2132017497;
  
  public static int custom_reason_text = 2132017498;
  
  public static int custom_toast_title = 2132017499;
  
  public static int danish = 2132017500;
  
  public static int dashboard_header_quick_actions = 2132017501;
  
  public static int dashboard_header_recent_documents = 2132017502;
  
  public static int dashboard_no_recent_documents = 2132017503;
  
  public static int dashboard_no_recent_documents_upload_button = 2132017504;
  
  public static int dashboard_quick_action_upload_new = 2132017505;
  
  public static int dashboard_quick_action_validate = 2132017506;
  
  public static int dashboard_title = 2132017507;
  
  public static int dashboard_waiting_for_me = 2132017508;
  
  public static int dashboard_waiting_for_others = 2132017509;
  
  public static int date = 2132017510;
  
  public static int days_left = 2132017511;
  
  public static int days_overdue = 2132017512;
  
  /**
   * This is one of the few camelCase names in a file that otherwise uses lowercase with
   * underscores. References must match this casing exactly.
   */
  public static int deadlineNotSet = 2132017513;
  
  public static int declination_reason_view_controller_characters_remaining_text = 2132017514;
  
  public static int declination_reason_view_controller_reason_text = 2132017515;
  
  public static int declination_reason_view_controller_waiting_for_approval = 2132017516;
  
  public static int declination_reason_view_controller_waiting_for_approval_secondary = 2132017517;
  
  public static int declination_reason_view_controller_waiting_for_signature = 2132017518;
  
  public static int declination_reason_view_controller_waiting_for_signature_secondary = 2132017519;
  
  public static int decline = 2132017520;
  
  public static int decline_information = 2132017521;
  
  public static int decline_purpose = 2132017522;
  
  public static int decline_reason = 2132017523;
  
  public static int decline_time = 2132017524;
  
  public static int decline_to_sign = 2132017525;
  
  public static int default_app_force_update_button_title = 2132017526;
  
  public static int default_app_force_update_message = 2132017527;
  
  public static int default_app_optional_skip_button_title = 2132017528;
  
  public static int default_app_optional_update_button_title = 2132017529;
  
  public static int default_app_optional_update_message = 2132017530;
  
  /**
   * Holds an int handle, not the identifier text the name suggests.
   */
  public static int default_web_client_id = 2132017534;
  
  public static int delete = 2132017535;
  
  public static int delete_for_everyone = 2132017536;
  
  public static int delete_for_everyone_description = 2132017537;
  
  public static int delete_for_me_only = 2132017538;
  
  public static int delete_for_me_only_description = 2132017539;
  
  public static int delete_participant = 2132017540;
  
  public static int delete_participant_cancel = 2132017541;
  
  public static int delete_participant_message = 2132017542;
  
  public static int delete_participant_yes = 2132017543;
  
  public static int denmark_denmark = 2132017544;
  
  public static int dialog_select_status_title = 2132017546;
  
  public static int dialog_unsaved_changes_description = 2132017547;
  
  public static int dialog_unsaved_changes_title = 2132017548;
  
  public static int do_not_allow_to_sign_after_deadline = 2132017549;
  
  public static int document = 2132017550;
  
  public static int document_decline_chars_remaining = 2132017551;
  
  public static int document_decline_error = 2132017552;
  
  public static int document_decline_notice_main = 2132017553;
  
  public static int document_decline_notice_reason = 2132017554;
  
  public static int document_decline_title_approve = 2132017555;
  
  public static int document_decline_title_sign = 2132017556;
  
  public static int document_deleted_or_no_access = 2132017557;
  
  public static int document_format = 2132017558;
  
  public static int document_format_adoc = 2132017559;
  
  public static int document_format_adoc_bedoc = 2132017560;
  
  public static int document_format_adoc_cedoc = 2132017561;
  
  public static int document_format_adoc_gedoc = 2132017562;
  
  public static int document_format_adoc_ggedoc = 2132017563;
  
  public static int document_format_asic = 2132017564;
  
  public static int document_format_bdoc = 2132017565;
  
  public static int document_format_can_not_be_changed_error = 2132017566;
  
  public static int document_format_edoc = 2132017567;
  
  public static int document_format_pdf = 2132017568;
  
  public static int document_format_picker_company_required = 2132017569;
  
  public static int document_format_picker_company_required_link_label = 2132017570;
  
  public static int document_format_picker_view_controller_BeDoc_info = 2132017571;
  
  public static int document_format_picker_view_controller_CeDoc_info = 2132017572;
  
  public static int document_format_picker_view_controller_GGeDoc_info = 2132017573;
  
  public static int document_format_picker_view_controller_GeDoc_info = 2132017574;
  
  public static int document_format_picker_view_controller_title = 2132017575;
  
  public static int document_has_warnings = 2132017576;
  
  public static int document_is_invalid = 2132017577;
  
  public static int document_is_valid = 2132017578;
  
  public static int document_large = 2132017579;
  
  public static int document_large_download = 2132017580;
  
  public static int document_name = 2132017581;
  
  public static int document_option_personal_code_not_visible = 2132017582;
  
  public static int document_option_personal_code_title = 2132017583;
  
  public static int document_option_personal_code_visible = 2132017584;
  
  public static int document_owner = 2132017585;
  
  public static int document_pending = 2132017586;
  
  public static int document_photo = 2132017587;
  
  public static int document_photos = 2132017588;
  
  public static int document_shared_with = 2132017589;
  
  public static int document_shared_with_you_by = 2132017590;
  
  public static int document_sign_view_controller_access_management = 2132017591;
  
  public static int document_sign_view_controller_access_share = 2132017592;
  
  public static int document_sign_view_controller_accountless_signing_cell = 2132017593;
  
  public static int document_sign_view_controller_actions_section = 2132017594;
  
  public static int document_sign_view_controller_approve = 2132017595;
  
  public static int document_sign_view_controller_approve_action_text = 2132017596;
  
  public static int document_sign_view_controller_approve_anyway = 2132017597;
  
  public static int document_sign_view_controller_approve_decline = 2132017598;
  
  /**
   * The name reads "cahnge". Code must use it exactly as spelled, and the sibling field
   * can_not_change_user_role is a different entry.
   */
  public static int document_sign_view_controller_cant_cahnge_role = 2132017599;
  
  public static int document_sign_view_controller_deadline_cell = 2132017600;
  
  public static int document_sign_view_controller_deadline_passed = 2132017601;
  
  public static int document_sign_view_controller_decline_sign = 2132017602;
  
  public static int document_sign_view_controller_declined_to_approve = 2132017603;
  
  public static int document_sign_view_controller_declined_to_sign = 2132017604;
  
  public static int document_sign_view_controller_document_cell = 2132017605;
  
  public static int document_sign_view_controller_document_section = 2132017606;
  
  public static int document_sign_view_controller_document_shared_with = 2132017607;
  
  public static int document_sign_view_controller_documents_section = 2132017608;
  
  public static int document_sign_view_controller_download = 2132017609;
  
  public static int document_sign_view_controller_download_section = 2132017610;
  
  public static int document_sign_view_controller_format_cell = 2132017611;
  
  public static int document_sign_view_controller_info_section = 2132017612;
  
  public static int document_sign_view_controller_method_disabled = 2132017613;
  
  public static int document_sign_view_controller_method_unsignable = 2132017614;
  
  public static int document_sign_view_controller_not_all_signed_yet = 2132017615;
  
  public static int document_sign_view_controller_not_required = 2132017616;
  
  public static int document_sign_view_controller_not_set = 2132017617;
  
  public static int document_sign_view_controller_owner = 2132017618;
  
  public static int document_sign_view_controller_owner_delete = 2132017619;
  
  public static int document_sign_view_controller_pending = 2132017620;
  
  public static int document_sign_view_controller_people_cell = 2132017621;
  
  public static int document_sign_view_controller_public_sign_review = 2132017622;
  
  public static int document_sign_view_controller_required = 2132017623;
  
  public static int document_sign_view_controller_sign = 2132017624;
  
  public static int document_sign_view_controller_sign_advanced = 2132017625;
  
  public static int document_sign_view_controller_sign_anyway = 2132017626;
  
  public static int document_sign_view_controller_sign_eparakst_info = 2132017627;
  
  public static int document_sign_view_controller_sign_itsme_info = 2132017628;
  
  public static int document_sign_view_controller_sign_mobileid_info = 2132017629;
  
  /**
   * The _v2 fields, such as this one and docview_signing_mobile_id_text_v2, are separate handles
   * from their plain-named siblings. Picking between a plain and a v2 field picks a different
   * entry.
   */
  public static int document_sign_view_controller_sign_mobileid_info_v2 = 2132017630;
  
  public static int document_sign_view_controller_sign_qes_only = 2132017631;
  
  public static int document_sign_view_controller_sign_review = 2132017632;
  
  public static int document_sign_view_controller_sign_section = 2132017633;
  
  public static int document_sign_view_controller_sign_smartid_info = 2132017634;
  
  public static int document_sign_view_controller_signature_cell = 2132017635;
  
  public static int document_sign_view_controller_signature_reason = 2132017636;
  
  public static int document_sign_view_controller_signer_delete = 2132017637;
  
  public static int document_sign_view_controller_signer_delete_performed = 2132017638;
  
  public static int document_sign_view_controller_video_id_signing_cell = 2132017639;
  
  public static int document_type_all_documents = 2132017640;
  
  public static int document_type_created_by_me = 2132017641;
  
  public static int document_type_overdue = 2132017642;
  
  public static int document_type_signed = 2132017643;
  
  public static int document_type_waiting_for_me = 2132017644;
  
  public static int document_type_waiting_for_others = 2132017645;
  
  public static int document_validation_no_validations_left = 2132017646;
  
  public static int document_validation_title = 2132017647;
  
  public static int document_view_controller_additional_cell = 2132017648;
  
  public static int document_view_controller_annotation_cell = 2132017649;
  
  public static int document_view_controller_document_cell = 2132017650;
  
  public static int document_view_controller_js_warning = 2132017651;
  
  public static int document_view_controller_level_ades_description = 2132017652;
  
  public static int document_view_controller_level_ades_title = 2132017653;
  
  public static int document_view_controller_level_manage = 2132017654;
  
  public static int document_view_controller_level_qes_description = 2132017655;
  
  public static int document_view_controller_level_qes_title = 2132017656;
  
  public static int document_view_controller_level_ses_description = 2132017657;
  
  public static int document_view_controller_level_ses_title = 2132017658;
  
  public static int document_view_controller_levels_cell = 2132017659;
  
  public static int document_view_controller_modal_button = 2132017660;
  
  public static int document_view_fragment_access_management_title = 2132017661;
  
  public static int document_view_fragment_categories_title = 2132017662;
  
  public static int document_view_fragment_document_title = 2132017663;
  
  public static int document_view_fragment_documents_title_text = 2132017664;
  
  public static int document_view_fragment_format_title = 2132017665;
  
  public static int document_view_fragment_people_title_text = 2132017666;
  
  public static int document_view_fragment_qualified_electronic_signature_title = 2132017667;
  
  public static int document_view_fragment_sign_title = 2132017668;
  
  public static int document_view_fragment_signing_deadline_title = 2132017669;
  
  public static int document_view_information_text = 2132017670;
  
  public static int documents = 2132017671;
  
  public static int documents_tab_item = 2132017672;
  
  public static int documents_view_controller_days_left = 2132017673;
  
  public static int documents_view_controller_days_over = 2132017674;
  
  public static int documents_view_controller_empty_subtitle = 2132017675;
  
  public static int documents_view_controller_empty_title = 2132017676;
  
  public static int documents_view_controller_get_started_button = 2132017677;
  
  public static int documents_view_controller_hours_left = 2132017678;
  
  public static int documents_view_controller_hours_over = 2132017679;
  
  public static int documents_view_controller_info = 2132017680;
  
  public static int documents_view_controller_minutes_left = 2132017681;
  
  public static int documents_view_controller_minutes_over = 2132017682;
  
  public static int documents_view_controller_no_documents_text = 2132017683;
  
  public static int documents_view_controller_search = 2132017684;
  
  public static int documents_view_controller_upload_document_button = 2132017685;
  
  public static int documents_view_controller_welcome = 2132017686;
  
  public static int docview_decline_approve_button_text = 2132017687;
  
  public static int docview_decline_description_as_approver = 2132017688;
  
  public static int docview_decline_description_as_signer = 2132017689;
  
  public static int docview_decline_sign_button_text = 2132017690;
  
  public static int docview_phone_number_placeholder = 2132017691;
  
  public static int docview_sign_anyway_button_text = 2132017692;
  
  public static int docview_sign_button_text = 2132017693;
  
  public static int docview_signing_bank_id_text = 2132017694;
  
  public static int docview_signing_eparaksts_text = 2132017695;
  
  public static int docview_signing_itsme_text = 2132017696;
  
  public static int docview_signing_mobile_id_text = 2132017697;
  
  public static int docview_signing_mobile_id_text_v2 = 2132017698;
  
  public static int docview_signing_signicat_id_text = 2132017699;
  
  public static int docview_signing_smart_id_text = 2132017700;
  
  public static int docview_signing_swisscom_text = 2132017701;
  
  public static int docview_signing_with_unavailable = 2132017702;
  
  public static int dont_have_account = 2132017703;
  
  public static int download = 2132017704;
  
  public static int download_approved_document = 2132017705;
  
  public static int download_signed_document = 2132017706;
  
  public static int download_signed_document_complete = 2132017707;
  
  public static int downloading = 2132017708;
  
  public static int downloading_description = 2132017709;
  
  public static int downloading_document = 2132017710;
  
  /**
   * eParakst (2132017712), eParakst_info_text (2132017713) and e_paraksts (2132017714) are three
   * distinct handles. In ASCII order uppercase P comes before underscore, which is why eParakst is
   * listed first.
   */
  public static int eParakst = 2132017712;
  
  public static int eParakst_info_text = 2132017713;
  
  public static int e_paraksts = 2132017714;
  
  public static int edit_email = 2132017715;
  
  public static int edit_email_title = 2132017716;
  
  public static int edit_tab = 2132017717;
  
  public static int edit_verification_email_error = 2132017718;
  
  public static int edoc_format_name = 2132017719;
  
  public static int email = 2132017720;
  
  public static int emailOTP = 2132017721;
  
  public static int email_activation_sent_succesfully = 2132017722;
  
  public static int email_activation_title = 2132017723;
  
  public static int email_address = 2132017724;
  
  public static int email_address_tab_item = 2132017725;
  
  public static int email_open_email = 2132017726;
  
  public static int email_verification_title = 2132017727;
  
  public static int empty_comment_field = 2132017728;
  
  public static int empty_comment_list_description = 2132017729;
  
  public static int empty_comment_list_title = 2132017730;
  
  public static int empty_contact_list_description = 2132017731;
  
  public static int empty_file_name_field = 2132017732;
  
  public static int empty_list_text = 2132017733;
  
  public static int empty_list_title = 2132017734;
  
  public static int end = 2132017735;
  
  public static int enter_email_view_controller_free_account_section = 2132017736;
  
  public static int enter_email_view_controller_premium_account_section = 2132017737;
  
  public static int enter_email_view_controller_terms_message = 2132017738;
  
  public static int enter_email_view_controller_title = 2132017739;
  
  public static int eparakst_app_missing_error = 2132017740;
  
  public static int eparaksts_mobile_is_unreachable = 2132017741;
  
  public static int error_access_denied = 2132017743;
  
  public static int error_can_not_connect_to_server = 2132017744;
  
  public static int error_can_not_open_file = 2132017745;
  
  public static int error_install_eparaksts_app = 2132017747;
  
  public static int error_install_eparaksts_app_android = 2132017748;
  
  public static int error_invalid_extension = 2132017749;
  
  public static int error_loading_webview = 2132017750;
  
  public static int error_min_length_custom_reason = 2132017751;
  
  public static int error_no_contacts_selected = 2132017752;
  
  public static int error_no_email_clients_found = 2132017753;
  
  public static int error_no_email_clients_installed = 2132017754;
  
  public static int error_no_handler_for_file = 2132017755;
  
  public static int error_no_uploaded_files = 2132017756;
  
  public static int error_out_of_memory = 2132017757;
  
  public static int error_permissions_camera = 2132017758;
  
  public static int error_permissions_invoice = 2132017759;
  
  public static int error_reason_not_selected = 2132017760;
  
  public static int error_scanner_generic = 2132017761;
  
  public static int error_sending_verification_email = 2132017762;
  
  public static int error_server = 2132017763;
  
  public static int error_toast_title = 2132017764;
  
  public static int error_unknown = 2132017765;
  
  public static int error_update_email = 2132017766;
  
  public static int error_upload_max_size = 2132017767;
  
  public static int error_upload_same_file = 2132017768;
  
  public static int error_user_email_already_verified = 2132017769;
  
  public static int error_user_switch_with_bad_token = 2132017770;
  
  public static int estonia_eesti = 2132017771;
  
  public static int estonian = 2132017772;
  
  public static int failed = 2132017778;
  
  public static int feedback_option_happy = 2132017783;
  
  public static int feedback_option_not_happy = 2132017784;
  
  public static int feedback_request_title = 2132017785;
  
  public static int file_format_change_error = 2132017786;
  
  public static int file_preview_error_message = 2132017787;
  
  public static int file_preview_error_msg = 2132017788;
  
  public static int file_size_preview_template = 2132017789;
  
  public static int fill_required_fields = 2132017790;
  
  public static int finland = 2132017801;
  
  public static int finland_finland = 2132017802;
  
  /**
   * Like the google_ fields and project_id below, this holds only an int handle. None of these
   * fields contains the configuration text its name refers to.
   */
  public static int firebase_database_url = 2132017803;
  
  public static int first_name = 2132017804;
  
  public static int fixed_position_of_annotations_is_only_available_for_pdf_signing = 2132017805;
  
  public static int fnt = 2132017806;
  
  public static int format_name_asic = 2132017807;
  
  public static int free = 2132017808;
  
  public static int free_signatures_left = 2132017809;
  
  public static int free_validations_left = 2132017810;
  
  public static int ftn_id_mobile = 2132017811;
  
  /**
   * The name mixes underscores and camelCase, so references must copy it exactly.
   */
  public static int gcm_defaultSenderId = 2132017812;
  
  public static int german = 2132017816;
  
  public static int germany_germany = 2132017817;
  
  public static int get_more_signatures_and_benefits = 2132017818;
  
  public static int google_api_key = 2132017819;
  
  public static int google_app_id = 2132017820;
  
  public static int google_crash_reporting_api_key = 2132017821;
  
  public static int google_storage_bucket = 2132017822;
  
  public static int hard_deadline_description = 2132017823;
  
  public static int hello_blank_fragment = 2132017824;
  
  public static int help_and_feedback = 2132017825;
  
  public static int hours_left = 2132017827;
  
  public static int hours_overdue = 2132017828;
  
  /**
   * The handle jumps from 2132017828 (hours_overdue) to 2132018001 here. This is the largest gap
   * in the file, and lookups by name are unaffected.
   */
  public static int iceland_island = 2132018001;
  
  public static int icelandic = 2132018002;
  
  public static int icelandicEID = 2132018003;
  
  public static int identity_confirmed = 2132018005;
  
  public static int illegal_deadline = 2132018006;
  
  public static int import_document_fragment = 2132018007;
  
  public static int import_document_view_controller_sign_button = 2132018008;
  
  public static int import_document_view_controller_title = 2132018009;
  
  public static int import_document_view_controller_validate_button = 2132018010;
  
  public static int information_tab = 2132018013;
  
  public static int information_toast_title = 2132018014;
  
  public static int intro_welcome_description = 2132018015;
  
  public static int intro_welcome_title = 2132018016;
  
  public static int invalid_email = 2132018017;
  
  /**
   * The unsuffixed field and its eight suffixed variants (be, ee, fi, is, lt, lv, no, pl) are nine
   * distinct handles. share_view_controller_wrong_personal_code has the same eight suffixes.
   */
  public static int invalid_personal_code = 2132018018;
  
  public static int invalid_personal_code_be = 2132018019;
  
  public static int invalid_personal_code_ee = 2132018020;
  
  public static int invalid_personal_code_fi = 2132018021;
  
  public static int invalid_personal_code_is = 2132018022;
  
  public static int invalid_personal_code_lt = 2132018023;
  
  public static int invalid_personal_code_lv = 2132018024;
  
  public static int invalid_personal_code_no = 2132018025;
  
  public static int invalid_personal_code_pl = 2132018026;
  
  public static int invalid_phone_number = 2132018027;
  
  public static int italian = 2132018028;
  
  public static int italy_italy = 2132018029;
  
  public static int item_listing_top_documents = 2132018030;
  
  /**
   * The only constructor is private, which stops instantiation. Its position among the fields has
   * no effect on them or their values.
   */
  private R$string() {}
  
  /**
   * items_selected (2132018032) comes right after item_listing_top_documents (2132018030). The
   * constructor line between them declares no field.
   */
  public static int items_selected = 2132018032;
  
  public static int itsme = 2132018033;
  
  public static int language_picker_de = 2132018038;
  
  public static int language_picker_en = 2132018039;
  
  public static int language_picker_header = 2132018040;
  
  public static int language_picker_lt = 2132018041;
  
  public static int language_picker_no = 2132018042;
  
  public static int large_file_upload_error = 2132018043;
  
  public static int last_name = 2132018044;
  
  public static int latvia_latvija = 2132018045;
  
  public static int latvian = 2132018046;
  
  public static int listing_empty_documents = 2132018047;
  
  public static int lithuania_lietuva = 2132018048;
  
  public static int lithuanian = 2132018049;
  
  public static int locked_feature_description_account_requirement_selection = 2132018050;
  
  public static int locked_feature_description_audit_trail = 2132018051;
  
  public static int locked_feature_description_can_send_batch_reminder = 2132018052;
  
  public static int locked_feature_description_deadline_selection = 2132018053;
  
  public static int locked_feature_description_multiple_uploads = 2132018054;
  
  public static int locked_feature_description_participant_role_access = 2132018055;
  
  public static int locked_feature_description_participant_role_approver = 2132018056;
  
  public static int locked_feature_description_participant_role_general = 2132018057;
  
  public static int locked_feature_description_participant_role_signature = 2132018058;
  
  public static int locked_feature_description_participant_role_signature_with_reason = 2132018059;
  
  public static int locked_feature_multiple_uploads_title = 2132018060;
  
  public static int log_in = 2132018061;
  
  public static int log_in_to_your_account = 2132018062;
  
  public static int log_out = 2132018063;
  
  public static int login_audkenni_title = 2132018064;
  
  public static int login_cancelled = 2132018065;
  
  public static int login_general_error = 2132018066;
  
  public static int login_mobile_id_title = 2132018067;
  
  public static int login_mobile_id_title_v2 = 2132018068;
  
  public static int login_mobile_id_verification_code_description = 2132018069;
  
  public static int login_otp_title = 2132018070;
  
  public static int login_smart_id_title = 2132018071;
  
  public static int login_smart_id_verification_code_description = 2132018072;
  
  public static int login_sso_title = 2132018073;
  
  public static int login_text = 2132018074;
  
  public static int login_title = 2132018075;
  
  public static int login_view_controller_have_account = 2132018076;
  
  public static int login_view_controller_title = 2132018077;
  
  public static int login_with_view_controller_country = 2132018078;
  
  public static int login_with_view_controller_eparakst_title = 2132018079;
  
  public static int login_with_view_controller_fnt_title = 2132018080;
  
  public static int login_with_view_controller_islandicEID_title = 2132018081;
  
  public static int login_with_view_controller_itsme_title = 2132018082;
  
  public static int login_with_view_controller_log_in_button = 2132018083;
  
  public static int login_with_view_controller_mitId_title = 2132018084;
  
  public static int login_with_view_controller_mobile_title = 2132018085;
  
  public static int login_with_view_controller_mobile_title_v2 = 2132018086;
  
  public static int login_with_view_controller_nemId_title = 2132018087;
  
  public static int login_with_view_controller_norwayEID_mobile_title = 2132018088;
  
  public static int login_with_view_controller_norwayEID_title = 2132018089;
  
  public static int login_with_view_controller_personal_code = 2132018090;
  
  public static int login_with_view_controller_phone_number = 2132018091;
  
  public static int login_with_view_controller_select_citizenship = 2132018092;
  
  public static int login_with_view_controller_select_country = 2132018093;
  
  public static int login_with_view_controller_smartid_title = 2132018094;
  
  public static int login_with_view_controller_sso_description = 2132018095;
  
  public static int login_with_view_controller_sso_title = 2132018096;
  
  public static int login_with_view_controller_swedishBankId_title = 2132018097;
  
  public static int login_with_view_controller_user_not_found = 2132018098;
  
  /**
   * The handle jumps from 2132018098 to 2132018172 here. Keep reading handles from fields rather
   * than working them out.
   */
  public static int main_document = 2132018172;
  
  public static int manage_eids_restriction_modal_title = 2132018173;
  
  public static int manage_eids_title = 2132018174;
  
  public static int message = 2132018197;
  
  public static int message_to_recipients_optional = 2132018198;
  
  /**
   * metadata_1 to metadata_7 have consecutive handles 2132018199 to 2132018205, so metadata_1 + 6
   * equals metadata_7. This is true only of this run; still select each entry by naming its field.
   */
  public static int metadata_1 = 2132018199;
  
  public static int metadata_2 = 2132018200;
  
  public static int metadata_3 = 2132018201;
  
  public static int metadata_4 = 2132018202;
  
  public static int metadata_5 = 2132018203;
  
  public static int metadata_6 = 2132018204;
  
  public static int metadata_7 = 2132018205;
  
  public static int metadata_title = 2132018206;
  
  public static int metadata_view_controller_participant_certificate_section = 2132018207;
  
  public static int metadata_view_controller_participant_code_cell = 2132018208;
  
  public static int metadata_view_controller_participant_company_cell = 2132018209;
  
  public static int metadata_view_controller_participant_custom_reason_cell = 2132018210;
  
  public static int metadata_view_controller_participant_decline_purpose_cell = 2132018211;
  
  public static int metadata_view_controller_participant_decline_reason_cell = 2132018212;
  
  public static int metadata_view_controller_participant_decline_time_cell = 2132018213;
  
  public static int metadata_view_controller_participant_declined_section = 2132018214;
  
  public static int metadata_view_controller_participant_email_cell = 2132018215;
  
  public static int metadata_view_controller_participant_errors_section = 2132018216;
  
  public static int metadata_view_controller_participant_issuer_cell = 2132018217;
  
  public static int metadata_view_controller_participant_name_cell = 2132018218;
  
  public static int metadata_view_controller_participant_owner_cell = 2132018219;
  
  public static int metadata_view_controller_participant_period_cell = 2132018220;
  
  public static int metadata_view_controller_participant_personal_code_cell = 2132018221;
  
  public static int metadata_view_controller_participant_policy = 2132018222;
  
  public static int metadata_view_controller_participant_policy_section = 2132018223;
  
  /**
   * policy_type1 to policy_type7 run from 2132018224 to 2132018230. A number taken from user or
   * server data would need to be mapped to these fields one by one, since the file gives no way to
   * check that it falls within 1 to 7.
   */
  public static int metadata_view_controller_participant_policy_type1 = 2132018224;
  
  public static int metadata_view_controller_participant_policy_type2 = 2132018225;
  
  public static int metadata_view_controller_participant_policy_type3 = 2132018226;
  
  public static int metadata_view_controller_participant_policy_type4 = 2132018227;
  
  public static int metadata_view_controller_participant_policy_type5 = 2132018228;
  
  public static int metadata_view_controller_participant_policy_type6 = 2132018229;
  
  public static int metadata_view_controller_participant_policy_type7 = 2132018230;
  
  public static int metadata_view_controller_participant_position_cell = 2132018231;
  
  public static int metadata_view_controller_participant_purpose_cell = 2132018232;
  
  public static int metadata_view_controller_participant_reason_cell = 2132018233;
  
  public static int metadata_view_controller_participant_sharing_time_cell = 2132018234;
  
  public static int metadata_view_controller_participant_signature_section = 2132018235;
  
  public static int metadata_view_controller_participant_signer_section = 2132018236;
  
  public static int metadata_view_controller_participant_tab_title = 2132018237;
  
  public static int metadata_view_controller_participant_time_cell = 2132018238;
  
  public static int metadata_view_controller_participant_title = 2132018239;
  
  public static int metadata_view_controller_participant_type_cell = 2132018240;
  
  public static int metadata_view_controller_participant_warnings_section = 2132018241;
  
  public static int min_left = 2132018242;
  
  public static int min_overdue = 2132018243;
  
  public static int missed_deadline = 2132018244;
  
  public static int missed_deadline_to_approve = 2132018245;
  
  public static int missed_deadline_to_sign = 2132018246;
  
  public static int mitId = 2132018247;
  
  public static int mit_id_mobile = 2132018248;
  
  public static int mobileID = 2132018249;
  
  public static int mobileIDIceland = 2132018250;
  
  public static int mobileID_v2 = 2132018251;
  
  public static int mobile_id = 2132018252;
  
  public static int mobile_id_v2 = 2132018253;
  
  public static int name = 2132018316;
  
  public static int nationality = 2132018317;
  
  public static int nationality_be = 2132018318;
  
  public static int nationality_dk = 2132018319;
  
  public static int nationality_ee = 2132018320;
  
  public static int nationality_es = 2132018321;
  
  public static int nationality_fi = 2132018322;
  
  public static int nationality_is = 2132018323;
  
  public static int nationality_it = 2132018324;
  
  public static int nationality_lt = 2132018325;
  
  public static int nationality_lv = 2132018326;
  
  public static int nationality_no = 2132018327;
  
  public static int nationality_pl = 2132018328;
  
  public static int nationality_se = 2132018329;
  
  public static int nav_header_desc = 2132018332;
  
  public static int nav_header_subtitle = 2132018333;
  
  public static int nav_header_title = 2132018334;
  
  public static int navigation_drawer_close = 2132018335;
  
  public static int navigation_drawer_open = 2132018336;
  
  public static int nemId = 2132018338;
  
  public static int nem_id_mobile = 2132018339;
  
  public static int next = 2132018340;
  
  public static int next_document_button = 2132018341;
  
  public static int no_category_selected = 2132018342;
  
  public static int no_documents_yet_description = 2132018343;
  
  public static int no_documents_yet_title = 2132018344;
  
  public static int no_signatures_cell_info_count_part1 = 2132018345;
  
  public static int no_signatures_cell_info_count_part2 = 2132018346;
  
  public static int no_signatures_cell_info_signature_reset_text = 2132018347;
  
  public static int no_signatures_cell_title_default = 2132018348;
  
  public static int no_signatures_cell_title_no_left = 2132018349;
  
  public static int no_signatures_upgrade_button = 2132018350;
  
  public static int no_signers = 2132018351;
  
  public static int no_suitable_file_manager_found = 2132018352;
  
  public static int no_validations_cell_info_count_part1 = 2132018353;
  
  public static int no_validations_cell_info_count_part2 = 2132018354;
  
  public static int no_validations_cell_info_signature_reset_text = 2132018355;
  
  public static int no_validations_cell_title_default = 2132018356;
  
  public static int no_validations_cell_title_no_left = 2132018357;
  
  public static int norwayEID = 2132018358;
  
  public static int norwayEIDmobile = 2132018359;
  
  public static int norway_norway = 2132018360;
  
  public static int norwegian = 2132018361;
  
  public static int not_qualified = 2132018362;
  
  public static int not_visible_in_the_annotation = 2132018364;
  
  public static int notarisation = 2132018365;
  
  public static int notification_disconnected = 2132018366;
  
  public static int notification_wrong_account = 2132018367;
  
  public static int notification_wrong_user_token_error = 2132018368;
  
  public static int notifications = 2132018369;
  
  public static int one_document_must_be_uploaded = 2132018370;
  
  public static int ooops_you_dont_have_any_free_signatures_left = 2132018371;
  
  public static int ooops_you_dont_have_any_free_validations_left = 2132018372;
  
  public static int open_file = 2132018373;
  
  public static int options = 2132018374;
  
  public static int options_tab_item = 2132018375;
  
  public static int otp = 2132018376;
  
  public static int otp_code_not_received = 2132018377;
  
  public static int otp_modal_button = 2132018378;
  
  public static int otp_modal_email_bullet1 = 2132018379;
  
  public static int otp_modal_email_bullet2 = 2132018380;
  
  public static int otp_modal_email_bullet3 = 2132018381;
  
  public static int otp_modal_email_subtitle = 2132018382;
  
  public static int otp_modal_email_title = 2132018383;
  
  public static int otp_modal_phone_bullet1 = 2132018384;
  
  public static int otp_modal_phone_bullet2 = 2132018385;
  
  public static int otp_modal_phone_subtitle = 2132018386;
  
  public static int otp_modal_phone_title = 2132018387;
  
  public static int out_of = 2132018388;
  
  public static int overdue = 2132018389;
  
  public static int overview = 2132018390;
  
  public static int overview_tab_item = 2132018391;
  
  public static int page_number_format = 2132018392;
  
  public static int participant_options_change_role = 2132018393;
  
  public static int participant_options_remind = 2132018394;
  
  public static int participant_options_reminder_was_sent = 2132018395;
  
  public static int participant_options_remove = 2132018396;
  
  public static int participant_options_show_metadata = 2132018397;
  
  public static int participant_role_selection_title = 2132018398;
  
  public static int participants_tab_item = 2132018399;
  
  public static int pdf_format_name = 2132018405;
  
  public static int pending_approver = 2132018406;
  
  public static int permission_notification_button_yes = 2132018407;
  
  public static int permission_notification_rationale = 2132018408;
  
  public static int permission_notification_title = 2132018409;
  
  public static int personal_code = 2132018410;
  
  public static int personal_code_description_hard = 2132018411;
  
  public static int personal_code_description_hard_android = 2132018412;
  
  public static int personal_code_description_soft = 2132018413;
  
  public static int personal_code_description_soft_android = 2132018414;
  
  /**
   * Holds only an int handle. It contains no pattern and cannot be used for matching until the
   * entry it names has been looked up.
   */
  public static int personal_code_pattern = 2132018415;
  
  public static int personal_code_tab_item = 2132018416;
  
  public static int personal_details = 2132018417;
  
  public static int phone_number = 2132018418;
  
  public static int plan_title_business = 2132018419;
  
  public static int plan_title_enterprise = 2132018420;
  
  public static int plan_title_free = 2132018421;
  
  public static int plan_title_premium = 2132018422;
  
  public static int plan_title_professional = 2132018423;
  
  public static int plan_upgrade = 2132018424;
  
  /**
   * Like terms_of_service_url, settings_url, support_link and the unavailable_login_oops_ URL
   * fields, this is just an int handle. It carries no address text.
   */
  public static int plan_upgrade_url = 2132018425;
  
  public static int please_agree_with_terms = 2132018426;
  
  public static int please_enter_your_email = 2132018427;
  
  public static int poland = 2132018428;
  
  public static int poland_poland = 2132018429;
  
  public static int popular_countries = 2132018430;
  
  public static int portugal_portugal = 2132018431;
  
  public static int portuguese = 2132018432;
  
  public static int position = 2132018433;
  
  public static int position_first_bottom = 2132018434;
  
  public static int position_first_top = 2132018435;
  
  public static int position_last_bottom = 2132018436;
  
  public static int position_last_top = 2132018437;
  
  public static int position_none = 2132018438;
  
  public static int premium = 2132018439;
  
  public static int project_id = 2132018440;
  
  public static int purpose_acknowledgement = 2132018441;
  
  public static int purpose_archive = 2132018442;
  
  public static int purpose_authenticity = 2132018443;
  
  public static int purpose_confirmation = 2132018444;
  
  public static int purpose_copy_certification = 2132018445;
  
  public static int purpose_end = 2132018446;
  
  public static int purpose_notarisation = 2132018447;
  
  public static int purpose_resolution = 2132018448;
  
  public static int purpose_signature = 2132018449;
  
  public static int purpose_visa = 2132018450;
  
  public static int qualified = 2132018451;
  
  public static int qualified_elecronic_signature_description = 2132018452;
  
  public static int qualified_electronic_signatures_description = 2132018453;
  
  /**
   * The name is spelled "quilified_electonic". References must copy it exactly, and it is separate
   * from qualified_electronic_signatures_description.
   */
  public static int quilified_electonic_signature_not_required = 2132018454;
  
  public static int quilified_electonic_signature_required = 2132018455;
  
  public static int reenter_email_address = 2132018458;
  
  public static int register = 2132018459;
  
  public static int register_email_subscription = 2132018460;
  
  public static int register_existing_accounts_view_all = 2132018461;
  
  public static int register_free_account = 2132018462;
  
  public static int register_free_info = 2132018463;
  
  public static int register_new_premium = 2132018464;
  
  public static int register_otp_account = 2132018465;
  
  public static int register_otp_account_subtitle_text = 2132018466;
  
  public static int register_select_account_header = 2132018467;
  
  public static int register_select_country_header = 2132018468;
  
  public static int register_verify_account_subtitle_text = 2132018469;
  
  public static int register_verify_view_controller_account_exists = 2132018470;
  
  public static int register_verify_view_controller_agree = 2132018471;
  
  public static int register_verify_view_controller_checkmark_newsletter = 2132018472;
  
  public static int register_verify_view_controller_checkmark_terms_of_service = 2132018473;
  
  public static int register_verify_view_controller_checkmark_terms_of_service_link = 2132018474;
  
  public static int register_verify_view_controller_email_field = 2132018475;
  
  public static int register_verify_view_controller_free_account_section = 2132018476;
  
  public static int register_verify_view_controller_have_account_free_account_disclaimer = 2132018477;
  
  public static int register_verify_view_controller_have_account_section = 2132018478;
  
  public static int register_verify_view_controller_new_free_account = 2132018479;
  
  public static int register_verify_view_controller_new_paid_account = 2132018480;
  
  public static int register_verify_view_controller_premium_account_section = 2132018481;
  
  public static int register_verify_view_controller_re_email_field = 2132018482;
  
  public static int register_verify_view_controller_register_new_free = 2132018483;
  
  public static int register_verify_view_controller_register_new_premium = 2132018484;
  
  public static int register_verify_view_controller_terms_message = 2132018485;
  
  public static int register_verify_view_controller_terms_of_service = 2132018486;
  
  public static int register_verify_view_controller_title = 2132018487;
  
  public static int register_verify_view_controller_view_terms = 2132018488;
  
  public static int register_verify_view_personal_code = 2132018489;
  
  public static int register_view_controller_new_account_title = 2132018490;
  
  public static int register_view_controller_subtitle = 2132018491;
  
  public static int register_view_controller_title = 2132018492;
  
  public static int register_with_view_controller_eislandicEID_subtitle = 2132018493;
  
  public static int register_with_view_controller_eparakst_subtitle = 2132018494;
  
  public static int register_with_view_controller_eparakst_title = 2132018495;
  
  public static int register_with_view_controller_fnt_subtitle = 2132018496;
  
  public static int register_with_view_controller_fnt_title = 2132018497;
  
  public static int register_with_view_controller_islandicEID_title = 2132018498;
  
  public static int register_with_view_controller_itsme_title = 2132018499;
  
  public static int register_with_view_controller_mitId_subtitle = 2132018500;
  
  public static int register_with_view_controller_mitId_title = 2132018501;
  
  public static int register_with_view_controller_mobile_subtitle = 2132018502;
  
  public static int register_with_view_controller_mobile_title = 2132018503;
  
  public static int register_with_view_controller_mobile_title_v2 = 2132018504;
  
  public static int register_with_view_controller_nemId_subtitle = 2132018505;
  
  public static int register_with_view_controller_nemId_title = 2132018506;
  
  public static int register_with_view_controller_norwayEID_mobile_subtitle = 2132018507;
  
  public static int register_with_view_controller_norwayEID_mobile_title = 2132018508;
  
  public static int register_with_view_controller_norwayEID_subtitle = 2132018509;
  
  public static int register_with_view_controller_norwayEID_title = 2132018510;
  
  public static int register_with_view_controller_smartid_subtitle = 2132018511;
  
  public static int register_with_view_controller_smartid_title = 2132018512;
  
  public static int register_with_view_controller_swedishBankId_subtitle = 2132018513;
  
  public static int register_with_view_controller_swedishBankId_title = 2132018514;
  
  public static int register_you_dont_have_account = 2132018515;
  
  public static int registration = 2132018516;
  
  /**
   * registrationOfIncomingDocuments (2132018517) and registration_of_incoming_documents
   * (2132018518) are two separate handles. Choosing one or the other selects a different entry.
   */
  public static int registrationOfIncomingDocuments = 2132018517;
  
  public static int registration_of_incoming_documents = 2132018518;
  
  public static int reminders_added_by_email = 2132018519;
  
  public static int reminders_already_sent_toast_message = 2132018520;
  
  public static int reminders_already_sent_toast_title = 2132018521;
  
  public static int reminders_batch_all_participants = 2132018522;
  
  public static int reminders_batch_limited_participants = 2132018523;
  
  public static int reminders_batch_title = 2132018524;
  
  public static int reminders_field_email = 2132018525;
  
  public static int reminders_field_message = 2132018526;
  
  public static int reminders_send = 2132018527;
  
  public static int reminders_sent_successfully = 2132018528;
  
  public static int reminders_title = 2132018529;
  
  public static int require_qualified_electronic_signature = 2132018530;
  
  public static int resend = 2132018531;
  
  public static int resolution = 2132018532;
  
  public static int retake = 2132018533;
  
  public static int rotate = 2132018534;
  
  public static int save = 2132018535;
  
  public static int scan_confirmation_done = 2132018536;
  
  public static int scan_document = 2132018537;
  
  public static int seal_has_errors = 2132018539;
  
  public static int seal_has_warnings = 2132018540;
  
  public static int search_address_book_to_add = 2132018541;
  
  public static int search_country = 2132018542;
  
  public static int search_country_hint = 2132018543;
  
  public static int search_country_no_results_subtitle = 2132018544;
  
  public static int search_country_no_results_title = 2132018545;
  
  public static int search_placeholder = 2132018547;
  
  public static int select_annotation_controller_title = 2132018551;
  
  public static int select_citizenship_dialog_title = 2132018552;
  
  public static int select_country = 2132018553;
  
  public static int select_country_dialog_title = 2132018554;
  
  public static int select_country_view_title_login = 2132018555;
  
  public static int select_country_view_title_register = 2132018556;
  
  public static int select_smart_id_dialog_title = 2132018557;
  
  public static int send = 2132018559;
  
  public static int send_email_chooser_title = 2132018560;
  
  /**
   * Some of the session_expired_continue_ fields come in pairs with similar names, such as mit and
   * mitId, nem and nemId, sw_bankid and swedishBankId, fnt and ftn, and mobile and mobile_v2. Each
   * one in a pair has its own handle, so code that picks one by method name has to use the exact
   * field.
   */
  public static int session_expired_continue_audkenni = 2132018561;
  
  public static int session_expired_continue_bankid = 2132018562;
  
  public static int session_expired_continue_biometrics = 2132018563;
  
  public static int session_expired_continue_eParakst = 2132018564;
  
  public static int session_expired_continue_eparaksts = 2132018565;
  
  public static int session_expired_continue_face = 2132018566;
  
  public static int session_expired_continue_fnt = 2132018567;
  
  public static int session_expired_continue_ftn = 2132018568;
  
  public static int session_expired_continue_islandicEID = 2132018569;
  
  public static int session_expired_continue_itsme = 2132018570;
  
  public static int session_expired_continue_mit = 2132018571;
  
  public static int session_expired_continue_mitId = 2132018572;
  
  public static int session_expired_continue_mobile = 2132018573;
  
  public static int session_expired_continue_mobile_v2 = 2132018574;
  
  public static int session_expired_continue_nem = 2132018575;
  
  public static int session_expired_continue_nemId = 2132018576;
  
  public static int session_expired_continue_norwayEID = 2132018577;
  
  public static int session_expired_continue_norwayEID_mobile = 2132018578;
  
  public static int session_expired_continue_otp = 2132018579;
  
  public static int session_expired_continue_smart = 2132018580;
  
  public static int session_expired_continue_sso = 2132018581;
  
  public static int session_expired_continue_sw_bankid = 2132018582;
  
  public static int session_expired_continue_swedishBankId = 2132018583;
  
  public static int session_expired_continue_touch = 2132018584;
  
  public static int session_expired_subtitle = 2132018585;
  
  public static int session_expired_title = 2132018586;
  
  public static int set_document_options = 2132018587;
  
  public static int settings = 2132018588;
  
  public static int settings_approve = 2132018589;
  
  public static int settings_delete = 2132018590;
  
  public static int settings_delete_all = 2132018591;
  
  public static int settings_delete_for_me = 2132018592;
  
  public static int settings_download = 2132018593;
  
  public static int settings_remind_all = 2132018594;
  
  public static int settings_share = 2132018595;
  
  public static int settings_sign = 2132018596;
  
  public static int settings_url = 2132018597;
  
  public static int settings_view = 2132018598;
  
  public static int settings_view_controller_title = 2132018599;
  
  public static int share = 2132018600;
  
  public static int share_contact_in_organization = 2132018601;
  
  public static int share_contact_in_organization_info = 2132018602;
  
  public static int share_disabled_tooltip = 2132018603;
  
  public static int share_document = 2132018604;
  
  public static int share_no_participants_added_error = 2132018605;
  
  public static int share_view_controller_added_email = 2132018606;
  
  public static int share_view_controller_added_personal_code = 2132018607;
  
  public static int share_view_controller_added_phone = 2132018608;
  
  public static int share_view_controller_addrees_book_no_selection = 2132018609;
  
  public static int share_view_controller_no_contacts = 2132018610;
  
  public static int share_view_controller_no_contacts_to_add = 2132018611;
  
  public static int share_view_controller_overview_title = 2132018612;
  
  public static int share_view_controller_personal_add_address = 2132018613;
  
  public static int share_view_controller_personal_code_subtitle = 2132018614;
  
  public static int share_view_controller_personal_code_title = 2132018615;
  
  public static int share_view_controller_personal_email_field = 2132018616;
  
  public static int share_view_controller_personal_email_subtitle = 2132018617;
  
  public static int share_view_controller_personal_email_title = 2132018618;
  
  public static int share_view_controller_phone_sms_cost = 2132018619;
  
  public static int share_view_controller_phone_sms_view_pricing = 2132018620;
  
  public static int share_view_controller_phone_subtitle = 2132018621;
  
  public static int share_view_controller_phone_title = 2132018622;
  
  public static int share_view_controller_search_placeholder = 2132018623;
  
  public static int share_view_controller_title = 2132018624;
  
  public static int share_view_controller_with_address_book_title = 2132018625;
  
  public static int share_view_controller_wrong_email = 2132018626;
  
  public static int share_view_controller_wrong_personal_code = 2132018627;
  
  /**
   * These eight suffixed variants match the suffixes of invalid_personal_code_. Adding a suffix to
   * one run does not create the matching field in the other.
   */
  public static int share_view_controller_wrong_personal_code_be = 2132018628;
  
  public static int share_view_controller_wrong_personal_code_ee = 2132018629;
  
  public static int share_view_controller_wrong_personal_code_fi = 2132018630;
  
  public static int share_view_controller_wrong_personal_code_is = 2132018631;
  
  public static int share_view_controller_wrong_personal_code_lt = 2132018632;
  
  public static int share_view_controller_wrong_personal_code_lv = 2132018633;
  
  public static int share_view_controller_wrong_personal_code_no = 2132018634;
  
  public static int share_view_controller_wrong_personal_code_pl = 2132018635;
  
  public static int sharing_denied_tooltip = 2132018636;
  
  public static int sharing_overview = 2132018637;
  
  public static int sharing_time = 2132018638;
  
  public static int show_personal_code_in_the_annotation = 2132018639;
  
  public static int side_menu_dashboard = 2132018640;
  
  public static int side_menu_documents = 2132018641;
  
  /**
   * side_menu_free_accaunt (2132018642) and side_menu_free_account (2132018643) are separate
   * handles. The same applies to the two side_menu_premium_ spellings below.
   */
  public static int side_menu_free_accaunt = 2132018642;
  
  public static int side_menu_free_account = 2132018643;
  
  public static int side_menu_help = 2132018644;
  
  public static int side_menu_logout = 2132018645;
  
  public static int side_menu_news = 2132018646;
  
  public static int side_menu_premium_accaunt = 2132018647;
  
  public static int side_menu_premium_account = 2132018648;
  
  public static int side_menu_profile_settings = 2132018649;
  
  public static int side_menu_switch_account = 2132018650;
  
  public static int side_menu_switch_account_back = 2132018651;
  
  public static int side_menu_upload = 2132018652;
  
  public static int side_menu_validate = 2132018653;
  
  public static int sign = 2132018656;
  
  public static int sign_anyway = 2132018657;
  
  public static int sign_e_id_verification_code_description = 2132018658;
  
  public static int sign_mobile_id_verification_code_description = 2132018659;
  
  public static int sign_option_advanced_description = 2132018660;
  
  public static int sign_option_disabled_description = 2132018661;
  
  public static int sign_option_disabled_title = 2132018662;
  
  public static int sign_option_otp_description = 2132018663;
  
  public static int sign_option_otp_qes = 2132018664;
  
  public static int sign_option_otp_title = 2132018665;
  
  public static int sign_option_qes_description = 2132018666;
  
  public static int sign_option_qes_description_price = 2132018667;
  
  public static int sign_option_qes_title = 2132018668;
  
  public static int sign_option_title = 2132018669;
  
  public static int sign_smart_id_verification_code_description = 2132018670;
  
  public static int sign_up = 2132018671;
  
  public static int sign_up_audkenni_title = 2132018672;
  
  public static int sign_up_mobile_id_subtitle = 2132018673;
  
  public static int sign_up_mobile_id_title = 2132018674;
  
  public static int sign_up_mobile_id_title_v2 = 2132018675;
  
  public static int sign_up_otp_subtitle = 2132018676;
  
  public static int sign_up_otp_title = 2132018677;
  
  public static int sign_up_otp_verification_button = 2132018678;
  
  public static int sign_up_otp_verification_email_description = 2132018679;
  
  public static int sign_up_otp_verification_email_title = 2132018680;
  
  public static int sign_up_otp_verification_phone_description = 2132018681;
  
  public static int sign_up_otp_verification_phone_title = 2132018682;
  
  public static int sign_up_please_fill_information = 2132018683;
  
  public static int sign_up_smart_id_subtitle = 2132018684;
  
  public static int sign_up_smart_id_title = 2132018685;
  
  public static int sign_up_subtitle = 2132018686;
  
  public static int sign_up_title = 2132018687;
  
  public static int signature = 2132018688;
  
  public static int signature_custom_reason = 2132018689;
  
  public static int signature_errors = 2132018690;
  
  public static int signature_has_errors = 2132018691;
  
  public static int signature_has_warnings = 2132018692;
  
  public static int signature_information = 2132018693;
  
  public static int signature_purpose = 2132018694;
  
  public static int signature_reason = 2132018695;
  
  public static int signature_reason_acknowledgement = 2132018696;
  
  public static int signature_reason_back = 2132018697;
  
  public static int signature_reason_cancel = 2132018698;
  
  public static int signature_reason_cant_change_role_message = 2132018699;
  
  public static int signature_reason_cant_delete_participant_message = 2132018700;
  
  public static int signature_reason_copy_certification = 2132018701;
  
  public static int signature_reason_custom_reason = 2132018702;
  
  public static int signature_reason_delete = 2132018703;
  
  public static int signature_reason_delete_current_user_dialog_title = 2132018704;
  
  public static int signature_reason_delete_current_user_message = 2132018705;
  
  public static int signature_reason_delete_participant_dialog_message = 2132018706;
  
  public static int signature_reason_delete_participant_dialog_title = 2132018707;
  
  public static int signature_reason_must_sign_cell_title = 2132018708;
  
  public static int signature_reason_save = 2132018709;
  
  public static int signature_reason_view_controller_tab_title = 2132018710;
  
  public static int signature_reason_view_controller_unsaved_alert_discard = 2132018711;
  
  public static int signature_reason_view_controller_unsaved_alert_message = 2132018712;
  
  public static int signature_reason_view_controller_unsaved_alert_title = 2132018713;
  
  public static int signature_reason_visa = 2132018714;
  
  public static int signature_reason_with_value = 2132018715;
  
  public static int signature_validation_policy = 2132018716;
  
  public static int signature_warnings = 2132018717;
  
  public static int signatures_will_reset = 2132018718;
  
  public static int signed = 2132018719;
  
  public static int signed_of_unsigned = 2132018720;
  
  public static int signer = 2132018721;
  
  public static int signer_decline_approve = 2132018722;
  
  public static int signer_decline_sign = 2132018723;
  
  public static int signer_info_access = 2132018724;
  
  public static int signer_info_already_signed = 2132018725;
  
  public static int signer_info_approve = 2132018726;
  
  public static int signer_info_approved = 2132018727;
  
  public static int signer_info_delivered = 2132018728;
  
  public static int signer_info_errors = 2132018729;
  
  public static int signer_info_invalid = 2132018730;
  
  public static int signer_info_received = 2132018731;
  
  public static int signer_info_sign = 2132018732;
  
  public static int signer_info_valid = 2132018733;
  
  public static int signer_info_warnings = 2132018734;
  
  public static int signer_information = 2132018735;
  
  public static int signer_must_sign = 2132018736;
  
  public static int signer_must_sign_with_reason = 2132018737;
  
  public static int signer_seal_errors = 2132018738;
  
  public static int signer_seal_invalid = 2132018739;
  
  public static int signer_seal_valid = 2132018740;
  
  public static int signer_seal_warnings = 2132018741;
  
  public static int signing_delete_all_subtitle = 2132018742;
  
  public static int signing_delete_all_title = 2132018743;
  
  public static int signing_delete_for_me_subtitle = 2132018744;
  
  public static int signing_delete_for_me_title = 2132018745;
  
  public static int signing_method_eid_tools_header = 2132018746;
  
  public static int signing_method_eid_video_tools_header = 2132018747;
  
  public static int signing_method_empty_list_warning = 2132018748;
  
  public static int signing_method_qes_required_warning = 2132018749;
  
  /**
   * An int handle only. The channel identifier text itself is not held here.
   */
  public static int signing_notification_channel_id = 2132018750;
  
  public static int signing_notification_channel_name = 2132018751;
  
  public static int signing_status_approved = 2132018752;
  
  public static int signing_status_declined = 2132018753;
  
  public static int signing_status_failed = 2132018754;
  
  public static int signing_status_missed_deadline = 2132018755;
  
  public static int signing_status_no_signers = 2132018756;
  
  public static int signing_status_pending_approver = 2132018757;
  
  public static int signing_status_signed = 2132018758;
  
  public static int signing_status_waiting_for_my_approval = 2132018759;
  
  public static int signing_status_waiting_for_my_signature = 2132018760;
  
  public static int signing_status_waiting_for_others = 2132018761;
  
  public static int signing_success_message_approved = 2132018762;
  
  public static int signing_success_message_signed = 2132018763;
  
  public static int signing_time = 2132018764;
  
  public static int signing_verification_code_description = 2132018765;
  
  public static int skip = 2132018766;
  
  /**
   * smartID (2132018767) and smart_id (2132018768) have different values. Using one where the
   * other is expected selects a different entry.
   */
  public static int smartID = 2132018767;
  
  public static int smart_id = 2132018768;
  
  public static int smart_id_level_advanced_text = 2132018769;
  
  public static int smart_id_level_advanced_text_android = 2132018770;
  
  public static int smart_id_level_advanced_with_adoc_text = 2132018771;
  
  public static int smart_id_level_advanced_with_qes_required_text = 2132018772;
  
  public static int smart_id_level_link_word = 2132018773;
  
  public static int smart_id_level_qes_text = 2132018774;
  
  public static int smart_id_level_unknown_text = 2132018775;
  
  public static int smsOTP = 2132018776;
  
  public static int spain_spain = 2132018778;
  
  public static int spanish = 2132018779;
  
  /**
   * Holds only an int handle. Reading it does no checking of any kind.
   */
  public static int ssl_pinning_failed_error_text = 2132018793;
  
  public static int status_approved = 2132018797;
  
  public static int status_declined = 2132018799;
  
  public static int status_declined_to_sign = 2132018800;
  
  public static int status_invalid = 2132018801;
  
  public static int status_pending = 2132018802;
  
  public static int status_seal_invalid = 2132018803;
  
  public static int status_seal_valid = 2132018804;
  
  public static int status_valid = 2132018805;
  
  public static int status_warning = 2132018806;
  
  public static int success_toast_message_approved = 2132018807;
  
  public static int success_toast_message_signed = 2132018808;
  
  public static int success_toast_title = 2132018809;
  
  public static int support_link = 2132018810;
  
  public static int sweden_sweden = 2132018811;
  
  public static int swedish = 2132018812;
  
  public static int swedishBankId = 2132018813;
  
  public static int swedish_bankid_id_mobile = 2132018814;
  
  public static int swiss = 2132018815;
  
  public static int switch_account_closed = 2132018816;
  
  public static int switch_account_opened = 2132018817;
  
  public static int switzerland_switzerland = 2132018819;
  
  public static int symbols_left_custom_reason = 2132018820;
  
  public static int tab_dashboard = 2132018822;
  
  public static int terms_of_service = 2132018824;
  
  public static int terms_of_service_check_box_title = 2132018825;
  
  public static int terms_of_service_title = 2132018826;
  
  /**
   * An int handle, not an address. The text must be looked up from this handle before use.
   */
  public static int terms_of_service_url = 2132018827;
  
  public static int time = 2132018829;
  
  public static int time_remaining = 2132018830;
  
  public static int toast_title_error = 2132018831;
  
  public static int toast_title_information = 2132018832;
  
  public static int toast_title_success = 2132018833;
  
  public static int toast_title_warning = 2132018834;
  
  public static int try_again = 2132018837;
  
  public static int type_comment_hint = 2132018838;
  
  public static int unavailable_login_oops = 2132018839;
  
  public static int unavailable_login_oops_button = 2132018840;
  
  /**
   * Like unavailable_login_oops_register_url two fields below, this holds only an int handle.
   */
  public static int unavailable_login_oops_login_url = 2132018841;
  
  public static int unavailable_login_oops_message = 2132018842;
  
  public static int unavailable_login_oops_register_url = 2132018843;
  
  public static int unsaved_changes_description = 2132018844;
  
  public static int unsaved_changes_negative_button = 2132018845;
  
  public static int unsaved_changes_title = 2132018846;
  
  public static int update = 2132018847;
  
  public static int update_downloaded = 2132018848;
  
  public static int update_install = 2132018849;
  
  public static int upgrade_plan_modal_sheet_button_title = 2132018850;
  
  public static int upgrade_plan_modal_sheet_title = 2132018851;
  
  public static int upload = 2132018852;
  
  public static int upload_attachments = 2132018853;
  
  public static int upload_cancel_dialog_cancel_button_text = 2132018854;
  
  public static int upload_cancel_dialog_description = 2132018855;
  
  public static int upload_cancel_dialog_title = 2132018856;
  
  public static int upload_close_action = 2132018857;
  
  public static int upload_close_subtitle = 2132018858;
  
  public static int upload_close_title = 2132018859;
  
  public static int upload_document = 2132018860;
  
  public static int upload_document_view_controller_add_more_participants = 2132018861;
  
  public static int upload_document_view_controller_annotation_personal_code = 2132018862;
  
  public static int upload_document_view_controller_can_not_change_format = 2132018863;
  
  public static int upload_document_view_controller_categories = 2132018864;
  
  public static int upload_document_view_controller_document_name = 2132018865;
  
  public static int upload_document_view_controller_first_section = 2132018866;
  
  public static int upload_document_view_controller_hard_deadline = 2132018867;
  
  public static int upload_document_view_controller_message_others = 2132018868;
  
  public static int upload_document_view_controller_message_placeholder = 2132018869;
  
  public static int upload_document_view_controller_message_section = 2132018870;
  
  public static int upload_document_view_controller_name_section = 2132018871;
  
  public static int upload_document_view_controller_no_document_error = 2132018872;
  
  public static int upload_document_view_controller_no_document_name_error = 2132018873;
  
  public static int upload_document_view_controller_participants_section = 2132018874;
  
  public static int upload_document_view_controller_qes_required_toast = 2132018875;
  
  public static int upload_document_view_controller_require_signature = 2132018876;
  
  public static int upload_document_view_controller_scan = 2132018877;
  
  public static int upload_document_view_controller_second_document_section = 2132018878;
  
  public static int upload_document_view_controller_second_documents_section = 2132018879;
  
  public static int upload_document_view_controller_second_section = 2132018880;
  
  public static int upload_document_view_controller_second_section_main = 2132018881;
  
  public static int upload_document_view_controller_second_section_upload_main = 2132018882;
  
  public static int upload_document_view_controller_section_container = 2132018883;
  
  public static int upload_document_view_controller_signing_deadline = 2132018884;
  
  public static int upload_document_view_controller_third_section_attachments = 2132018885;
  
  public static int upload_document_view_controller_third_section_upload = 2132018886;
  
  public static int upload_document_view_controller_title_add_participants = 2132018887;
  
  public static int upload_document_view_controller_title_set_options = 2132018888;
  
  public static int upload_document_view_controller_title_upload = 2132018889;
  
  public static int upload_document_view_controller_upload = 2132018890;
  
  public static int upload_new = 2132018891;
  
  public static int upload_new_document = 2132018892;
  
  public static int upload_no_content_file_error = 2132018893;
  
  /**
   * upload_null_content_file_error (2132018894) and upload_no_content_file_error (2132018893) are
   * separate entries next to each other in the numbering.
   */
  public static int upload_null_content_file_error = 2132018894;
  
  public static int upload_tab_tem = 2132018895;
  
  public static int uploded_document = 2132018896;
  
  public static int user_already_added = 2132018904;
  
  public static int validate = 2132018905;
  
  public static int validate_document = 2132018906;
  
  public static int validate_tab_item = 2132018907;
  
  public static int validate_upload_for_signing = 2132018908;
  
  public static int validate_view_controller_action_section = 2132018909;
  
  public static int validate_view_controller_all_signature_info = 2132018910;
  
  public static int validate_view_controller_all_signature_title = 2132018911;
  
  public static int validate_view_controller_content_section = 2132018912;
  
  public static int validate_view_controller_document_error = 2132018913;
  
  public static int validate_view_controller_document_title = 2132018914;
  
  public static int validate_view_controller_document_valid = 2132018915;
  
  public static int validate_view_controller_document_warning = 2132018916;
  
  public static int validate_view_controller_error_section = 2132018917;
  
  public static int validate_view_controller_qualified_signature_info = 2132018918;
  
  public static int validate_view_controller_qualified_signature_title = 2132018919;
  
  public static int validate_view_controller_sign_action = 2132018920;
  
  public static int validate_view_controller_signers_section = 2132018921;
  
  public static int validate_view_controller_title = 2132018922;
  
  public static int validate_view_controller_upload_action = 2132018923;
  
  public static int validate_view_controller_upload_section = 2132018924;
  
  public static int validate_view_controller_validate_button = 2132018925;
  
  public static int validate_view_controller_validate_section = 2132018926;
  
  public static int validate_view_controller_validation_policy_section = 2132018927;
  
  public static int validate_view_controller_warning_section = 2132018928;
  
  public static int validation_actions_title = 2132018929;
  
  public static int validation_content_title = 2132018930;
  
  public static int validation_document_format = 2132018931;
  
  public static int validation_document_title = 2132018932;
  
  public static int validation_error_company_field = 2132018933;
  
  public static int validation_error_confirm_email_field = 2132018934;
  
  public static int validation_error_custom_reason_too_short = 2132018935;
  
  public static int validation_error_document_name_field = 2132018936;
  
  public static int validation_error_email_field = 2132018937;
  
  public static int validation_error_fill_all_fields = 2132018938;
  
  public static int validation_error_mobile_phone_field = 2132018939;
  
  public static int validation_error_name_field = 2132018940;
  
  public static int validation_error_personal_code_field = 2132018941;
  
  public static int validation_error_personal_code_field_user_not_found = 2132018942;
  
  public static int validation_error_position_field = 2132018943;
  
  public static int validation_error_share_with_email = 2132018944;
  
  public static int validation_error_share_with_personal_code = 2132018945;
  
  public static int validation_error_surname_field = 2132018946;
  
  public static int validation_errors = 2132018947;
  
  public static int validation_information = 2132018948;
  
  public static int validation_intro_title = 2132018949;
  
  public static int validation_policy_all = 2132018950;
  
  public static int validation_policy_all_description = 2132018951;
  
  public static int validation_policy_qes = 2132018952;
  
  public static int validation_policy_qes_description = 2132018953;
  
  public static int validation_result_view_controller_format_not_supported = 2132018954;
  
  public static int validation_signers_title = 2132018955;
  
  public static int validation_warnings = 2132018956;
  
  public static int validations_listing_title = 2132018957;
  
  public static int validations_listing_validate = 2132018958;
  
  public static int validations_upload_title = 2132018959;
  
  public static int validations_will_reset = 2132018960;
  
  public static int verification_canceled = 2132018961;
  
  public static int verification_code_description = 2132018962;
  
  public static int verification_code_error = 2132018963;
  
  public static int verification_code_sent = 2132018964;
  
  public static int verification_code_timeout = 2132018965;
  
  public static int verification_code_view_controller_info = 2132018966;
  
  /**
   * The PIN1, PIN2, sPIN1 and sPIN2 variants are four distinct handles, 2132018967 to 2132018970.
   * Uppercase P sorts before lowercase s in ASCII, which sets their order.
   */
  public static int verification_code_view_controller_info_PIN1 = 2132018967;
  
  public static int verification_code_view_controller_info_PIN2 = 2132018968;
  
  public static int verification_code_view_controller_info_sPIN1 = 2132018969;
  
  public static int verification_code_view_controller_info_sPIN2 = 2132018970;
  
  public static int verification_code_view_controller_time_remaining = 2132018971;
  
  public static int verification_code_view_controller_time_remaining_placeholder = 2132018972;
  
  public static int verification_code_view_controller_title = 2132018973;
  
  public static int verification_email_successfully_sent = 2132018974;
  
  public static int verify_email_view_controller_open_email = 2132018975;
  
  public static int verify_email_view_controller_resend = 2132018976;
  
  public static int verify_email_view_controller_subtitle_format = 2132018977;
  
  public static int verify_email_view_controller_title = 2132018978;
  
  public static int viewer = 2132018979;
  
  public static int viewer_has_access = 2132018980;
  
  public static int visa = 2132018981;
  
  public static int visible_in_the_annotation = 2132018982;
  
  public static int waiting_for_approval = 2132018983;
  
  public static int waiting_for_me = 2132018984;
  
  public static int waiting_for_my_approval = 2132018985;
  
  public static int waiting_for_my_signature = 2132018986;
  
  public static int waiting_for_others = 2132018987;
  
  public static int waiting_for_seal = 2132018988;
  
  public static int waiting_for_signature = 2132018989;
  
  public static int warning_toast_title = 2132018990;
  
  public static int web_signin_button_title = 2132018991;
  
  public static int web_signin_message = 2132018992;
  
  public static int web_signin_title = 2132018993;
  
  public static int welcome_button_title = 2132018994;
  
  public static int welcome_description = 2132018995;
  
  public static int welcome_title = 2132018996;
  
  public static int workflow_interruption_message = 2132018997;
  
  public static int workflow_section_title_access = 2132018998;
  
  public static int workflow_section_title_interrupted = 2132018999;
  
  public static int workflow_section_title_pending = 2132019000;
  
  public static int workflow_section_title_signatures = 2132019001;
  
  public static int workflow_section_title_signatures_interrupted = 2132019002;
  
  public static int you_can_choose_fixed_position_of_annotations_on_pdf = 2132019003;
  
  public static int your_email_address = 2132019004;
  
  /**
   * The last and highest handle, 2132019005. It is still below Integer.MAX_VALUE (2147483647), so
   * every handle in the file fits in a positive int.
   */
  public static int zero = 2132019005;
}
