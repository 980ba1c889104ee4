/*
 * Describes a validated document's result as Gson maps it from JSON. Fields marked with
 * @SerializedName read snake_case keys, and the rest match their JSON keys by field name. Nested
 * classes hold the content items and the coded error and warning messages, and signers reuse
 * Signing.Signer.
 */
package com.pelreza.data.network.validation

import com.pelreza.data.network.signing.Signing
import com.google.gson.annotations.SerializedName

class ValidateByPolicyResponse(
    val name: String,
    val type: String,
    @SerializedName("sub_type") val subType: String,
    @SerializedName("mime_type") val mimeType: String,
    val size: Long,
    @SerializedName("allow_signing") val allowSigning: Boolean,
    @SerializedName("is_valid") val isValid: Boolean,
    @SerializedName("valid_to") val validTO: String?,
    val standard: String?,
    val category: String?,
    val content: Content?,
    val errors: List<Warning>,
    val warnings: List<Warning>,
    val signers: List<Signing.Signer>,
) {
    /**
     * Only main is declared non-null; attachments and appendices may be absent, so readers must
     * null-check them.
     */
    class Content(
        val main: List<ContentItem>,
        val attachments: List<ContentItem>?,
        val appendices: List<ContentItem>?,
    )

    class ContentItem(
        val name: String,
        val size: Long,
        val mimetype: String,
        val token: String,
        val url: String,
    )

    class Warning(
        val message: String,
        @SerializedName("error_code") val errorCode: Int,
    )
}
