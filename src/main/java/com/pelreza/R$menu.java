/*
 * Holds int resource ids for five menu entries; each one is read by field name, because the values
 * are not consecutive.
 */
package com.pelreza;

public final class R$menu {

	private R$menu() {
	}

	public static int activity_main_drawer = 2131689472;
	public static int menu_document_view = 2131689475;
	public static int menu_item_preview = 2131689476;
	public static int menu_listing = 2131689477;
	public static int menu_search = 2131689478;
}
