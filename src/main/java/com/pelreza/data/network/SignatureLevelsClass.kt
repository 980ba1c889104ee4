/*
 * Groups one Level each under the JSON keys qes, ades and ses; @Parcelize lets Android pass the
 * group in bundles.
 */
package com.pelreza.data.network

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignatureLevelsClass(
    @SerializedName("qes") val qes: Level,
    @SerializedName("ades") val ades: Level,
    @SerializedName("ses") val ses: Level
): Parcelable
