/*
 * Lists the signing purposes, each with the string used on the wire, a string-resource title and
 * whether the user may change it, and only SIGNATURE is fixed; @SerializedName makes Gson read and
 * write the same strings as param.
 */
package com.pelreza.data.network

import com.pelreza.R
import com.google.gson.annotations.SerializedName

enum class SigningPurpose(
        val param: String,
        val title: Int,
        val canChange: Boolean) {

    @SerializedName("acknowledgement")
    ACKNOWLEDGEMENT("acknowledgement", R.string.acknowledgement, true),
    @SerializedName("copy-certification")
    COPY_CERTIFICATION("copy-certification", R.string.purpose_copy_certification, true),
    @SerializedName("visa")
    VISA("visa", R.string.visa, true),
    @SerializedName("signature")
    SIGNATURE("signature", R.string.signature, false);

    companion object {
        /**
         * Matches on param, not the enum name, so "copy-certification" finds COPY_CERTIFICATION; a
         * null or unknown string returns null.
         */
        fun from(source: String?): SigningPurpose? {
            return SigningPurpose.entries.find { it.param == source }
        }
    }

}
