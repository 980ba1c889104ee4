/*
 * Parcelable holder of video-signature details, all of them nullable. Each nullable number is
 * written as a presence int (0 absent, 1 present) followed by the value when present, and Creator
 * reads the same sequence back, so both sides must change together.
 */
package com.pelreza.data.network.signing

import android.os.Parcel
import android.os.Parcelable

class VideoSignatureData(
    val url: String?,
    val price: Float?,
    val signaturesLeft: Int?,
    val tooltip: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // For example, a null price writes only 0, while a price of 2.5 writes 1 and then 2.5.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        if (signaturesLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(signaturesLeft)
        }
        parcel.writeString(tooltip)
    }

    class Creator : Parcelable.Creator<VideoSignatureData> {
        /**
         * Named arguments are evaluated in the order written, so each presence int is read before
         * its value; reordering them would misalign the parcel.
         */
        override fun createFromParcel(source: Parcel): VideoSignatureData = VideoSignatureData(
            url = source.readString(),
            price = if (source.readInt() == 0) null else source.readFloat(),
            signaturesLeft = if (source.readInt() == 0) null else source.readInt(),
            tooltip = source.readString(),
        )

        override fun newArray(size: Int): Array<VideoSignatureData?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSignatureData> = Creator()
    }
}
