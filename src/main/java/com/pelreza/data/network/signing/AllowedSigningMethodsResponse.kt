/*
 * Response whose signatureLevels field is read from the same JSON key and stays null when it is
 * absent.
 */
package com.pelreza.data.network.signing

import com.pelreza.data.network.SignatureLevelsClass
import com.google.gson.annotations.SerializedName

class AllowedSigningMethodsResponse(
    @SerializedName("signatureLevels")
    val signatureLevels: SignatureLevelsClass?,
)
