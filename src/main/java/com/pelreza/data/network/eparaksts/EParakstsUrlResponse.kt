/*
 * Wraps one url; toString skips the data-class output and uses Any's default.
 */
package com.pelreza.data.network.eparaksts

data class EParakstsUrlResponse(
    val url: String,
) {
    override fun toString(): String = super.toString()
}
