/*
 * Request body listing the allowed signing methods under allowed_signing_methods.
 */
package com.pelreza.data.network.signing

import com.google.gson.annotations.SerializedName

class UpdateSignatureLevelsRequest(
    @SerializedName("allowed_signing_methods")
    val levels: Array<String>,
)
