/*
 * Request body that sets whether a qualified signature is required.
 */
package com.pelreza.data.network.signing

import com.google.gson.annotations.SerializedName
import strings.StringTable

data class ChangeQualifiedSignatureRequirementRequest(

    @SerializedName("is_qualified_signature_required")
    val isQualifiedSignatureRequired: Boolean,
) {

    /**
     * The prefix text comes from StringTable, and the closing parenthesis is added here.
     */
    override fun toString(): String = "${StringTable.get(542)}$isQualifiedSignatureRequired)"
}
