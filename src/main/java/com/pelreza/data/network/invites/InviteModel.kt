/*
 * Carries an invite token, disclaimer text and company details. Gson fills them from JSON, with
 * snake_case names for two of the fields, and they pass between Android components as a
 * Parcelable. Both classes write their strings in constructor order and read them back in that
 * same order. The company is written inline after the invite's two strings.
 */
package com.pelreza.data.network.invites

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InviteModel(
    val token: String,
    @SerializedName("disclaimer_text")
    val disclamerText: String,
    val company: Company
) : Parcelable {
    /**
     * Reads must match writeToParcel: token, disclaimer, then the company's three strings. The !!
     * makes a null token or disclaimer fail here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Company.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(disclamerText)
        // Writes the company fields directly with no class marker, so the reader must call
        // Company.CREATOR to match.
        company.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "InviteModel(token='$token', disclamerText='$disclamerText', company=$company)"
    }

    class Company(val name: String?, val administrator: String, @SerializedName("contact_details") val contactsDetails: String) :
        Parcelable {
        /**
         * name is the only field read without !!, so it alone may be null after a parcel round
         * trip.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(administrator)
            parcel.writeString(contactsDetails)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Company(name=$name, administrator='$administrator', contactsDetails='$contactsDetails')"
        }

        companion object CREATOR : Parcelable.Creator<Company> {
            override fun createFromParcel(parcel: Parcel): Company {
                return Company(parcel)
            }

            override fun newArray(size: Int): Array<Company?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InviteModel> {
        override fun createFromParcel(parcel: Parcel): InviteModel {
            return InviteModel(parcel)
        }

        override fun newArray(size: Int): Array<InviteModel?> {
            return arrayOfNulls(size)
        }
    }
}
