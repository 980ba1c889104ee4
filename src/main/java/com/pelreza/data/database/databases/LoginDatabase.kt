/*
 * Keeps the user's last login method and its identifying fields (country, phone, personal code,
 * email) in a private preferences file, and rebuilds them as a typed LoginData. saveLoginData
 * writes a "loginType" key naming an EID entry, plus that type's fields, and removes the fields
 * other types use. The SharedPrefLiveData lambda reads "loginType" first and then only the keys
 * that type needs, wrapping the result in a Resource. Biometric account data from PreferenceStore
 * is attached only when it matches the stored identity, and getCountryEidRelation derives a
 * country/eID relation from the same LiveData.
 */
package com.pelreza.data.database.databases

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelreza.archextensions.SharedPrefLiveData
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.repository.auth.BiometricAccountData
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.ExpectedMissingDataException
import com.pelreza.utils.resource.errors.ResourceNotFoundError
import com.pelreza.utils.resource.errors.ResourceNotFoundException

/**
 * Stores login data in shared preferences.
 */
class LoginDatabase(
    context: Context,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val preferenceStore: PreferenceStore,
    private val logger: Logger,
) {

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("loginData", 0)

    /**
     * The lambda's return value becomes the loginData value: a Success for a recognised login
     * type, or an error resource when a caught exception shows that data is missing.
     */
    private val _loginData = SharedPrefLiveData(sharedPreferences) {
        try {

            // If no login type is stored, this call throws ExpectedMissingDataException before any
            // other key is read. It can also throw ResourceNotFoundException when a phone or
            // personal code needed for the biometric match is absent.
            val encapRegistrationInfo = getBiometricForEid(getLoginType())
            val eid = getLoginType()

            when (eid) {
                EID.SMART_ID -> {
                    // These types need a stored country that matches a Country entry by name;
                    // otherwise `!!` throws a NullPointerException, which neither catch clause
                    // below handles.
                    val country = getCountry()
                    val personalCode = getPersonalCode()
                    Resource.Success(
                        LoginData.SmartId(
                            country = country!!,
                            personalCode = personalCode,
                            biometricAccount = encapRegistrationInfo
                        ),
                    )
                }

                EID.SMART_ID_V3 -> {
                    Resource.Success(
                        LoginData.SmartIdV3(
                            country = getCountry()!!,
                            biometricAccount = encapRegistrationInfo
                        ),
                    )
                }

                EID.MOBILE_ID_IS, EID.MOBILE_ID -> {
                    val country = getCountry()
                    val phone = getPhone()
                    Resource.Success(
                        LoginData.MobileId(
                            country = country!!,
                            phone = phone,
                            biometricAccount = encapRegistrationInfo
                        ),
                    )
                }

                // This type stores no identifier besides the country, so only the biometric
                // account is passed.
                EID.EPARAKSTS -> {
                    Resource.Success(
                        LoginData.EParksts(biometricAccount = encapRegistrationInfo),
                    )
                }

                EID.AUDKENNI -> {
                    Resource.Success(
                        LoginData.Audkenni(
                            personalCode = getPersonalCode(),
                            biometricAccount = encapRegistrationInfo
                        ),
                    )
                }

                // The BankId, MitId, FtnId, SwedishBankId and Itsme branches all read their code
                // from the "personalCode" key, which saveLoginData fills from `code`.
                EID.BANK_ID -> {
                    Resource.Success(
                        LoginData.BankId(
                            code = getPersonalCode(),
                            biometricAccount = encapRegistrationInfo
                        ),
                    )
                }

                EID.MIT_ID -> {
                    Resource.Success(
                        LoginData.MitId(
                            code = getPersonalCode(),
                            biometricAccount = encapRegistrationInfo
                        ),
                    )
                }

                EID.FTN_ID -> {
                    Resource.Success(
                        LoginData.FtnId(
                            code = getPersonalCode(),
                            biometricAccount = encapRegistrationInfo
                        ),
                    )
                }

                EID.SWEDISH_BANK_ID -> {
                    Resource.Success(
                        LoginData.SwedishBankId(
                            code = getPersonalCode(),
                            biometricAccount = encapRegistrationInfo
                        ),
                    )
                }

                EID.ITS_ME_EID -> {
                    Resource.Success(
                        LoginData.Itsme(
                            code = getPersonalCode(),
                            biometricAccount = encapRegistrationInfo
                        ),
                    )
                }

                // Email OTP and SSO results carry no biometric account, although
                // getBiometricForEid was still evaluated above.
                EID.EMAIL_OTP -> {
                    val country = getCountry()
                    val email = getEmail()
                    Resource.Success(
                        LoginData.OTP(
                            country = country!!,
                            email = email
                        ),
                    )
                }

                EID.SSO -> {
                    Resource.Success(
                        LoginData.SSO(
                            email = getEmail()
                        ),
                    )
                }
            }

        } catch (e: ExpectedMissingDataException) {
            // This case covers no saved login type, or a saved name that matches no EID entry. It
            // is logged at debug level and turned into a not-found error instead of being printed
            // as an exception.
            logger.d("LoginDatabase", "Expected missing data: ${e.message}")
            ResourceNotFoundError(e.message ?: "Expected missing data")
        } catch (e: ResourceNotFoundException) {
            // A required field is missing for the stored type, so the exception is printed and its
            // error resource is returned.
            exceptionsPrinter.print(e)
            e.resourceNotFoundError
        }
    }

    /**
     * This is a read-only view that callers observe; writes happen only through saveLoginData.
     */
    val loginData: LiveData<Resource<LoginData>> = _loginData

    /**
     * The stored string must equal an EID entry's name exactly; for example, "MOBILE_ID_IS" gives
     * EID.MOBILE_ID_IS. A missing key and an unknown name both throw the same exception.
     */
    fun getLoginType(): EID {
        logger.d("LoginDatabase", "getLoginType()")
        return (sharedPreferences.getString("loginType", null)
            ?.let { type -> EID.entries.firstOrNull { it.name == type } }
            ?: throw ExpectedMissingDataException("login type not found"))
    }

    fun getPhone(): String {
        logger.d("LoginDatabase", "getPhone()")
        return (sharedPreferences.getString("phone", null)
            ?: throw ResourceNotFoundException("phone not found"))
    }

    /**
     * Unlike the other getters, this one returns null instead of throwing when the key is absent
     * or names no Country entry.
     */
    fun getCountry(): Country? {
        logger.d("LoginDatabase", "getCountry()")
        return (sharedPreferences.getString("country", null)
            ?.let { country -> Country.entries.firstOrNull { it.name == country } })
    }

    fun getEmail(): String {
        logger.d("LoginDatabase", "getEmail()")
        return (sharedPreferences.getString("email", null)
            ?: throw ResourceNotFoundException("email not found"))
    }

    fun getPersonalCode(): String {
        logger.d("LoginDatabase", "getPersonalCode()")
        return (sharedPreferences.getString("personalCode", null)
            ?: throw ResourceNotFoundException("personal code not found"))
    }

    /**
     * Returns the stored biometric registration only when it belongs to the identity saved here.
     * For example, for SMART_ID with stored country LATVIA and personal code "123", a registration
     * with the same country and code is returned, while a different code gives null.
     */
    fun getBiometricForEid(eid: EID): BiometricAccountData? {
        return preferenceStore.getEncapRegistrationInfo().let { encapRegistrationInfo ->
            if (encapRegistrationInfo == null) return null
            when (eid) {
                EID.SMART_ID -> {
                    val country = getCountry()
                    val personalCode = getPersonalCode()
                    if (encapRegistrationInfo.country == country &&
                        encapRegistrationInfo.personalCode == personalCode
                    ) {
                        encapRegistrationInfo
                    } else {
                        null
                    }
                }

                // Both Mobile-ID variants match on the country and the phone number, not on a
                // personal code.
                EID.MOBILE_ID_IS, EID.MOBILE_ID -> {
                    val country = getCountry()
                    val phone = getPhone()
                    if (encapRegistrationInfo.country == country &&
                        encapRegistrationInfo.phoneNumber == phone
                    ) {
                        encapRegistrationInfo
                    } else {
                        null
                    }
                }

                // eParaksts has no stored identifier to compare, so any existing registration is
                // accepted.
                EID.EPARAKSTS -> {
                    encapRegistrationInfo
                }

                // These types share the "personalCode" key, so only that value is compared; the
                // country is ignored.
                EID.AUDKENNI,
                EID.BANK_ID,
                EID.MIT_ID,
                EID.FTN_ID,
                EID.SWEDISH_BANK_ID,
                EID.ITS_ME_EID,
                    -> {
                    val personalCode = getPersonalCode()
                    if (encapRegistrationInfo.personalCode == personalCode) {
                        encapRegistrationInfo
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
    }

    fun saveLoginData(loginData: LoginData) {
        // All writes go through one editor, so the type key and its fields are published together
        // when apply() runs.
        sharedPreferences.edit().apply {
            // This runs for every type. A null country is written as putString(null), which the
            // editor treats as removing the key.
            putString("country", loginData.country?.name)
            // Each branch removes the keys that other login types use, so a later read cannot
            // combine stale fields from an earlier login.
            when (loginData) {
                is LoginData.EParksts -> {
                    putString("loginType", EID.EPARAKSTS.name)
                    remove("phone")
                    remove("personalCode")
                    remove("email")
                }

                is LoginData.MobileId -> {

                    // Iceland is recorded as MOBILE_ID_IS and every other country as MOBILE_ID.
                    // The read side handles both with the same branch.
                    if (loginData.country == Country.ICELAND) {
                        putString("loginType", EID.MOBILE_ID_IS.name)
                    } else {
                        putString("loginType", EID.MOBILE_ID.name)
                    }

                    putString("phone", loginData.phone)
                    remove("personalCode")
                    remove("email")
                }

                is LoginData.SmartId -> {
                    putString("loginType", EID.SMART_ID.name)
                    putString("personalCode", loginData.personalCode)
                    remove("phone")
                    remove("email")
                }

                is LoginData.Audkenni -> {
                    putString("loginType", EID.AUDKENNI.name)
                    putString("personalCode", loginData.personalCode)
                    remove("phone")
                    remove("email")
                }

                is LoginData.BankId -> {
                    putString("loginType", EID.BANK_ID.name)
                    putString("personalCode", loginData.code)
                    remove("phone")
                    remove("email")
                }

                is LoginData.MitId -> {
                    putString("loginType", EID.MIT_ID.name)
                    putString("personalCode", loginData.code)
                    remove("phone")
                    remove("email")
                }

                is LoginData.FtnId -> {
                    putString("loginType", EID.FTN_ID.name)
                    putString("personalCode", loginData.code)
                    remove("phone")
                    remove("email")
                }

                is LoginData.SwedishBankId -> {
                    putString("loginType", EID.SWEDISH_BANK_ID.name)
                    putString("personalCode", loginData.code)
                    remove("phone")
                    remove("email")
                }

                is LoginData.Itsme -> {
                    putString("loginType", EID.ITS_ME_EID.name)
                    putString("personalCode", loginData.code)
                    remove("phone")
                    remove("email")
                }

                is LoginData.OTP -> {
                    putString("loginType", EID.EMAIL_OTP.name)
                    putString("email", loginData.email)
                    remove("personalCode")
                    remove("phone")
                }

                is LoginData.SSO -> {
                    putString("loginType", EID.SSO.name)
                    putString("email", loginData.email)
                    // SSO drops the country written above in the same editor, so an SSO login
                    // leaves no country stored.
                    remove("country")
                    remove("personalCode")
                    remove("phone")
                }

                is LoginData.SmartIdV3 -> {
                    putString("loginType", EID.SMART_ID_V3.name)
                    // SmartIdV3 writes its non-null country again, after the shared line above has
                    // already written loginData.country.
                    putString("country", loginData.country.name)
                    remove("phone")
                    remove("email")
                    remove("personalCode")
                }
            }
            // Editor.apply() updates the in-memory preferences at once and writes them to disk in
            // the background.
            apply()
        }
    }

    /**
     * InProgress and Error pass through unchanged. A Success becomes an error whenever
     * getEIDCountryRelations returns null for the stored login.
     */
    fun getCountryEidRelation(): LiveData<Resource<EIDCountryRelation>> = loginData.map { result ->
        when (result) {
            is Resource.InProgress -> result
            is Resource.Error -> result
            is Resource.Success -> {

                // The exception is thrown and caught inside the same block, only so that the
                // invalid country and eID pair is printed before the not-found error is returned.
                try {
                    Resource.Success(
                        result.data.getEIDCountryRelations()
                            ?: throw ResourceNotFoundException(
                                "Invalid country `${result.data.country?.name}` and eid `${result.data.loginType}` relation"
                            )
                    )
                } catch (e: ResourceNotFoundException) {
                    exceptionsPrinter.print(e)
                    e.resourceNotFoundError
                }
            }
        }
    }

}
