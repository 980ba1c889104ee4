/*
 * Wraps a SignatureLevelsClass; Gson fills it from the "signatureLevels" JSON key. In a Parcel it
 * adds no bytes of its own: writeToParcel hands the parcel straight to the inner object, and the
 * constructor reads it back with that class's creator, found through kotlinx.parcelize.
 */
package com.pelreza.data.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SignatureLevels(
    @SerializedName("signatureLevels") val signatureLevels: SignatureLevelsClass
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignatureLevels> = Creator()
    }

    constructor(parcel: Parcel) : this(
        parcelableCreator<SignatureLevelsClass>().createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        signatureLevels.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<SignatureLevels> {
        override fun createFromParcel(source: Parcel) = SignatureLevels(source)
        override fun newArray(size: Int) = arrayOfNulls<SignatureLevels>(size)
    }
}
