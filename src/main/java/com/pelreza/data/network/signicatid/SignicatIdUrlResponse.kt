/*
 * Wraps one non-null URL string read from a server response.
 */
package com.pelreza.data.network.signicatid

class SignicatIdUrlResponse(
    val url: String,
) {
    /**
     * Delegates to Any.toString, so printed output omits the URL.
     */
    override fun toString(): String = super.toString()
}
