/*
 * Holds a flat table of named int identifiers, one public static field per name, so other code can
 * refer to a number by name instead of writing it out. The class has no methods and no instance
 * state. Each field is independent of the others, and no call order is needed. The assignments run
 * when the class is first initialized, which happens on the first read of any field. Every value
 * shares the high half 0x7f0a, so each one is a positive int.
 */
package com.pelreza;

/**
 * Declared final so it cannot be subclassed; all of its members are static and are reached through
 * the class name.
 */
public final class R$id {
  /**
   * The private constructor stops other code from creating instances, since the class only exists
   * as a holder for static fields.
   */
  private R$id() {}

  /**
   * These fields are static but not final, so they are not compile-time constants. As a result
   * they cannot be used as case labels in a switch statement, and the compiler does not copy their
   * values into other classes. Each reader fetches the current value when it runs, so any code
   * that assigns one of these fields changes what every later reader sees.
   */
  public static int account_info_item_email_text_view = 0x7f0a0031;

  public static int account_info_item_name_text_view = 0x7f0a0032;

  public static int account_info_item_status_text_view = 0x7f0a0033;

  public static int accountless_switch = 0x7f0a0034;

  public static int accountless_textView = 0x7f0a0035;

  /**
   * Names that start with a capital letter after "action" come before the "action_" names, because
   * 'A' through 'Z' sort before '_'. The values follow the same order. They are not contiguous:
   * actionAuthIntro is 0x7f0a0036 and the next one is 0x7f0a0039, so no id can be worked out from
   * another by adding or subtracting.
   */
  public static int actionAuthIntro = 0x7f0a0036;

  public static int actionShowBankIdUrl = 0x7f0a0039;

  public static int actionShowEParakstsUrl = 0x7f0a003a;

  public static int actionShowMethodSelection = 0x7f0a003b;

  public static int actionShowMobileIdAuth = 0x7f0a003c;

  public static int actionShowOtpAuth = 0x7f0a003d;

  public static int actionShowOtpVerification = 0x7f0a003e;

  public static int actionShowSmartIdAuth = 0x7f0a003f;

  public static int actionShowSmartIdAuthV3 = 0x7f0a0040;

  public static int actionShowVerifyCodeScreen = 0x7f0a0041;

  public static int action_sessionExpiredFragment_to_bankIdUrlFragment = 0x7f0a0053;

  public static int action_verifyEmailFragment_to_editEmailFragment = 0x7f0a0055;

  public static int action_verifyEmailFragment_to_switchAccountFragment = 0x7f0a0056;

  public static int activity_main_bottom_tab_fab_upload_new = 0x7f0a0059;

  public static int activity_main_bottom_tab_layout = 0x7f0a005a;

  public static int activity_main_child_holder = 0x7f0a005b;

  public static int activity_main_drawer_layout = 0x7f0a005c;

  public static int activity_main_frame_layout = 0x7f0a005d;

  public static int activity_main_progress_bar = 0x7f0a005e;

  public static int activity_man_app_bar_filter_layout = 0x7f0a005f;

  public static int add_new = 0x7f0a0062;

  public static int add_participant_address_book_container = 0x7f0a0063;

  public static int add_participant_email_container = 0x7f0a0064;

  public static int add_participant_fragment_add_to_address_book_check_box = 0x7f0a0065;

  public static int add_participant_fragment_add_to_address_book_checkbox_group = 0x7f0a0066;

  public static int add_participant_fragment_add_to_address_book_text_view = 0x7f0a0067;

  public static int add_participant_fragment_add_to_address_book_title = 0x7f0a0068;

  public static int add_participant_fragment_address_book_empty_group = 0x7f0a0069;

  public static int add_participant_fragment_address_book_empty_image_view = 0x7f0a006a;

  public static int add_participant_fragment_address_book_empty_text_view = 0x7f0a006b;

  public static int add_participant_fragment_address_book_recycler_view = 0x7f0a006c;

  public static int add_participant_fragment_cl = 0x7f0a006d;

  public static int add_participant_fragment_country_rounded_drop_down = 0x7f0a006e;

  public static int add_participant_fragment_description_text_view = 0x7f0a006f;

  public static int add_participant_fragment_email_address_rounded_edit_text = 0x7f0a0070;

  public static int add_participant_fragment_email_rounded_edit_text = 0x7f0a0071;

  public static int add_participant_fragment_pb = 0x7f0a0072;

  public static int add_participant_fragment_personal_code_rounded_edit_text = 0x7f0a0073;

  public static int add_participant_fragment_title_text_view = 0x7f0a0074;

  public static int add_participant_overview_fragment_scroll = 0x7f0a0075;

  public static int add_participant_personal_code_container = 0x7f0a0076;

  public static int add_participants_bottom_separator = 0x7f0a0077;

  public static int add_participants_icon = 0x7f0a0078;

  public static int add_participants_overview_fragment_add_participants = 0x7f0a0079;

  public static int add_participants_overview_fragment_fragment_holder = 0x7f0a007a;

  public static int add_participants_overview_fragment_message_group = 0x7f0a007b;

  public static int add_participants_overview_fragment_message_rounded_edit_text = 0x7f0a007c;

  public static int add_participants_overview_fragment_message_text_view = 0x7f0a007d;

  public static int add_participants_overview_fragment_participants_recycler_view = 0x7f0a007e;

  public static int add_participants_overview_fragment_scroll_body_layout = 0x7f0a007f;

  public static int add_participants_root = 0x7f0a0080;

  public static int add_participants_text = 0x7f0a0081;

  public static int add_participants_top_separator = 0x7f0a0082;

  public static int add_to_address_book_fragment_category = 0x7f0a0083;

  public static int add_to_address_book_fragment_company_name = 0x7f0a0084;

  public static int add_to_address_book_fragment_country_code = 0x7f0a0085;

  public static int add_to_address_book_fragment_email_address = 0x7f0a0086;

  public static int add_to_address_book_fragment_first_name = 0x7f0a0087;

  public static int add_to_address_book_fragment_info_image_view = 0x7f0a0088;

  public static int add_to_address_book_fragment_last_name = 0x7f0a0089;

  public static int add_to_address_book_fragment_main_layout = 0x7f0a008a;

  public static int add_to_address_book_fragment_nationality = 0x7f0a008b;

  public static int add_to_address_book_fragment_pb = 0x7f0a008c;

  public static int add_to_address_book_fragment_personal_code = 0x7f0a008d;

  public static int add_to_address_book_fragment_phone_number = 0x7f0a008e;

  public static int add_to_address_book_fragment_position = 0x7f0a008f;

  public static int add_to_address_book_fragment_share_contact_check_box = 0x7f0a0090;

