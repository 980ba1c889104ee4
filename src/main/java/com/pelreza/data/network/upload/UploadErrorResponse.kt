/*
 * Models an upload error body parsed with Gson: an overall status, message and code, plus a list
 * of per-field errors. Only the nested Error is Parcelable. It writes the message, then an Int
 * presence flag, then the code if one is present, then the field, and createFromParcel reads them
 * in that same order.
 */
package com.pelreza.data.network.upload

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringTable
import com.google.gson.annotations.SerializedName

data class UploadErrorResponse(
    public val status: String?,
    public val message: String?,
    @SerializedName("error_code") public val errorCode: Int?,
    @SerializedName("errors") public val errors: List<Error>?,
) {
    data class Error(
        @SerializedName("message") public val message: String?,
        @SerializedName("error_code") public val errorCode: Int?,
        @SerializedName("field") val field: String?,
    ) : Parcelable{
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            // Presence flag first, then the value itself
            if (errorCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(errorCode)
            }
            parcel.writeString(field)
        }

        override fun toString(): String = StringTable.get(989) + "$message, errorCode=$errorCode, field=$field)"

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(
                    message = parcel.readString(),
                    errorCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                    field = parcel.readString())
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String = StringTable.get(366) + "$status, message=$message, errorCode=$errorCode, errors=$errors)"
}
