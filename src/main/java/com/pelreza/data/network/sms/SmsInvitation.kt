/*
 * Carries a status and optional message, filled by Gson from the annotated JSON keys, and makes
 * them Parcelable so the value can travel in a Parcel.
 */
package com.pelreza.data.network.sms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SmsInvitation(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsInvitation> = object : Parcelable.Creator<SmsInvitation> {
            // Reads in the order writeToParcel writes: status first, which must be non-null or the
            // !! throws.
            override fun createFromParcel(parcel: Parcel) = SmsInvitation(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<SmsInvitation?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(message)
    }
}