  public static int add_to_address_book_fragment_share_contact_group = 0x7f0a0091;

  public static int add_to_address_book_fragment_share_contact_layout = 0x7f0a0092;

  public static int address_book_item_check_box = 0x7f0a0093;

  public static int address_book_item_constraint_layout = 0x7f0a0094;

  public static int address_book_item_email_text_view = 0x7f0a0095;

  public static int address_book_item_name_text_view = 0x7f0a0096;

  public static int address_book_item_separator_view = 0x7f0a0097;

  public static int address_book_item_status_text_view = 0x7f0a0098;

  public static int appBar = 0x7f0a00ac;

  public static int appCompatImageView = 0x7f0a00ae;

  public static int appCompatTextView10 = 0x7f0a00af;

  public static int appCompatTextView6 = 0x7f0a00b0;

  public static int app_update_dialog_message = 0x7f0a00b1;

  public static int app_update_dialog_separator = 0x7f0a00b2;

  public static int app_update_dialog_skip_button = 0x7f0a00b3;

  public static int app_update_dialog_update_button = 0x7f0a00b4;

  public static int arrow = 0x7f0a00b6;

  public static int audit_trail_fragment_cell_border_view = 0x7f0a00d1;

  public static int audit_trail_fragment_cell_bottom_Line = 0x7f0a00d2;

  public static int audit_trail_fragment_cell_date_text_view = 0x7f0a00d3;

  public static int audit_trail_fragment_cell_description_text_view = 0x7f0a00d4;

  public static int audit_trail_fragment_cell_icon_image_view = 0x7f0a00d5;

  public static int audit_trail_fragment_cell_top_line = 0x7f0a00d6;

  public static int audit_trail_fragment_recycler_view = 0x7f0a00d7;

  public static int audit_trail_fragment_swipe_container = 0x7f0a00d8;

  public static int authIntroFragment = 0x7f0a00d9;

  public static int authMethodFragment = 0x7f0a00da;

  public static int avatarBarrier = 0x7f0a00e0;

  public static int bankIdUrlFragment = 0x7f0a00eb;

  public static int bar = 0x7f0a00ec;

  public static int bottom_divider = 0x7f0a00fe;

  public static int bottom_navigation = 0x7f0a00ff;

  public static int brand_container = 0x7f0a0104;

  public static int buttonSave = 0x7f0a0111;

  public static int buttonUpgradePlan = 0x7f0a0112;

  public static int button_divider_bottom = 0x7f0a0113;

  public static int button_divider_top = 0x7f0a0114;

  public static int button_download = 0x7f0a0115;

  public static int button_icon = 0x7f0a0116;

  public static int button_negative = 0x7f0a0117;

  public static int button_new_validation = 0x7f0a0118;

  public static int button_positive = 0x7f0a0119;

  public static int button_text = 0x7f0a011a;

  public static int button_verification_cancel = 0x7f0a011b;

  public static int card = 0x7f0a0122;

  public static int card_background = 0x7f0a0123;

  public static int category_tree_fragment_tree_view = 0x7f0a0126;

  public static int checkBoxTermsOfService = 0x7f0a014f;

  public static int checkbox_newsletter = 0x7f0a0151;

  public static int closeButton = 0x7f0a0159;

  public static int codeVerificationFragment = 0x7f0a015b;

  public static int code_box = 0x7f0a015c;

  public static int code_progress = 0x7f0a015d;

  public static int collapsingToolbar = 0x7f0a0160;

  public static int comment_cell_comment_text_view = 0x7f0a0163;

  public static int comment_cell_date_text_view = 0x7f0a0164;

  public static int comment_cell_name_text_view = 0x7f0a0165;

  public static int comment_fragment_empty_list_description = 0x7f0a0166;

  public static int comment_fragment_empty_list_group = 0x7f0a0167;

  public static int comment_fragment_empty_list_image = 0x7f0a0168;

  public static int comment_fragment_empty_list_title = 0x7f0a0169;

  public static int comment_fragment_recycler_view = 0x7f0a016a;

  public static int comment_fragment_swipe_refresh_layout = 0x7f0a016b;

  public static int comments_fragment_comment_edit_text = 0x7f0a016c;

  public static int comments_fragment_send_image_view = 0x7f0a016d;

  public static int comments_input = 0x7f0a016e;

  public static int company_invite_account_email_cell = 0x7f0a016f;

  public static int company_invite_account_manager_email_text = 0x7f0a0170;

  public static int company_invite_account_manager_name_text = 0x7f0a0171;

  public static int company_invite_account_manager_phone_text = 0x7f0a0172;

  public static int company_invite_account_manager_title = 0x7f0a0173;

  public static int company_invite_account_name_cell = 0x7f0a0174;

  public static int company_invite_account_phone_cell = 0x7f0a0175;

  public static int company_invite_description_text = 0x7f0a0176;

  public static int company_invite_email_arrow = 0x7f0a0177;

  public static int company_invite_first_separator = 0x7f0a0178;

  public static int company_invite_fragment_main_layout = 0x7f0a0179;

  public static int company_invite_logo_image = 0x7f0a017a;

  public static int company_invite_phone_arrow = 0x7f0a017b;

  public static int company_invite_separator1 = 0x7f0a017c;

  public static int company_invite_separator2 = 0x7f0a017d;

  public static int company_invite_separator3 = 0x7f0a017e;

  public static int company_invite_title_text = 0x7f0a017f;

  public static int compose_view = 0x7f0a0181;

  public static int constraintLayout = 0x7f0a0186;

  public static int container = 0x7f0a0188;

  public static int containerExpanded = 0x7f0a0189;

  public static int containerItem = 0x7f0a018a;

  public static int container_accountless = 0x7f0a018b;

  public static int container_input = 0x7f0a018c;

  public static int container_people_workflow = 0x7f0a018d;

  public static int country_flag = 0x7f0a019f;

  public static int country_name = 0x7f0a01a0;

  public static int custom_reason_edit_text = 0x7f0a01ab;

  public static int custom_tab_layout_icon = 0x7f0a01ac;

  public static int custom_tab_layout_title_text_view = 0x7f0a01ad;

  public static int dashboard_empty_image = 0x7f0a01b0;

  public static int dashboard_empty_text = 0x7f0a01b1;

  public static int dashboard_item_header_sl = 0x7f0a01b2;

  public static int dashboard_item_header_tv = 0x7f0a01b3;

  public static int dashboard_item_quick_actions_cl_card_upload_new = 0x7f0a01b4;

  public static int dashboard_item_quick_actions_cl_card_validate = 0x7f0a01b5;

  public static int dashboard_item_quick_actions_cl_inner_upload_new = 0x7f0a01b6;

