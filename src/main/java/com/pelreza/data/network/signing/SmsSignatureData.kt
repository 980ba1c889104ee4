/*
 * Parcelable holder of an SMS-signature URL, a country-based disabled flag and an optional
 * tooltip. writeToParcel and Creator must use the same field order: url, flag as an int, then
 * tooltip.
 */
package com.pelreza.data.network.signing

import android.os.Parcel
import android.os.Parcelable

class SmsSignatureData(
    val url: String,
    val isDisabledBasedOnCountry: Boolean,
    val tooltip: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // The flag is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isDisabledBasedOnCountry) 1 else 0)
        dest.writeString(tooltip)
    }

    class Creator : Parcelable.Creator<SmsSignatureData> {
        /**
         * Reads fields in write order; url is never null when written, so the assertion holds for
         * parcels made by writeToParcel.
         */
        override fun createFromParcel(source: Parcel): SmsSignatureData =
            SmsSignatureData(
                url = source.readString()!!,
                isDisabledBasedOnCountry = source.readInt() != 0,
                tooltip = source.readString(),
            )

        override fun newArray(size: Int): Array<SmsSignatureData?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds CREATOR as a static field, hence JvmField.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SmsSignatureData> = Creator()
    }
}
