/*
 * Gson request body carrying an optional country code under the JSON key country_code.
 */
package com.pelreza.data.network.login.smartid_v3

import com.google.gson.annotations.SerializedName
import app.strings.j_2

data class AuthSmartIdV3Request(
    @SerializedName("country_code") val countryCode: String?
) {
    /**
     * Prefix text comes from j_2.a(1307), and a null code prints as null.
     */
    override fun toString(): String = j_2.a(1307) + countryCode + ")"
}
