/*
 * Base exception for the client API, pairing every exception with an ErrorCode. Subclasses choose
 * one of the constructors. isRecoverableError classifies the code as recoverable or not. toString
 * builds ClassName[fields] by calling the overridable appendFields, so a subclass adds fields by
 * appending after the super call.
 */
package com.ixlevan.encap.android.client.api.exception

import androidx.annotation.Keep
import strings.StringTable

open class ErrorCodeException : Exception {

    /**
     * Every constructor sets it. Afterwards only this class and its subclasses can reassign it.
     */
    var errorCode: ErrorCode
        protected set

    @Keep
    constructor(cause: Throwable?, errorCode: ErrorCode) : super(cause) {
        this.errorCode = errorCode
    }

    constructor(msg: String?, cause: Throwable?, errorCode: ErrorCode) : super(msg, cause) {
        this.errorCode = errorCode
    }

    constructor(msg: String?, errorCode: ErrorCode) : super(msg) {
        this.errorCode = errorCode
    }

    /**
     * True only for the codes listed here: invalid input format, the listed biometric prompt
     * acquisition and error codes, and server authentication failure. Any other code gives false.
     */
    val isRecoverableError: Boolean
        get() {
            return when (errorCode) {
                ErrorCode.clientErrorInvalidInputFormat,
                ErrorCode.clientErrorAndroidBiometricPromptAcquiredPartial,
                ErrorCode.clientErrorAndroidBiometricPromptAcquiredInsufficient,
                ErrorCode.clientErrorAndroidBiometricPromptAcquiredTooFast,
                ErrorCode.clientErrorAndroidBiometricPromptAcquiredTooSlow,
                ErrorCode.clientErrorAndroidBiometricPromptAuthenticationFailed,
                ErrorCode.clientErrorAndroidBiometricPromptUnexpectedHelpCode,
                ErrorCode.clientErrorAndroidBiometricPromptErrorLockout,
                ErrorCode.clientErrorAndroidBiometricPromptErrorLockoutPermanent,
                ErrorCode.clientErrorAndroidBiometricPromptErrorCanceled,
                ErrorCode.clientErrorAndroidBiometricPromptErrorUserCanceled,
                ErrorCode.clientErrorAndroidBiometricPromptAcquiredImagerDirty,
                ErrorCode.clientErrorAndroidBiometricPromptErrorNegativeButton,
                ErrorCode.serverErrorAuthenticationFailed,
                ErrorCode.clientErrorAndroidBiometricPromptErrorNoDeviceCredential,
                ErrorCode.clientErrorAndroidBiometricPromptErrorSecurityUpdateRequired -> true
                else -> false
            }
        }

    override fun toString(): String {
        val sb = StringBuilder()
                .append(this.javaClass.name)
                .append('[')
        // appendFields writes into sb in place, so its return value is not needed here.
        appendFields(sb)
        return sb.append(']').toString()
    }

    /**
     * Appends the message after a string table label, then recoverability, then the error code,
     * then the cause if one is set. Overrides call super first to keep these fields in front.
     */
    open fun appendFields(writer: StringBuilder): StringBuilder {
        return writer
                .append(StringTable.lookup(1908) + localizedMessage)
                .append(", isRecoverable=" + isRecoverableError)
                .append(", errorCode=" + errorCode)
                .append(if (cause == null) "" else ", cause=" + cause)
    }
}