  public static int dashboard_item_quick_actions_cl_inner_validate = 0x7f0a01b7;

  public static int dashboard_item_quick_actions_iv_upload_new = 0x7f0a01b8;

  public static int dashboard_item_quick_actions_iv_validate = 0x7f0a01b9;

  public static int dashboard_item_quick_actions_skeleton_upload_new = 0x7f0a01ba;

  public static int dashboard_item_quick_actions_skeleton_validate = 0x7f0a01bb;

  public static int dashboard_item_quick_actions_tv_upload_new = 0x7f0a01bc;

  public static int dashboard_item_quick_actions_tv_validate = 0x7f0a01bd;

  public static int dashboard_item_waiting_cl_card_wfm = 0x7f0a01be;

  public static int dashboard_item_waiting_cl_card_wfo = 0x7f0a01bf;

  public static int dashboard_item_waiting_cl_inner_wfm = 0x7f0a01c0;

  public static int dashboard_item_waiting_cl_inner_wfo = 0x7f0a01c1;

  public static int dashboard_item_waiting_iv_wfm = 0x7f0a01c2;

  public static int dashboard_item_waiting_iv_wfo = 0x7f0a01c3;

  public static int dashboard_item_waiting_sl_wfm = 0x7f0a01c4;

  public static int dashboard_item_waiting_sl_wfo = 0x7f0a01c5;

  public static int dashboard_item_waiting_tv_value_wfm = 0x7f0a01c6;

  public static int dashboard_item_waiting_tv_value_wfo = 0x7f0a01c7;

  public static int dashboard_item_waiting_tv_wfm = 0x7f0a01c8;

  public static int dashboard_item_waiting_tv_wfo = 0x7f0a01c9;

  public static int dashboard_item_welcome_sl = 0x7f0a01ca;

  public static int dashboard_item_welcome_tv = 0x7f0a01cb;

  public static int deadline_date_drop_down = 0x7f0a01ce;

  public static int deadline_time_container = 0x7f0a01cf;

  public static int deadline_time_drop_down = 0x7f0a01d0;

  public static int delete_forbidden_message = 0x7f0a01d5;

  public static int delete_participant = 0x7f0a01d6;

  /**
   * The numeric suffixes in names do not match the order of the values. For example, divider1 is
   * 0x7f0a01e7, divider10 is 0x7f0a01e8 and divider2 is 0x7f0a01e9.
   */
  public static int divider = 0x7f0a01e6;

  public static int divider1 = 0x7f0a01e7;

  public static int divider10 = 0x7f0a01e8;

  public static int divider2 = 0x7f0a01e9;

  public static int divider3 = 0x7f0a01ea;

  public static int divider4 = 0x7f0a01eb;

  public static int divider5 = 0x7f0a01ec;

  public static int divider6 = 0x7f0a01ed;

  public static int divider7 = 0x7f0a01ee;

  public static int divider8 = 0x7f0a01ef;

  public static int divider9 = 0x7f0a01f0;

  public static int divider_bottom = 0x7f0a01f1;

  public static int divider_input = 0x7f0a01f2;

  public static int divider_line = 0x7f0a01f3;

  public static int divider_people_bottom = 0x7f0a01f4;

  public static int divider_people_top = 0x7f0a01f5;

  public static int divider_top = 0x7f0a01f6;

  public static int dkb_widget_input_container = 0x7f0a01f7;

  public static int dkb_widget_input_error = 0x7f0a01f8;

  public static int dkb_widget_input_input = 0x7f0a01f9;

  public static int dkb_widget_input_title = 0x7f0a01fa;

  public static int doc_separator_bottom = 0x7f0a01fb;

  public static int doc_separator_top = 0x7f0a01fc;

  public static int document_container_skeleton = 0x7f0a01fd;

  public static int document_decline_container_info = 0x7f0a01fe;

  public static int document_decline_info_image = 0x7f0a01ff;

  public static int document_decline_info_text_header = 0x7f0a0200;

  public static int document_decline_info_text_notice = 0x7f0a0201;

  public static int document_decline_input_reason = 0x7f0a0202;

  public static int document_decline_progress = 0x7f0a0203;

  public static int document_decline_submit = 0x7f0a0204;

  public static int document_decline_text_notice_reason = 0x7f0a0205;

  public static int document_decline_text_reason_length = 0x7f0a0206;

  public static int document_format_cell_action_icon_image_view = 0x7f0a0207;

  public static int document_format_cell_action_preview_icon = 0x7f0a0208;

  public static int document_format_cell_description_layout = 0x7f0a0209;

  public static int document_format_cell_description_text_view = 0x7f0a020a;

  public static int document_format_cell_icon_image_view = 0x7f0a020b;

  public static int document_format_cell_name_text_view = 0x7f0a020c;

  public static int document_format_cell_selection_bg_view = 0x7f0a020d;

  public static int document_format_cell_separator = 0x7f0a020e;

  public static int document_format_cell_separator_top = 0x7f0a020f;

  public static int document_format_cell_title_text_view = 0x7f0a0210;

  public static int document_info_container = 0x7f0a0211;

  public static int document_item_action_image_view = 0x7f0a0212;

  public static int document_item_name_text_view = 0x7f0a0213;

  public static int document_item_preview_icon = 0x7f0a0214;

  public static int document_item_separator_view = 0x7f0a0215;

  public static int document_item_size_text_view = 0x7f0a0216;

  public static int document_name = 0x7f0a0217;

  public static int document_overview_fragment_actions_description_layout = 0x7f0a0218;

  public static int document_overview_fragment_actions_description_text_view = 0x7f0a0219;

  public static int document_overview_fragment_actions_layout = 0x7f0a021a;

  public static int document_overview_fragment_approve_button = 0x7f0a021b;

  public static int document_overview_fragment_approve_description_text_view = 0x7f0a021c;

  public static int document_overview_fragment_approve_icon_image_view = 0x7f0a021d;

  public static int document_overview_fragment_approve_layout = 0x7f0a021e;

  public static int document_overview_fragment_brand_layout = 0x7f0a021f;

  public static int document_overview_fragment_decline_button = 0x7f0a0220;

  public static int document_overview_fragment_decline_section = 0x7f0a0221;

  public static int document_overview_fragment_decline_section_button = 0x7f0a0222;

  public static int document_overview_fragment_decline_section_description_text_view = 0x7f0a0223;

  public static int document_overview_fragment_decline_section_icon_image_view = 0x7f0a0224;

  public static int document_overview_fragment_download_button = 0x7f0a0225;

  public static int document_overview_fragment_download_description_image_view = 0x7f0a0226;

  public static int document_overview_fragment_download_description_text_view = 0x7f0a0227;

