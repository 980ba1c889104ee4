/*
 * Models the login credentials for each supported sign-in method as a sealed hierarchy. Each
 * subclass fixes its eID type, and single-country methods also fix their country through the
 * superclass constructor. Callers branch on eid or loginType and call getEIDCountryRelations to
 * find the matching EIDCountryRelation entry. Every subclass is a Parcelable: most use Parcelize,
 * while Audkenni writes and reads its parcel by hand. The biometric account is the only mutable
 * field, so it can be attached after the instance is built.
 */
package com.pelreza.data.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.pelreza.data.repository.auth.BiometricAccountData
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.data.repository.e_id.EID
import kotlinx.parcelize.Parcelize

/**
 * The constructor country is null only for SSO. Subclasses that take a country override it with a
 * non-null value, and the rest hard-code it here.
 */
sealed class LoginData(open val country: Country?) : Parcelable {

    abstract val eid: EID
    abstract var biometricAccount : BiometricAccountData?

    val loginType: EID get() = eid

    // SSO relations are matched by eID only; the rest need the country as well
    fun getEIDCountryRelations(): EIDCountryRelation? =
        EIDCountryRelation.entries.firstOrNull {
            // Returns the first matching entry in declaration order, or null if none matches. For
            // example, a MobileId for Iceland has eid MOBILE_ID_IS, so it matches only an entry
            // pairing ICELAND with MOBILE_ID_IS.
            when (eid) {
                EID.SSO -> it.eID == loginType
                else -> it.country == country && it.eID == loginType
            }
        }

    interface PersonalCodeLoginData {
        val personalCode: String
    }

    @Parcelize
    data class MobileId(
        override val country: Country,
        val phone: String,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(country) {
        /**
         * Declared in the body rather than the constructor, so Parcelize does not write it and
         * data-class equality ignores it. It is recomputed from country whenever an instance is
         * rebuilt from a parcel.
         */
        override val eid = if (country == Country.ICELAND) EID.MOBILE_ID_IS else EID.MOBILE_ID
    }

    @Parcelize
    data class SmartId(
        override val country: Country,
        override val personalCode: String,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(country), PersonalCodeLoginData {
        override val eid = EID.SMART_ID
    }

    @Parcelize
    data class SmartIdV3(
        override val country: Country,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(country) {
        override val eid = EID.SMART_ID_V3
    }

    @Parcelize
    data class Itsme(
        val code: String?,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(Country.BELGIUM) {
        override val eid = EID.ITS_ME_EID
    }

    @Parcelize
    data class OTP(
        override val country: Country,
        val email: String,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(country) {
        override val eid = EID.EMAIL_OTP
    }

    data class Audkenni(
        override val personalCode: String,
            override var biometricAccount: BiometricAccountData? = null

        ) : LoginData(Country.ICELAND), PersonalCodeLoginData,
        Parcelable {
        override val eid: EID = EID.AUDKENNI

        /**
         * Writes personalCode, then a 0 or 1 presence flag, then the biometric account's own
         * fields only when the flag is 1. createFromParcel must read them back in exactly this
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(personalCode)
            if(biometricAccount == null){
                dest.writeInt(0)
            }else {
                dest.writeInt(1)
                biometricAccount!!.writeToParcel(dest, flags)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Audkenni> {
                // Reads the flag before handing the parcel to BiometricAccountData.CREATOR, so a
                // null account consumes only the int.
                override fun createFromParcel(parcel: Parcel): Audkenni =
                    Audkenni(parcel.readString()!!,
                        if(parcel.readInt() == 0)  null else BiometricAccountData.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<Audkenni?> = arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    data class MitId(
        val code: String?,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(Country.DENMARK) {
        override val eid = EID.MIT_ID
    }

    @Parcelize
    data class FtnId(
        val code: String?,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(Country.FINLAND) {
        override val eid = EID.FTN_ID
    }

    @Parcelize
    data class BankId(
        val code: String?,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(Country.NORWAY) {
        override val eid = EID.BANK_ID
    }

    @Parcelize
    data class SwedishBankId(
        val code: String?,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(Country.SWEDEN) {
        override val eid = EID.SWEDISH_BANK_ID
    }

    @Parcelize
    data class EParksts(
        override var biometricAccount: BiometricAccountData? = null
        ) : LoginData(Country.LATVIA) {
        override val eid = EID.EPARAKSTS
    }

    @Parcelize
    data class SSO(
        val email: String,
        override var biometricAccount: BiometricAccountData? = null
    ) : LoginData(null) {
        override val eid = EID.SSO
    }
}
