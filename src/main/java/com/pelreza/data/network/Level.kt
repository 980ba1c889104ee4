/*
 * Holds one level: its list of Method entries, two flags and a tooltip. It can be flattened into
 * an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must stay in
 * the same order: a count, then each Method through its own parcel code, then the two flags as
 * ints, then the tooltip.
 */
package com.pelreza.data.network

import android.os.Parcel
import android.os.Parcelable

data class Level(
    val methods: List<Method>,
    val overrideEnabled: Boolean,
    val selected: Boolean,
    val tooltip: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Level> = Creator()
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { methodsSize ->
            val methods = ArrayList<Method>(methodsSize)
            for (i in 0 until methodsSize) {
                val method = Method.CREATOR.createFromParcel(parcel)
                methods.add(method)
            }

            methods
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(methods.count())
        for (method in methods) {
            method.writeToParcel(dest, flags)
        }

        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true, so a
        // written 1 comes back as true.
        dest.writeInt(if (overrideEnabled) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(tooltip)
    }

    class Creator : Parcelable.Creator<Level> {
        override fun createFromParcel(source: Parcel) = Level(source)
        override fun newArray(size: Int) = arrayOfNulls<Level>(size)
    }
}