  public static int document_overview_fragment_download_layout = 0x7f0a0228;

  public static int document_overview_fragment_hard_deadline_description_text_view = 0x7f0a0229;

  public static int document_overview_fragment_hard_deadline_icon_image_view = 0x7f0a022a;

  public static int document_overview_fragment_hard_deadline_layout = 0x7f0a022b;

  public static int document_overview_fragment_scroll = 0x7f0a022c;

  public static int document_overview_fragment_sign_fragment_holder = 0x7f0a022d;

  public static int document_overview_fragment_signing_layout = 0x7f0a022e;

  public static int document_size = 0x7f0a022f;

  public static int document_view = 0x7f0a0230;

  public static int document_view_fragment_annotation_position_cell_layout = 0x7f0a0231;

  public static int document_view_fragment_categories_image_view = 0x7f0a0232;

  public static int document_view_fragment_categories_layout = 0x7f0a0233;

  public static int document_view_fragment_categories_recycler_view = 0x7f0a0234;

  public static int document_view_fragment_categories_title_text_view = 0x7f0a0235;

  public static int document_view_fragment_child_holder = 0x7f0a0236;

  public static int document_view_fragment_documents_layout = 0x7f0a0237;

  public static int document_view_fragment_documents_recycler_view = 0x7f0a0238;

  public static int document_view_fragment_documents_title_text_view = 0x7f0a0239;

  public static int document_view_fragment_format_cell_description = 0x7f0a023a;

  public static int document_view_fragment_format_cell_icon = 0x7f0a023b;

  public static int document_view_fragment_format_cell_subtitle = 0x7f0a023c;

  public static int document_view_fragment_holder = 0x7f0a023d;

  public static int document_view_fragment_loading_holder_layout = 0x7f0a023e;

  public static int document_view_fragment_people_recycler_view = 0x7f0a023f;

  public static int document_view_fragment_personal_code_cell_layout = 0x7f0a0240;

  public static int document_view_fragment_toolbar_action_image_view = 0x7f0a0241;

  public static int document_view_fragment_toolbar_back_button = 0x7f0a0242;

  public static int document_view_fragment_toolbar_title = 0x7f0a0243;

  public static int document_view_options = 0x7f0a0244;

  public static int documents_app_bar = 0x7f0a0245;

  public static int documents_divider = 0x7f0a0246;

  public static int documents_divider2 = 0x7f0a0247;

  public static int download = 0x7f0a0248;

  public static int download_button = 0x7f0a0249;

  public static int download_description_container = 0x7f0a024a;

  public static int download_progress = 0x7f0a024b;

  public static int drawer_content = 0x7f0a0256;

  public static int drawer_layout = 0x7f0a0257;

  public static int drop_down_container = 0x7f0a0258;

  public static int dummy_separator = 0x7f0a025a;

  public static int eParakstsAuthFragment = 0x7f0a025b;

  public static int eParakstsUrlFragment = 0x7f0a025c;

  public static int editEmail = 0x7f0a0262;

  public static int editEmailFragment = 0x7f0a0263;

  public static int editRepeatEmail = 0x7f0a0264;

  public static int eid_name = 0x7f0a0267;

  public static int errorEId = 0x7f0a0280;

  public static int errorView = 0x7f0a0283;

  /**
   * field1 through field6 happen to hold the consecutive values 0x7f0a0295 to 0x7f0a029a, but
   * nothing in this class keeps that run intact. Code that needs all six should name each field
   * rather than step from field1.
   */
  public static int field1 = 0x7f0a0295;

  public static int field2 = 0x7f0a0296;

  public static int field3 = 0x7f0a0297;

  public static int field4 = 0x7f0a0298;

  public static int field5 = 0x7f0a0299;

  public static int field6 = 0x7f0a029a;

  public static int filters_target_collapsed = 0x7f0a029f;

  public static int fragment_basic_app_bar_layout = 0x7f0a02b0;

  public static int fragment_basic_bottom_navigation = 0x7f0a02b1;

  public static int fragment_basic_bottom_tab_layout = 0x7f0a02b2;

  public static int fragment_basic_burger_image_view = 0x7f0a02b3;

  public static int fragment_basic_collapsing_toolbar = 0x7f0a02b4;

  public static int fragment_basic_expanded_brand_image_view = 0x7f0a02b5;

  public static int fragment_basic_expanded_shared_with_you_by_text_view = 0x7f0a02b6;

  public static int fragment_basic_expanded_title = 0x7f0a02b7;

  public static int fragment_basic_expanded_title_skeleton = 0x7f0a02b8;

  public static int fragment_basic_frame_layout = 0x7f0a02b9;

  public static int fragment_basic_identity_confirmed = 0x7f0a02ba;

  public static int fragment_basic_iv_logo = 0x7f0a02bb;

  public static int fragment_basic_main_layout = 0x7f0a02bc;

  public static int fragment_basic_paralax_title_layout = 0x7f0a02bd;

  public static int fragment_basic_success_toast = 0x7f0a02be;

  public static int fragment_basic_toolbar = 0x7f0a02bf;

  public static int fragment_basic_toolbar_constraint_layout = 0x7f0a02c0;

  public static int fragment_basic_toolbar_dashboard = 0x7f0a02c1;

  public static int fragment_basic_toolbar_dashboard_iv_logo = 0x7f0a02c2;

  public static int fragment_basic_toolbar_dashboard_iv_menu = 0x7f0a02c3;

  public static int fragment_basic_toolbar_document_view = 0x7f0a02c4;

  public static int fragment_basic_toolbar_listing = 0x7f0a02c5;

  public static int fragment_basic_validation_status_layout = 0x7f0a02c6;

  public static int fragment_dashboard_recycler_view = 0x7f0a02c8;

  public static int fragment_dashboard_refresh_layout = 0x7f0a02c9;

  public static int fragment_dashboard_skeleton_recycler_view = 0x7f0a02ca;

  public static int fragment_listing_empty_list_category_cl_collapsing = 0x7f0a02cb;

  public static int fragment_listing_empty_list_category_iv_collapsing = 0x7f0a02cc;

  public static int fragment_listing_empty_list_category_iv_filter_collapsing = 0x7f0a02cd;

  public static int fragment_listing_empty_list_category_iv_filter_color_collapsing = 0x7f0a02ce;

  public static int fragment_listing_empty_list_category_tv_collapsing = 0x7f0a02cf;

  public static int fragment_listing_empty_list_image_view = 0x7f0a02d0;

  public static int fragment_listing_empty_list_layout = 0x7f0a02d1;

  public static int fragment_listing_empty_list_status_cl_collapsing = 0x7f0a02d2;

  public static int fragment_listing_empty_list_status_iv_collapsing = 0x7f0a02d3;

