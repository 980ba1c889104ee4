/*
 * Carries an uploaded document's token, name, size and format through a Parcel. writeToParcel
 * writes the four fields in a fixed order, and CREATOR reads them back in that same order. The
 * format is stored as its enum constant name.
 */
package com.pelreza.presentation.features.validation

import android.os.Parcel
import android.os.Parcelable

import com.pelreza.presentation.features.upload.DocumentFormat

data class UploadedFile(
        val token: String,
        val name: String,
        val size: Long,
        val format: DocumentFormat
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeString(format.name)
    }

    companion object CREATOR : Parcelable.Creator<UploadedFile> {
        /**
         * The !! assertions throw if a string read back is null, and valueOf throws if the stored
         * name matches no DocumentFormat constant.
         */
        override fun createFromParcel(parcel: Parcel): UploadedFile = UploadedFile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                DocumentFormat.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<UploadedFile?> = arrayOfNulls(size)
    }

}
