package com.pelreza.presentation.features.signing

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
         * A null list gives an empty result. Unknown strings are dropped, and the result follows
         * declaration order with no duplicates, whatever the order of the input.
         */
        fun findMatches(values: List<String>?): List<SigningMethod> {
            values?.let {
                return entries.filter { values.contains(it.value) }
            }
            return emptyList()
        }

    }
}