  public static int fragment_listing_empty_list_status_tv_collapsing = 0x7f0a02d4;

  public static int fragment_listing_empty_list_subtitle_text_view = 0x7f0a02d5;

  public static int fragment_listing_empty_list_subtitle_text_view2 = 0x7f0a02d6;

  public static int fragment_listing_empty_list_title_text_view = 0x7f0a02d7;

  public static int fragment_listing_empty_list_title_text_view2 = 0x7f0a02d8;

  public static int fragment_listing_recycler_view = 0x7f0a02d9;

  public static int fragment_listing_refresh_layout = 0x7f0a02da;

  public static int fragment_listing_skeleton_recycler_view = 0x7f0a02db;

  public static int fragment_listing_welcome_button = 0x7f0a02dc;

  public static int fragment_listing_welcome_layout = 0x7f0a02dd;

  public static int fragment_smooth_collapsing_toolbar = 0x7f0a02de;

  public static int fragment_update_email_email_edit_text = 0x7f0a02df;

  public static int fragment_update_email_icon = 0x7f0a02e0;

  public static int fragment_update_email_identity_confirmed = 0x7f0a02e1;

  public static int fragment_update_email_loading = 0x7f0a02e2;

  public static int fragment_update_email_reenter_email_edit_text = 0x7f0a02e3;

  public static int fragment_update_email_scroll = 0x7f0a02e4;

  public static int fragment_update_email_separator_bottom = 0x7f0a02e5;

  public static int fragment_update_email_separator_top = 0x7f0a02e6;

  public static int fragment_update_email_subtitle = 0x7f0a02e7;

  public static int fragment_update_email_user_name = 0x7f0a02e8;

  public static int fragment_verification_code_box = 0x7f0a02e9;

  public static int fragment_verification_code_close_img = 0x7f0a02ea;

  public static int fragment_verification_code_title = 0x7f0a02eb;

  public static int frame_layout = 0x7f0a02ec;

  public static int group = 0x7f0a02f5;

  public static int guideline = 0x7f0a02f9;

  public static int guideline2 = 0x7f0a02fa;

  public static int guideline3 = 0x7f0a02fb;

  public static int guideline6 = 0x7f0a02fc;

  public static int handle = 0x7f0a0300;

  public static int hard_deadline_container = 0x7f0a0301;

  public static int hard_deadline_switch = 0x7f0a0302;

  public static int headerImage = 0x7f0a0308;

  public static int iconEId = 0x7f0a0344;

  public static int iconFlag = 0x7f0a0345;

  public static int icon_arrow = 0x7f0a0346;

  public static int icon_close = 0x7f0a0347;

  public static int icon_download = 0x7f0a0348;

  public static int icon_face_id = 0x7f0a0349;

  public static int icon_fingerprint = 0x7f0a034a;

  public static int icon_globe = 0x7f0a034b;

  public static int icon_tick = 0x7f0a034e;

  public static int image = 0x7f0a0352;

  public static int imageCountryFlag = 0x7f0a0353;

  public static int imageRadioAnnotationPosition = 0x7f0a0354;

  public static int imageRight = 0x7f0a0355;

  public static int image_toolbar_back_button = 0x7f0a0356;

  public static int image_toolbar_layout = 0x7f0a0357;

  public static int image_view = 0x7f0a0358;

  public static int imageview = 0x7f0a0359;

  public static int include_brand_layout = 0x7f0a035b;

  public static int include_documents_layout = 0x7f0a035c;

  public static int include_large_document = 0x7f0a035d;

  public static int indicators = 0x7f0a0360;

  public static int infoContainer = 0x7f0a0362;

  public static int interruption_info_icon = 0x7f0a0365;

  public static int interruption_info_textview = 0x7f0a0366;

  public static int interruption_item_group = 0x7f0a0367;

  public static int invisible_switch_click_area = 0x7f0a0369;

  public static int itemAvatar = 0x7f0a036d;

  public static int itemAvatarNewAccount = 0x7f0a036e;

  public static int itemCheckbox = 0x7f0a036f;

  public static int itemContainer = 0x7f0a0370;

  public static int itemView = 0x7f0a0373;

  public static int item_account_email = 0x7f0a0374;

  public static int item_account_frame = 0x7f0a0375;

  public static int item_account_user = 0x7f0a0376;

  public static int item_bg = 0x7f0a0377;

  public static int item_card = 0x7f0a0378;

  public static int item_category_check_img = 0x7f0a0379;

  public static int item_category_img = 0x7f0a037a;

  public static int item_category_main = 0x7f0a037b;

  public static int item_category_selectable_layout = 0x7f0a037c;

  public static int item_category_tree_arrow_image = 0x7f0a037d;

  public static int item_category_tree_check_box = 0x7f0a037e;

  public static int item_category_tree_folding_trigger_view = 0x7f0a037f;

  public static int item_category_tree_image = 0x7f0a0380;

  public static int item_category_tree_name_text_view = 0x7f0a0381;

  public static int item_category_tree_start_guideline = 0x7f0a0382;

  public static int item_country_text_view = 0x7f0a0383;

  public static int item_deadline_ic = 0x7f0a0384;

  public static int item_email = 0x7f0a0385;

  public static int item_grid = 0x7f0a0386;

  public static int item_icon = 0x7f0a0387;

  public static int item_level_description = 0x7f0a0388;

  public static int item_level_icon = 0x7f0a0389;

  public static int item_level_info = 0x7f0a038a;

  public static int item_level_manage = 0x7f0a038b;

  public static int item_level_switch = 0x7f0a038c;

  public static int item_level_title = 0x7f0a038d;

  public static int item_listing_bottom_barrier = 0x7f0a038e;

  public static int item_listing_bottom_layout = 0x7f0a038f;

  public static int item_listing_bottom_shared_image = 0x7f0a0390;

  public static int item_listing_bottom_shared_image_container = 0x7f0a0391;

  public static int item_listing_bottom_shared_text_view = 0x7f0a0392;

  public static int item_listing_calendar_ic = 0x7f0a0393;

  public static int item_listing_card_view = 0x7f0a0394;

  public static int item_listing_categories_layout = 0x7f0a0395;

  public static int item_listing_comments_image_view = 0x7f0a0396;

  public static int item_listing_comments_text_view = 0x7f0a0397;

  public static int item_listing_date_text_view = 0x7f0a0398;

  public static int item_listing_deadline_text_view = 0x7f0a0399;

  public static int item_listing_invisible_bottom_view = 0x7f0a039a;

  public static int item_listing_multiple_image_view = 0x7f0a039b;

  public static int item_listing_multiple_text_view = 0x7f0a039c;

  public static int item_listing_person_image_view = 0x7f0a039d;

