/*
 * Gson request body that sends the signers to keep or update together with those to remove, each
 * identified by a token, with an optional action, custom reason and signing purpose.
 */
package com.pelreza.data.network.listing

import com.pelreza.data.network.SigningPurpose
import com.google.gson.annotations.SerializedName

data class UpdateAccessManagementRequest(
    val signers: List<Signer>,
    @SerializedName("removed_signers")
    val removedSigners: List<Signer>
) {
    data class Signer(
        val token: String,
        val action: String? = null,
        @SerializedName("custom_reason")
        val customReason: String? = null,
        @SerializedName("signing_purpose")
        val signingPurpose: SigningPurpose? = null
    )
}
