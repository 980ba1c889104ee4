/*
 * Models the JSON error body of an OTP init call, mapped by Gson, where the "errors" object may
 * hold a per-field email error. Only the nested Data and Email types are Parcelable, written by
 * hand: Data writes a presence flag and then hands off to Email, whose fields are read back in the
 * same order.
 */
package com.pelreza.data.network.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpInitErrorResponse(
    val status: String,
    val message: String,
    val code: Int?,
    @SerializedName("error_code") val errorCode: Int,
    @SerializedName("errors") val data: Data?,
) {
    /**
     * Parcel layout is an int flag, 1 when email is present and 0 otherwise, followed by Email's
     * fields only when the flag is 1.
     */
    data class Data(
        @SerializedName("email") val email: Email?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                // Any nonzero flag counts as present, so the parcel must be positioned exactly
                // where writeToParcel began.
                override fun createFromParcel(source: Parcel) = Data(
                    if (source.readInt() != 0) Email.CREATOR.createFromParcel(source) else null
                )

                override fun newArray(size: Int) = arrayOfNulls<Data>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (email != null) {
                dest.writeInt(1)
                email.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
        }
    }

    /**
     * Parcel layout is message, then an int flag for error_code with the value following only when
     * the flag is 1, then field; both methods must keep this order.
     */
    data class Email(
        val message: String?,
        val error_code: Int?,
        val field: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Email> {
                override fun createFromParcel(source: Parcel) = Email(
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Email>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            if (error_code == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(error_code)
            }
            dest.writeString(field)
        }
    }
}
