/*
 * Holds int resource ids for two navigation entries, each read by field name.
 */
package com.pelreza;

public final class R$navigation {

	private R$navigation() {
	}

	public static int auth = 2131820544;
	public static int e_paraksts = 2131820545;
}