  public static int item_listing_progress_bar = 0x7f0a039e;

  public static int item_listing_signers_text_view = 0x7f0a039f;

  public static int item_listing_skeleton_layout = 0x7f0a03a0;

  public static int item_listing_status_ic = 0x7f0a03a1;

  public static int item_listing_status_text_view = 0x7f0a03a2;

  public static int item_listing_title_text_view = 0x7f0a03a3;

  public static int item_listing_top_category_cl = 0x7f0a03a4;

  public static int item_listing_top_category_iv = 0x7f0a03a5;

  public static int item_listing_top_category_iv_filter = 0x7f0a03a6;

  public static int item_listing_top_category_iv_filter_color = 0x7f0a03a7;

  public static int item_listing_top_category_tv = 0x7f0a03a8;

  public static int item_listing_top_cl = 0x7f0a03a9;

  public static int item_listing_top_status_cl = 0x7f0a03aa;

  public static int item_listing_top_status_iv = 0x7f0a03ab;

  public static int item_listing_top_status_tv = 0x7f0a03ac;

  public static int item_listing_top_tv_header = 0x7f0a03ad;

  public static int item_listing_vertical_divider = 0x7f0a03ae;

  public static int item_more = 0x7f0a03af;

  public static int item_name = 0x7f0a03b0;

  public static int item_participant_main_layout = 0x7f0a03b1;

  public static int item_participant_simple_main = 0x7f0a03b2;

  public static int item_root = 0x7f0a03b3;

  public static int item_separator_bottom = 0x7f0a03b4;

  public static int item_sequence = 0x7f0a03b5;

  public static int item_simple_information_action_image_view = 0x7f0a03b6;

  public static int item_simple_information_clickable_view = 0x7f0a03b7;

  public static int item_simple_information_description = 0x7f0a03b8;

  public static int item_simple_information_explanation = 0x7f0a03b9;

  public static int item_simple_information_subtitle = 0x7f0a03ba;

  public static int item_simple_information_switch = 0x7f0a03bb;

  public static int item_simple_information_title = 0x7f0a03bc;

  public static int item_simple_information_title_icon = 0x7f0a03bd;

  public static int item_simply_category_main = 0x7f0a03be;

  public static int item_simply_category_text_view = 0x7f0a03bf;

  public static int item_size = 0x7f0a03c0;

  public static int item_status = 0x7f0a03c1;

  public static int item_status_iv = 0x7f0a03c2;

  public static int item_status_main = 0x7f0a03c3;

  public static int item_status_selectable_layout = 0x7f0a03c4;

  public static int item_status_tv = 0x7f0a03c5;

  public static int item_title = 0x7f0a03c6;

  public static int language = 0x7f0a03cb;

  public static int language_switcher = 0x7f0a03cc;

  public static int layoutPlanDetails = 0x7f0a03d1;

  public static int layout_area_drop_down_rounded_arrow_ic = 0x7f0a03d2;

  public static int layout_area_drop_down_rounded_layout = 0x7f0a03d3;

  public static int layout_area_drop_down_rounded_text = 0x7f0a03d4;

  public static int layout_area_drop_down_rounded_title = 0x7f0a03d5;

  public static int layout_area_edit_text_rounded_bg = 0x7f0a03d6;

  public static int layout_area_edit_text_rounded_edit_text = 0x7f0a03d7;

  public static int layout_area_edit_text_rounded_error = 0x7f0a03d8;

  public static int layout_area_edit_text_rounded_info = 0x7f0a03d9;

  public static int layout_area_edit_text_rounded_layout = 0x7f0a03da;

  public static int layout_area_edit_text_rounded_title = 0x7f0a03db;

  public static int layout_plan_details_container = 0x7f0a03dc;

  public static int layout_rounded_button_with_img_icon = 0x7f0a03dd;

  public static int layout_rounded_button_with_img_root = 0x7f0a03de;

  public static int layout_rounded_button_with_img_title = 0x7f0a03df;

  public static int layout_select_category_cancel_button = 0x7f0a03e0;

  public static int layout_select_category_dialog_title = 0x7f0a03e1;

  public static int layout_select_category_list_container = 0x7f0a03e2;

  public static int layout_select_category_scroll_view = 0x7f0a03e3;

  public static int layout_select_country_container = 0x7f0a03e4;

  public static int layout_select_country_dialog_title1 = 0x7f0a03e5;

  public static int layout_select_document_format_cancel_button = 0x7f0a03e6;

  public static int layout_select_status_cancel_button = 0x7f0a03e7;

  public static int layout_select_status_dialog_title = 0x7f0a03e8;

  public static int layout_select_status_list_container = 0x7f0a03e9;

  public static int layout_select_status_scroll_view = 0x7f0a03ea;

  public static int layout_verification_code_box_top_line_view = 0x7f0a03eb;

  public static int layout_verification_code_cl_top = 0x7f0a03ec;

  public static int layout_verification_code_description_text = 0x7f0a03ed;

  public static int layout_verification_code_progress_bar = 0x7f0a03ee;

  public static int layout_verification_code_text = 0x7f0a03ef;

  public static int layout_verification_code_time_remaining_text = 0x7f0a03f0;

  public static int left_image = 0x7f0a03f4;

  public static int level_container = 0x7f0a03f7;

  public static int line1 = 0x7f0a03f9;

  public static int locked_features_cta = 0x7f0a0402;

  public static int locked_features_description_textview = 0x7f0a0403;

  public static int locked_features_header_textview = 0x7f0a0404;

  public static int locked_features_icon_close = 0x7f0a0405;

  public static int logo = 0x7f0a0406;

  public static int main_layout = 0x7f0a040c;

  public static int manage_eids_header = 0x7f0a040d;

  public static int manage_eids_recycler_view = 0x7f0a040e;

  public static int manage_video_eids_header = 0x7f0a040f;

  public static int manage_video_eids_recycler_view = 0x7f0a0410;

  public static int menu_anchor = 0x7f0a042b;

  public static int meta_policy_separator = 0x7f0a043e;

  public static int mobileIdAuthFragment = 0x7f0a0441;

  public static int name_text_view = 0x7f0a0461;

  public static int navHostFragment = 0x7f0a0462;

  public static int navHostFragmentEId = 0x7f0a0463;

  public static int nav_footer_help_layout = 0x7f0a0465;

  /**
   * The footer entries alternate between icon and name, so item1_icon is 0x7f0a0466 and item1_name
   * is 0x7f0a0467. Each item's pair is adjacent, and the next item starts two values later.
   */
  public static int nav_footer_item1_icon = 0x7f0a0466;

  public static int nav_footer_item1_name = 0x7f0a0467;

