/*
 * Lists each supported Signicat eID method as an enum constant. Each constant holds the API path,
 * the URL fragments that mark a login success, signing success, error or abort redirect, and the
 * query keys that carry the result code, the error and the type. Each constant also builds its own
 * LoginData subtype from a SignicatIdAuthRequest, so one constant serves both for matching URLs
 * and for building login data.
 */
package com.pelreza.data.repository.e_id.signicatid

import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.signicatid.SignicatIdAuthRequest
import app.strings.j_2

/**
 * Fields ending in Dtp are alternative match strings, and null means the method has no such
 * variant. apiPathSigning, apiPathSigningStatus and nativeAppUrlScheme are set only for
 * SWEDISH_BANK_ID.
 */
enum class SignicatId(
    val apiPath: String,
    val apiPathSigning: String? = null,
    val apiPathSigningStatus: String? = null,
    val loginSuccessUrlExp: String,
    val loginSuccessUrlExpDtp: String? = null,
    val signingSuccessUrlExp: String,

    val loginErrorUrlExp: String,
    val loginErrorUrlExpDtp: String? = null,
    val loginAbortUrlExpDtp: String? = null,
    val codeUrlExp: String,
    val errorUrlExp: String,
    val typeUrlExp: String? = null,

    val nativeAppUrlScheme: String? = null
) {
    /**
     * BANK_ID, MIT_ID and FTN_ID share every URL expression and differ only in apiPath, signing
     * match string and LoginData subtype.
     */
    BANK_ID(
        j_2.a(3690),
        null,
        null,
        "login/signicat/express?status=success",
        "login/signicat/dtp?status=success",
        "nbid-sign",

        "/login/signicat/express?status=error",
        "/login/signicat/dtp?status=error",
        "/login/signicat/dtp?status=abort",
        "sessionId",
        "error",
        null,

        null
    ) {
        override fun getLoginData(request: SignicatIdAuthRequest): LoginData.BankId {
            return LoginData.BankId(
                request.sessionId
            )
        }
    },
    MIT_ID(
        j_2.a(1451),
        null,
        null,
        "login/signicat/express?status=success",
        "login/signicat/dtp?status=success",
        "mitid-sign",

        "/login/signicat/express?status=error",
        "/login/signicat/dtp?status=error",
        "/login/signicat/dtp?status=abort",
        "sessionId",
        "error",
        null,

        null
    ) {
        override fun getLoginData(request: SignicatIdAuthRequest): LoginData.MitId {
            return LoginData.MitId(
                request.sessionId
            )
        }
    },
    FTN_ID(
        j_2.a(3406),
        null,
        null,
        "login/signicat/express?status=success",
        "login/signicat/dtp?status=success",
        "ftn-sign",

        "/login/signicat/express?status=error",
        "/login/signicat/dtp?status=error",
        "/login/signicat/dtp?status=abort",
        "sessionId",
        "error",
        null,

        null
    ) {
        override fun getLoginData(request: SignicatIdAuthRequest): LoginData.FtnId {
            return LoginData.FtnId(
                request.sessionId
            )
        }
    },
    /**
     * Its plain login success and error expressions already point at the dtp path, so the Dtp
     * variants are null.
     */
    SWEDISH_BANK_ID(
        j_2.a(2296),
        "bankidse",
        "bankidse",
        "login/signicat/dtp?status=success",
        null,
        "bankid-se-sign",

        "/login/signicat/dtp?status=error",
        null,
        "/login/signicat/dtp?status=abort",
        "sessionId",
        "error",
        null,

        "bankid:///"
    ) {
        override fun getLoginData(request: SignicatIdAuthRequest): LoginData.SwedishBankId {
            return LoginData.SwedishBankId(
                request.sessionId
            )
        }
    },
    /**
     * Takes its result from the code key rather than sessionId, is the only constant with a type
     * key, and has no Dtp or abort expressions.
     */
    ITSME_EID(
        j_2.a(2057),
        null,
        null,
        "login/itsme",
        null,
        "app.esign.example",

        "/login/itsme?error",
        null,
        null,
        "code",
        "error",
        "type",

        null
    ) {
        // Builds login data from signicatIdCode, to match its code key.
        override fun getLoginData(request: SignicatIdAuthRequest): LoginData.Itsme {
            return LoginData.Itsme(
                request.signicatIdCode
            )
        }
    };

    /**
     * Each constant implements this and fills its LoginData subclass from a single field of the
     * request.
     */
    abstract fun getLoginData(request: SignicatIdAuthRequest): LoginData
}
