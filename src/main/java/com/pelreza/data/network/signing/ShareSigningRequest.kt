/*
 * Request body that shares a signing with a list of signers and an optional comment. Each Signer
 * holds whichever contact identifiers the caller has, and Gson maps its multi-word fields to
 * snake_case keys through SerializedName.
 */
package com.pelreza.data.network.signing

import com.pelreza.data.network.SigningPurpose
import com.google.gson.annotations.SerializedName
import strings.StringTable

class ShareSigningRequest(
    val signers: List<ShareSigningRequest.Signer>,
    val comment: String?,
) {

    /**
     * A signer carries whichever identifiers it has; the last four default to null so callers can
     * omit them.
     */
    data class Signer(
        val email: String?,
        val code: String?,
        val phone: String?,
        @SerializedName("country_code")
        val countryCode: String?,
        @SerializedName("category_token")
        val categoryToken: String?,
        val role: String?,
        @SerializedName("custom_reason")
        val customReason: String? = null,
        @SerializedName("signing_purpose")
        val signingPurpose: SigningPurpose? = null,
        @SerializedName("contact_token")
        val contactToken: String? = null,
        @SerializedName("full_name")
        val fullName: String? = null,
    ) {

        /**
         * Lists all ten fields in declaration order after a prefix taken from StringTable, so the
         * text stays in step with the data class fields only if both are edited together.
         */
        override fun toString(): String =
            "${StringTable.get(3926)}$email, code=$code, phone=$phone, countryCode=$countryCode, " +
                "categoryToken=$categoryToken, role=$role, customReason=$customReason, " +
                "signingPurpose=$signingPurpose, contactToken=$contactToken, fullName=$fullName)"
    }
}
