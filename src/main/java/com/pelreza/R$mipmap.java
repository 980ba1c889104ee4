/*
 * Holds one int resource id, ic_launcher, which has a different value from the launcher fields in
 * R$drawable.
 */
package com.pelreza;

public final class R$mipmap {

	private R$mipmap() {
	}

	public static int ic_launcher = 2131755008;
}
