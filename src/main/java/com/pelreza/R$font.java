/*
 * Holds int resource ids for two font entries, each read by field name.
 */
package com.pelreza;

public final class R$font {

	private R$font() {
	}

	public static int roboto = 2131296256;
	public static int roboto_medium = 2131296257;
}
