package com.pelreza.data.repository.auth

import android.os.Parcel
import android.os.Parcelable
import com.pelreza.data.repository.e_id.EID

/**
 * The account the biometric authenticator was activated for: how and where the user signed in,
 * and who they are.
 */
data class BiometricAccountData(
    val eid: EID,
    val country: Country,
    val email: String?,
    val code: String?,
    val phone: String?,
) : Parcelable {

    val personalCode: String? get() = code

    val phoneNumber: String? get() = phone

    constructor(parcel: Parcel) : this(
        EID.valueOf(parcel.readString()!!),
        Country.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eid.name)
        parcel.writeString(country.name)
        parcel.writeString(email)
        parcel.writeString(code)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiometricAccountData> = object : Parcelable.Creator<BiometricAccountData> {
            override fun createFromParcel(parcel: Parcel): BiometricAccountData = BiometricAccountData(parcel)

            override fun newArray(size: Int): Array<BiometricAccountData?> = arrayOfNulls(size)
        }
    }
}
