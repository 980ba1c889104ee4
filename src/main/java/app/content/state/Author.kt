/*
 * Models who wrote a message as a sealed Parcelable with three cases: Customer, which carries
 * initials plus an optional name and image, and two singleton objects. Customer writes its three
 * strings and reads them back in the same order. Each singleton writes a single int marker, and
 * its CREATOR reads that marker back and returns the existing object, so unparcelling keeps object
 * identity and `when` checks on the sealed type still match.
 */
package app.content.state

import android.os.Parcel
import android.os.Parcelable

sealed class Author : Parcelable {

    data class Customer(
        val initials: String,
        val name: String?,
        val image: String?
    ) : Author() {
        /**
         * Reads in the same order that writeToParcel writes. Initials must be non-null, because a
         * null string at that position makes the `!!` throw NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(initials)
            parcel.writeString(name)
            parcel.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR, so Android's Parcelable lookup finds it as the static field on Customer.
         */
        companion object CREATOR : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                return Customer(parcel)
            }

            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SystemAuthor : Author() {

        /**
         * The int carries no data. It is written so that the matching createFromParcel has a value
         * to consume.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SystemAuthor> = object : Parcelable.Creator<SystemAuthor> {

            override fun createFromParcel(parcel: Parcel): SystemAuthor {
                // Consumes the marker to keep the parcel position aligned with the write side,
                // then returns the singleton instead of building a new instance.
                parcel.readInt()
                return SystemAuthor
            }

            override fun newArray(size: Int): Array<SystemAuthor?> {
                return arrayOfNulls(size)
            }
        }
    }

    object AnonymousAuthor : Author() {
        @JvmField
        val CREATOR: Parcelable.Creator<AnonymousAuthor> = object : Parcelable.Creator<AnonymousAuthor> {
            override fun createFromParcel(parcel: Parcel): AnonymousAuthor {
                parcel.readInt()
                return AnonymousAuthor
            }

            override fun newArray(size: Int): Array<AnonymousAuthor?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
