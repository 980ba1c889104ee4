/*
 * A signature level option that Android can pass through a Parcel, written and read by hand.
 * writeToParcel and Creator must keep the same field order: id, label, the three flags as ints,
 * then tooltip.
 */
package com.pelreza.presentation.features.documentview.tabs

import android.os.Parcel
import android.os.Parcelable

class SignatureLevel(
    val id: String,
    val label: String,
    var selected: Boolean,
    val disabled: Boolean,
    val videoBased: Boolean,
    val tooltip: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeInt(if (videoBased) 1 else 0)
        dest.writeString(tooltip)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignatureLevel> = Creator()
    }

    class Creator : Parcelable.Creator<SignatureLevel> {
        override fun createFromParcel(source: Parcel): SignatureLevel {
            // id and label are asserted non-null, so a parcel holding null in either place throws;
            // only tooltip may be null.
            val id = source.readString()!!
            val label = source.readString()!!
            // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
            val selected = source.readInt() != 0
            val disabled = source.readInt() != 0
            val videoBased = source.readInt() != 0
            val tooltip = source.readString()
            return SignatureLevel(id, label, selected, disabled, videoBased, tooltip)
        }

        override fun newArray(size: Int): Array<SignatureLevel?> {
            return arrayOfNulls(size)
        }
    }
}
