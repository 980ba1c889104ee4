/*
 * Models the body of a create-signing call: type, name, file tokens, signers and allowed signing
 * methods, plus optional settings that default to null. Annotated fields take the given snake_case
 * JSON keys.
 */
package com.pelreza.data.network.upload

import com.pelreza.data.network.SigningPurpose
import com.google.gson.annotations.SerializedName

data class CreateSigningRequest(
    val type: String,
    val name: String,
    val files: List<File>,
    val signers: List<Signer>,
    val categories: List<String>? = null,
    val deadline: String? = null,
    @SerializedName("hard_deadline") val hardDeadLine: Boolean? = null,
    @SerializedName("postback_url") val postbackUrl: String? = null,
    @SerializedName("require_qualified_signatures") val requireQualifiedSignatures: Boolean? = null,
    val comment: String? = null,
    @SerializedName("annotation_position") val annotationPosition: String? = null,
    @SerializedName("annotation_personal_code") val annotationPersonalCode: Boolean? = null,
    @SerializedName("require_account") val requireAccount: Boolean? = null,
    @SerializedName("allowed_signing_methods") val allowedMethods: List<String>,
) {
    /**
     * A file referenced by token; its type is optional.
     */
    data class File(
        val token: String,
        val type: String? = null
    )

    /**
     * Every identifying field is nullable and has no default, so callers pass each one explicitly,
     * even as null.
     */
    data class Signer(
        @SerializedName("user_token") val userToken: String?,
        @SerializedName("contact_token") val contactToken: String?,
        val code: String?,
        @SerializedName("country_code") val countryCode: String?,
        val email: String?,
        val phone: String?,
        val role: String? = null,
        @SerializedName("custom_reason") val customReason: String? = null,
        @SerializedName("signing_purpose") val signingPurpose: SigningPurpose? = null
    )
}
