/*
 * Describes one selectable method by label, value, three flags and an optional tooltip. It writes
 * these to a Parcel and reads them back field by field in one fixed order.
 */
package com.pelreza.data.network

import android.os.Parcel
import android.os.Parcelable

data class Method(
    val label: String,
    val value: String,
    val selected: Boolean,
    val disabled: Boolean,
    val videoBased: Boolean,
    val tooltip: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Method> = Creator()
    }

    /**
     * Label and value must have been written non-null, because the !! throws otherwise; tooltip
     * may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun toString(): String =
        "Method(label='$label', value='$value', selected=$selected, disabled=$disabled" +
            ",videoBased=$videoBased, tooltip=$tooltip)"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeInt(if (videoBased) 1 else 0)
        // Written last, so Level, which reads each Method inline from the same parcel, resumes
        // right after this field.
        parcel.writeString(tooltip)
    }

    class Creator : Parcelable.Creator<Method> {
        override fun createFromParcel(parcel: Parcel) = Method(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Method>(size)
    }
}