  public static int nav_footer_item2_icon = 0x7f0a0468;

  public static int nav_footer_item2_name = 0x7f0a0469;

  public static int nav_footer_item3_icon = 0x7f0a046a;

  public static int nav_footer_item3_name = 0x7f0a046b;

  public static int nav_footer_item4_icon = 0x7f0a046c;

  public static int nav_footer_item4_name = 0x7f0a046d;

  public static int nav_footer_logout_layout = 0x7f0a046e;

  public static int nav_footer_news_layout = 0x7f0a046f;

  public static int nav_footer_profile_layout = 0x7f0a0470;

  public static int nav_tab_dashboard = 0x7f0a0472;

  public static int nav_tab_documents = 0x7f0a0473;

  public static int navigationBottom = 0x7f0a0474;

  public static int navigation_dots_holder = 0x7f0a047b;

  public static int navigation_one = 0x7f0a047d;

  public static int navigation_separator_view = 0x7f0a047e;

  public static int navigation_three = 0x7f0a047f;

  public static int navigation_two = 0x7f0a0480;

  public static int noResultFoundHeader = 0x7f0a0487;

  public static int noResultFoundMessage = 0x7f0a0488;

  public static int noResultsFoundContainer = 0x7f0a0489;

  public static int otpAuthFragment = 0x7f0a04a6;

  public static int otpVerificationFragment = 0x7f0a04a7;

  public static int overlay = 0x7f0a04aa;

  public static int pager = 0x7f0a04af;

  public static int panel = 0x7f0a04b0;

  public static int parentContainer = 0x7f0a04b3;

  public static int parent_layout = 0x7f0a04b6;

  public static int participant_item_action_image_view = 0x7f0a04b8;

  public static int participant_item_icon_image_view = 0x7f0a04b9;

  public static int participant_item_name_text_view = 0x7f0a04ba;

  public static int participant_item_owner_text_view = 0x7f0a04bb;

  public static int participant_item_separator_view = 0x7f0a04bc;

  public static int participant_item_status_text_view = 0x7f0a04bd;

  public static int participants_fragment_people_text_view = 0x7f0a04bf;

  public static int participants_fragment_scroll = 0x7f0a04c0;

  public static int pdf_preview_fragment_pdf_view = 0x7f0a04c4;

  public static int people_container = 0x7f0a04c7;

  public static int people_divider = 0x7f0a04c8;

  public static int people_divider2 = 0x7f0a04c9;

  public static int people_layout_legacy = 0x7f0a04ca;

  public static int plan_border = 0x7f0a04cd;

  public static int popup_anchor = 0x7f0a04cf;

  public static int preview = 0x7f0a04d5;

  public static int preview_progress = 0x7f0a04d6;

  public static int preview_unavailable = 0x7f0a04d7;

  public static int progress = 0x7f0a04d8;

  public static int progressBar = 0x7f0a04d9;

  public static int progress_bar = 0x7f0a04da;

  public static int progress_circular = 0x7f0a04db;

  public static int progress_complete = 0x7f0a04dc;

  public static int progress_line = 0x7f0a04de;

  public static int qes_requirement_layout = 0x7f0a04df;

  public static int recyclerViewCountries = 0x7f0a04f4;

  public static int recycler_separator_bottom = 0x7f0a04f5;

  public static int recycler_separator_top = 0x7f0a04f6;

  public static int recycler_view = 0x7f0a04f7;

  public static int recyclerviewAnnotationPosition = 0x7f0a04f8;

  public static int reminders_fragment_email_field = 0x7f0a04f9;

  public static int reminders_fragment_list = 0x7f0a04fa;

  public static int reminders_fragment_list_header = 0x7f0a04fb;

  public static int reminders_fragment_message_field = 0x7f0a04fc;

  public static int reminders_fragment_participant_layout = 0x7f0a04fd;

  public static int reminders_fragment_participants_layout = 0x7f0a04fe;

  public static int right_button_fragment_button = 0x7f0a0509;

  public static int right_button_fragment_toolbar = 0x7f0a050a;

  public static int right_button_fragment_toolbar_back_button = 0x7f0a050b;

  public static int right_button_fragment_toolbar_title = 0x7f0a050c;

  public static int right_image = 0x7f0a050e;

  public static int root = 0x7f0a0511;

  public static int root_layout = 0x7f0a0512;

  public static int root_view = 0x7f0a0513;

  public static int search = 0x7f0a0524;

  public static int searchView = 0x7f0a0525;

  public static int search_progress_bar = 0x7f0a052e;

  public static int section_additional = 0x7f0a0531;

  public static int section_annotation_position = 0x7f0a0532;

  public static int section_annotations = 0x7f0a0533;

  public static int section_control_icon = 0x7f0a0534;

  public static int section_document_info = 0x7f0a0535;

  public static int section_eid_levels = 0x7f0a0536;

  public static int section_levels = 0x7f0a0537;

  public static int section_more = 0x7f0a0538;

  public static int section_title = 0x7f0a0539;

  public static int separator = 0x7f0a053d;

  public static int separator_bottom = 0x7f0a053e;

  public static int separator_center1 = 0x7f0a053f;

  public static int separator_center2 = 0x7f0a0540;

  public static int separator_qes = 0x7f0a0541;

  public static int separator_top = 0x7f0a0542;

  public static int sessionExpiredFragment = 0x7f0a0543;

  public static int share_fragment_fragment_holder = 0x7f0a0544;

  public static int share_fragment_progress_view = 0x7f0a0545;

  public static int showIntroFragment = 0x7f0a054b;

  public static int showSsoAuth = 0x7f0a054d;

  public static int showVerifyEmailFragment = 0x7f0a054f;

  public static int signFragment = 0x7f0a0550;

  public static int sign_up_account_img = 0x7f0a0551;

  public static int sign_up_account_name = 0x7f0a0552;

  public static int sign_up_account_title = 0x7f0a0553;

  public static int sign_up_navigation_button_left = 0x7f0a0554;

  public static int sign_up_navigation_button_right = 0x7f0a0555;

  public static int sign_up_navigation_container_right = 0x7f0a0556;

  public static int sign_up_navigation_progress_right = 0x7f0a0557;

  public static int signing_deadline_layout = 0x7f0a0558;

  public static int simple_account_drawer_item = 0x7f0a0559;

  public static int simple_divider_drawer_item = 0x7f0a055a;

  public static int simple_info_layout_agree_button = 0x7f0a055b;

  public static int simple_info_layout_deny_button = 0x7f0a055c;

  public static int simple_info_layout_description = 0x7f0a055d;

  public static int simple_info_layout_title = 0x7f0a055e;

  public static int simple_title_toolbar_action_image_view = 0x7f0a055f;

