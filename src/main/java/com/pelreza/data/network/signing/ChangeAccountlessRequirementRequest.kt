/*
 * Sends one boolean that Gson writes under the JSON key is_account_not_required, whatever the
 * Kotlin property is called.
 */
package com.pelreza.data.network.signing

import com.google.gson.annotations.SerializedName
import strings.StringTable

data class ChangeAccountlessRequirementRequest(
    @SerializedName("is_account_not_required")
    val isQualifiedSignatureRequired: Boolean
) {
    /**
     * Builds its text from a StringTable entry, then the flag value and a closing parenthesis.
     */
    override fun toString(): String =
        "${StringTable.get(3316)}$isQualifiedSignatureRequired)"
}
