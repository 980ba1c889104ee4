/*
 * Maps layout names to fixed int resource ids, so other code can name a layout through a field
 * instead of a number. The class has only static int fields and a private constructor, so reading
 * a field is the only way to use it. The values follow the order of the names but skip numbers
 * between groups. An id must therefore always be read by field name and never computed from
 * another field's value. The fields are not final, so switch case labels cannot use them.
 */
package com.pelreza;

/**
 * Final and holding only static members; from Java source it is referenced as R$layout, for
 * example R$layout.activity_main.
 */
public final class R$layout {

	/**
	 * The private constructor stops instantiation, because the class holds only static fields.
	 */
	private R$layout() {
	}

	/**
	 * Public static int but not final, so these are not constant expressions: each value is read
	 * when the code runs, and comparisons must use if/else rather than switch.
	 */
	public static int account_info_item = 2131558428;
	public static int activity_auth = 2131558429;
	public static int activity_authenticator = 2131558430;
	public static int activity_document_scanner = 2131558431;
	public static int activity_e_id = 2131558432;
	public static int activity_main = 2131558433;
	public static int activity_sign_up = 2131558434;
	public static int add_participant_fragment = 2131558435;
	public static int add_participants_overview_fragment = 2131558436;
	public static int add_to_address_book_fragment = 2131558437;
	public static int address_book_item = 2131558438;
	public static int app_update_dialog = 2131558439;
	public static int audit_trail_fragment = 2131558440;
	public static int audit_trail_fragment_cell = 2131558441;

	/**
	 * Set to 2131558446, five past audit_trail_fragment_cell at 2131558441, so the gap between
	 * groups is not one.
	 */
	public static int category_tree_fragment = 2131558446;
	public static int category_tree_fragment_toolbar = 2131558447;
	public static int comment_cell = 2131558448;
	public static int comments_fragment = 2131558449;
	public static int company_invite_fragment = 2131558450;
	/**
	 * Set to 2131558452 while company_invite_fragment holds 2131558450, a gap of two.
	 */
	public static int custom_tab_layout = 2131558452;

	/**
	 * The eleven dashboard_item_ names are consecutive, 2131558453 to 2131558463, and several of
	 * them have a _skeleton field right after them.
	 */
	public static int dashboard_item_empty = 2131558453;
	public static int dashboard_item_header = 2131558454;
	public static int dashboard_item_header_skeleton = 2131558455;
	public static int dashboard_item_plan_details = 2131558456;
	public static int dashboard_item_quick_actions = 2131558457;
	public static int dashboard_item_quick_actions_skeleton = 2131558458;
	public static int dashboard_item_unknown = 2131558459;
	public static int dashboard_item_waiting = 2131558460;
	public static int dashboard_item_waiting_skeleton = 2131558461;
	public static int dashboard_item_welcome = 2131558462;
	public static int dashboard_item_welcome_skeleton = 2131558463;
	/**
	 * Set to 2131558479, sixteen past dashboard_item_welcome_skeleton at 2131558463.
	 */
	public static int dialog_country_selection = 2131558479;
	public static int dkb_widget_input_rounded = 2131558480;
	public static int document_container_skeleton = 2131558481;
	public static int document_format_cell = 2131558482;
	public static int document_item_skeleton = 2131558483;
	public static int document_options_fragment = 2131558484;
	public static int document_overview_documents_layout = 2131558485;
	public static int document_overview_fragment = 2131558486;
	public static int document_view_fragment = 2131558487;
	public static int document_view_fragment_toolbar = 2131558488;

	/**
	 * The fragment_ names form one unbroken run of 34 fields, 2131558490 to 2131558523, even
	 * though a blank line splits them in the source: 2131558523 - 2131558490 = 33.
	 */
	public static int fragment_annotation_position = 2131558490;
	public static int fragment_auth_intro = 2131558491;
	public static int fragment_auth_method = 2131558492;
	public static int fragment_auth_sso = 2131558493;
	public static int fragment_auth_sso_url = 2131558494;
	public static int fragment_basic = 2131558495;
	/**
	 * fragment_basic2 (2131558496) is a separate id from fragment_basic (2131558495), so the two
	 * names load different layouts.
	 */
	public static int fragment_basic2 = 2131558496;
	public static int fragment_bottom_sheet_webview = 2131558497;
	public static int fragment_custom_reason = 2131558498;

