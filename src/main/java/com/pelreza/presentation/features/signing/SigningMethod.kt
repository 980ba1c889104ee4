/*
 * Links the method identifier strings the server uses to enum entries, and links each EID to the
 * method used to sign with it. findMatches keeps the entries whose value appears in a given list,
 * and returns an empty list for null input. EID.signingMethod gives NULL for e-IDs that have no
 * method.
 */
package com.pelreza.presentation.features.signing

import com.pelreza.data.repository.e_id.EID

enum class SigningMethod(val value: String) {
    MOBILE_SK("mobile_sk"),
    MOBILE_AUDKENNI("mobile_audkenni"),
    SMART_ID("smartid"),
    SC("sc"),
    AUDKENNI_APP("audkenni_app"),
    EPARAKSTS_MOBILE("eparaksts_mobile"),
    ITSME("itsme"),
    BANKID_NO("bankid_no"),
    NBID("nbid"),
    FTN("ftn"),
    MITID("mitid"),
    SE_BANKID("se_bankid"),
    IDIN("idin"),
    SMS_OTP("sms_otp"),
    ELECTRONIC_ID("electronic_id"),
    SWISSCOM("swisscom"),
    NULL("");

    companion object {
        /**
         * Filters over entries, so results follow declaration order and never repeat. For example,
         * ["sc", "smartid", "x"] gives [SMART_ID, SC], and the unknown "x" is dropped.
         */
        fun findMatches(values: List<String>?): List<SigningMethod> {
            values?.let {
                return entries.filter { values.contains(it.value) }
            }
            return emptyList()
        }

    }
}

/**
 * The signing method the server names for signing with this e-ID; NULL where it signs through a
 * web page instead (e-mail code, SSO).
 */
val EID.signingMethod: SigningMethod
    get() = when (this) {
        // The when is an expression with no else branch, so every EID constant must be mapped here
        // for this to compile.
        EID.AUDKENNI -> SigningMethod.AUDKENNI_APP
        EID.BANK_ID -> SigningMethod.BANKID_NO
        EID.EPARAKSTS -> SigningMethod.EPARAKSTS_MOBILE
        EID.FTN_ID -> SigningMethod.FTN
        EID.ITS_ME_EID -> SigningMethod.ITSME
        EID.MIT_ID -> SigningMethod.MITID
        EID.MOBILE_ID -> SigningMethod.MOBILE_SK
        EID.MOBILE_ID_IS -> SigningMethod.MOBILE_AUDKENNI
        EID.SMART_ID, EID.SMART_ID_V3 -> SigningMethod.SMART_ID
        EID.SWEDISH_BANK_ID -> SigningMethod.SE_BANKID
        EID.EMAIL_OTP, EID.SSO -> SigningMethod.NULL
    }