  public static int simple_title_toolbar_back_button = 0x7f0a0560;

  public static int simple_title_toolbar_burger_button = 0x7f0a0561;

  public static int simple_title_toolbar_layout = 0x7f0a0562;

  public static int simple_title_toolbar_title = 0x7f0a0563;

  public static int single_document_card = 0x7f0a0565;

  public static int smartIdAuthFragment = 0x7f0a0570;

  public static int smartIdV3AuthFragment = 0x7f0a0571;

  public static int spinner_card_layout = 0x7f0a057d;

  public static int spinner_linear_layout = 0x7f0a057e;

  public static int ssoAuthFragment = 0x7f0a0589;

  public static int sso_description = 0x7f0a058a;

  public static int subtitle = 0x7f0a0597;

  public static int subtitle_text_view = 0x7f0a0599;

  public static int successToastButton = 0x7f0a059a;

  public static int successToastChecked = 0x7f0a059b;

  public static int successToastMessage = 0x7f0a059c;

  public static int successToastTitle = 0x7f0a059d;

  public static int switchAccountFragment = 0x7f0a059f;

  public static int termsOfServiceContainer = 0x7f0a05b0;

  public static int textAnnotationPosition = 0x7f0a05b3;

  public static int textCountryName = 0x7f0a05b4;

  public static int textDate = 0x7f0a05b5;

  public static int textEId = 0x7f0a05b6;

  public static int textIdentityConfirmed = 0x7f0a05b8;

  public static int textSignatureLeftValue = 0x7f0a05b9;

  public static int textTermOfServiceLink = 0x7f0a05bd;

  public static int textTitle = 0x7f0a05be;

  public static int textUploadLink = 0x7f0a05c0;

  public static int text_oversize_title = 0x7f0a05c5;

  public static int text_view_options = 0x7f0a05c6;

  public static int title = 0x7f0a05d0;

  public static int title_container = 0x7f0a05d2;

  public static int toolbar = 0x7f0a05d5;

  public static int toolbar2 = 0x7f0a05d6;

  public static int toolbarEId = 0x7f0a05d7;

  public static int toolbar_divider = 0x7f0a05dd;

  public static int toolbar_image = 0x7f0a05de;

  public static int toolbar_progress = 0x7f0a05df;

  public static int top_container = 0x7f0a05e3;

  public static int txt_fake_title = 0x7f0a0601;

  public static int updateEmailFragment = 0x7f0a0607;

  public static int upload_button_separator_top = 0x7f0a0608;

  public static int upload_document_options_fragment_cl = 0x7f0a0609;

  public static int upload_document_options_fragment_hard_deadline_text_view = 0x7f0a060a;

  public static int upload_document_options_fragment_name_edit_text = 0x7f0a060b;

  public static int upload_fragment_fl_loading = 0x7f0a060c;

  public static int upload_fragment_fragment_holder = 0x7f0a060d;

  public static int validation_details_fragment_actions_title = 0x7f0a060f;

  public static int validation_details_fragment_content_group = 0x7f0a0610;

  public static int validation_details_fragment_content_recycler_view = 0x7f0a0611;

  public static int validation_details_fragment_content_title = 0x7f0a0612;

  public static int validation_details_fragment_information_layout = 0x7f0a0613;

  public static int validation_details_fragment_policy_image_view = 0x7f0a0614;

  public static int validation_details_fragment_signers_group = 0x7f0a0615;

  public static int validation_details_fragment_signers_recycler_view = 0x7f0a0616;

  public static int validation_details_fragment_signers_title = 0x7f0a0617;

  public static int validation_details_fragment_upload_button = 0x7f0a0618;

  public static int validation_details_fragment_validation_policy_description = 0x7f0a0619;

  public static int validation_fragment_fragment_holder = 0x7f0a061a;

  public static int validation_fragment_loading_indicator = 0x7f0a061b;

  public static int validation_fragment_recycler_view = 0x7f0a061c;

  public static int validation_fragment_upload_button = 0x7f0a061d;

  public static int validation_fragment_upload_button_description = 0x7f0a061e;

  public static int validation_fragment_upload_button_icon = 0x7f0a061f;

  public static int validation_fragment_upload_button_separator = 0x7f0a0620;

  public static int validation_fragment_upload_button_title = 0x7f0a0621;

  public static int validation_fragment_upload_title = 0x7f0a0622;

  public static int validation_fragment_validate_button = 0x7f0a0623;

  public static int validation_fragment_validate_title = 0x7f0a0624;

  public static int validation_fragment_validation_policy_title = 0x7f0a0625;

  public static int validation_policy_item_check_image = 0x7f0a0626;

  public static int validation_policy_item_description_text_view = 0x7f0a0627;

  public static int validation_policy_item_icon_image_view = 0x7f0a0628;

  public static int validation_policy_item_title_text_view = 0x7f0a0629;

  public static int validation_status_container = 0x7f0a062a;

  public static int validation_status_layout_icon = 0x7f0a062b;

  public static int validation_status_layout_text_view = 0x7f0a062c;

  public static int verification_code = 0x7f0a062d;

  public static int verifyEmailFragment = 0x7f0a062e;

  /**
   * As with the divider fields, the numbered views are ordered as text, not by number. view11
   * (0x7f0a0633) and view12 (0x7f0a0634) sit between view1 (0x7f0a0632) and view2 (0x7f0a0635).
   */
  public static int view = 0x7f0a0631;

  public static int view1 = 0x7f0a0632;

  public static int view11 = 0x7f0a0633;

  public static int view12 = 0x7f0a0634;

  public static int view2 = 0x7f0a0635;

  public static int view20 = 0x7f0a0636;

  public static int view21 = 0x7f0a0637;

  public static int view27 = 0x7f0a0638;

  public static int view28 = 0x7f0a0639;

  public static int view9 = 0x7f0a063a;

  public static int viewDivider = 0x7f0a063b;

  public static int viewLineBottom = 0x7f0a063c;

  public static int view_button = 0x7f0a063d;

  public static int view_more_button = 0x7f0a063e;

  public static int view_root = 0x7f0a0640;

  public static int warning = 0x7f0a0649;

  public static int webView = 0x7f0a064a;

  public static int web_information_fragment_web_view = 0x7f0a064b;

  public static int web_progress = 0x7f0a064c;

  public static int webview = 0x7f0a064d;

  public static int webview_container = 0x7f0a064e;

  public static int webview_progress = 0x7f0a064f;

  public static int welcomeFragment = 0x7f0a0650;

  /**
   * The last field holds the highest value in the table, 0x7f0a065b. The lowest value is
   * 0x7f0a0031, at the top of the class.
   */
  public static int wrapper_box = 0x7f0a065b;
}