	public static int fragment_dashboard = 2131558499;
	public static int fragment_dashboard_toolbar = 2131558500;
	public static int fragment_document_decline = 2131558501;
	public static int fragment_e_paraksts = 2131558502;
	public static int fragment_edit_verification_email = 2131558503;
	public static int fragment_eid_verification_code = 2131558504;
	public static int fragment_import_intro_fragment = 2131558505;
	public static int fragment_listing = 2131558506;
	public static int fragment_manage_eids = 2131558507;
	public static int fragment_mobile_id_auth = 2131558508;
	public static int fragment_otp_auth = 2131558509;
	public static int fragment_otp_verification = 2131558510;
	public static int fragment_participants = 2131558511;
	public static int fragment_preview = 2131558512;
	public static int fragment_purpose_reason = 2131558513;
	public static int fragment_select_participant_role = 2131558514;
	public static int fragment_signicat_id_auth = 2131558515;
	public static int fragment_signing_web = 2131558516;
	public static int fragment_smart_id_auth = 2131558517;
	public static int fragment_switch_account = 2131558518;
	public static int fragment_update_email = 2131558519;
	public static int fragment_validation_web = 2131558520;
	public static int fragment_verification_code = 2131558521;
	public static int fragment_verify_email = 2131558522;
	public static int fragment_welcome = 2131558523;
	/**
	 * Set to 2131558575, fifty-two past fragment_welcome at 2131558523, the largest gap in this
	 * class.
	 */
	public static int image_toolbar = 2131558575;
	public static int include_documents_layout = 2131558578;
	public static int include_large_document = 2131558579;
	public static int include_layout_brand = 2131558580;
	public static int information_toast = 2131558581;
	/**
	 * The item_ names form an unbroken run of 21 fields, 2131558582 to 2131558602.
	 */
	public static int item_account = 2131558582;
	public static int item_annotation_position = 2131558583;
	public static int item_category = 2131558584;
	public static int item_category_tree = 2131558585;
	public static int item_country = 2131558586;
	/**
	 * item_country2 (2131558587) and item_country (2131558586) are distinct ids.
	 */
	public static int item_country2 = 2131558587;
	public static int item_document = 2131558588;
	public static int item_document_level = 2131558589;
	public static int item_document_options = 2131558590;
	public static int item_document_preview = 2131558591;
	public static int item_eid = 2131558592;
	public static int item_eid_tool = 2131558593;
	public static int item_for_batch_reminders = 2131558594;
	public static int item_listing = 2131558595;
	public static int item_listing_skeleton = 2131558596;
	public static int item_participant = 2131558597;
	public static int item_participant_popup = 2131558598;
	public static int item_participant_simple = 2131558599;
	public static int item_simple_information = 2131558600;
	public static int item_simply_category = 2131558601;
	public static int item_status = 2131558602;

	/**
	 * The layout_ names run unbroken across 15 fields, 2131558603 to 2131558617, and loading_icon
	 * follows directly at 2131558618.
	 */
	public static int layout_add_more_participants = 2131558603;
	public static int layout_area_drop_down_rounded = 2131558604;
	public static int layout_area_edit_text_flag_rounded = 2131558605;
	public static int layout_area_edit_text_rounded = 2131558606;
	public static int layout_navigation_footer = 2131558607;
	public static int layout_people = 2131558608;
	public static int layout_registration_navigation = 2131558609;
	public static int layout_rounded_button_with_img = 2131558610;
	public static int layout_select_category_dialog = 2131558611;
	public static int layout_select_country_dialog = 2131558612;
	public static int layout_select_document_format_dialog = 2131558613;
	public static int layout_select_status_dialog = 2131558614;
	public static int layout_verification_code_box = 2131558615;
	public static int layout_verification_code_input = 2131558616;
	public static int layout_workflow_section = 2131558617;
	public static int loading_icon = 2131558618;

	/**
	 * Set to 2131558638, twenty past loading_icon at 2131558618.
	 */
	public static int modal_locked_features = 2131558638;

	/**
	 * Set to 2131558677, far past modal_locked_features at 2131558638.
	 */
	public static int pdf_preview_fragment = 2131558677;

	/**
	 * Set to 2131558679, two past pdf_preview_fragment; section_new_account then follows directly
	 * at 2131558680.
	 */
	public static int reminders_fragment = 2131558679;

	public static int section_new_account = 2131558680;
	/**
	 * Set to 2131558684, four past section_new_account at 2131558680.
	 */
	public static int share_fragment = 2131558684;
	public static int share_main_fragment = 2131558685;
	public static int simple_info_layout = 2131558686;
	public static int simple_title_toolbar = 2131558687;
	public static int toolbar_indicator_with_text = 2131558690;
	public static int upload_document_options_fragment = 2131558691;
	public static int upload_fragment = 2131558692;
	public static int validation_details_fragment = 2131558693;
	public static int validation_fragment = 2131558694;
	public static int validation_intro_fragment = 2131558695;
	public static int validation_policy_item = 2131558696;
	public static int validation_status_layout = 2131558697;
	public static int view_divider_padding = 2131558698;
	public static int view_doc_peek = 2131558699;
	public static int view_section_annotation = 2131558700;
	public static int view_section_doc_info = 2131558701;
	public static int view_section_levels = 2131558702;
	public static int view_section_more = 2131558703;
	/**
	 * The five view_workflow_item_ names are consecutive, 2131558704 to 2131558708.
	 */
	public static int view_workflow_item_base = 2131558704;
	public static int view_workflow_item_grouped_bottom = 2131558705;
	public static int view_workflow_item_grouped_center = 2131558706;
	public static int view_workflow_item_grouped_top = 2131558707;
	public static int view_workflow_item_regular = 2131558708;
	public static int web_information_fragment = 2131558709;
}
