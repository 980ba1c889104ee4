/*
 * Turns BiometricPrompt callbacks into results for an AsyncCallback. Errors, failed attempts and
 * help messages are each wrapped in a BiometricAuthenticationException carrying a mapped ErrorCode
 * and handed to AuthRetryState.deliver, while success posts successAction to the main thread. The
 * shared AuthRetryState.pending flag links two callbacks on brand-specific devices:
 * onAuthenticationFailed sets it and cancels the prompt, and the next onAuthenticationError that
 * sees it clears it and reports the failure instead of the cancellation error.
 */
package com.ixlevan

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.ixlevan.encap.android.client.api.AsyncCallback
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptAuthParameter
import com.ixlevan.encap.android.client.api.exception.BiometricAuthenticationException
import com.ixlevan.encap.android.client.api.exception.ErrorCode
import strings.StringTable

/**
 * parameter is used only for its cancellationSignal, which onAuthenticationFailed cancels.
 */
class SendChatMessageUseCase(
    val successAction: Runnable,
    val state: AuthRetryState,
    val callback: AsyncCallback,
    val parameter: DeviceAndroidBiometricPromptAuthParameter
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Both checks must hold: the brand must contain the string from StringTable entry 586, and
        // a failed attempt must have set pending. Otherwise the error is reported as it came.
        if (Build.BRAND.contains(StringTable.get(586)) && state.pending) {
            // The error follows a cancellation made after a failed attempt; report it as that failure.
            state.pending = false
            // Because pending was cleared, a later error is mapped normally; this one carries the
            // failed-attempt message and code rather than errString.
            AuthRetryState.deliver(callback, BiometricAuthenticationException(StringConstants.AUTHENTICATION_FAILED_MESSAGE, ErrorCode.clientErrorAndroidBiometricPromptAuthenticationFailed))
            return
        }
        AuthRetryState.deliver(
            callback,
            BiometricAuthenticationException(
                errString.toString(), when (errorCode) {
                    BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE         -> ErrorCode.clientErrorAndroidBiometricPromptErrorHwUnavailable
                    BiometricPrompt.BIOMETRIC_ERROR_UNABLE_TO_PROCESS      -> ErrorCode.clientErrorAndroidBiometricPromptErrorUnableToProcess
                    BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT                -> ErrorCode.clientErrorAndroidBiometricPromptErrorTimeout
                    BiometricPrompt.BIOMETRIC_ERROR_NO_SPACE               -> ErrorCode.clientErrorAndroidBiometricPromptErrorNoSpace
                    BiometricPrompt.BIOMETRIC_ERROR_CANCELED               -> ErrorCode.clientErrorAndroidBiometricPromptErrorCanceled
                    BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT                -> ErrorCode.clientErrorAndroidBiometricPromptErrorLockout
                    BiometricPrompt.BIOMETRIC_ERROR_VENDOR                 -> ErrorCode.clientErrorAndroidBiometricPromptErrorVendor
                    BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT      -> ErrorCode.clientErrorAndroidBiometricPromptErrorLockoutPermanent
                    BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED          -> ErrorCode.clientErrorAndroidBiometricPromptErrorUserCanceled
                    BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS          -> ErrorCode.clientErrorAndroidBiometricPromptErrorNoBiometrics
                    BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT         -> ErrorCode.clientErrorAndroidBiometricPromptErrorHwNotPresent
                    BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON        -> ErrorCode.clientErrorAndroidBiometricPromptErrorNegativeButton
                    BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL   -> ErrorCode.clientErrorAndroidBiometricPromptErrorNoDeviceCredential
                    BiometricPrompt.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> ErrorCode.clientErrorAndroidBiometricPromptErrorSecurityUpdateRequired
                    else -> ErrorCode.clientErrorAndroidBiometricPromptErrorUnexpectedErrorCode
                },
                errorCode
            )
        )
    }

    override fun onAuthenticationFailed() {
        // On OnePlus the prompt is cancelled and the failure is reported from onAuthenticationError.
        if (Build.BRAND.contains("OnePlus")) {
            // Setting pending before cancel lets the error callback that the cancellation produces
            // recognise it.
            state.pending = true
            parameter.cancellationSignal.cancel()
            // Nothing is delivered from this callback on such devices.
            return
        }
        // On other brands every failed attempt is delivered at once and the prompt stays open.
        AuthRetryState.deliver(
            callback,
            BiometricAuthenticationException(
                StringConstants.AUTHENTICATION_FAILED_MESSAGE,
                ErrorCode.clientErrorAndroidBiometricPromptAuthenticationFailed
            )
        )
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        AuthRetryState.deliver(
            callback,
            BiometricAuthenticationException(
                helpString.toString(), when (helpCode) {
                    BiometricPrompt.BIOMETRIC_ACQUIRED_GOOD               -> ErrorCode.clientErrorAndroidBiometricPromptAcquiredGood
                    BiometricPrompt.BIOMETRIC_ACQUIRED_PARTIAL            -> ErrorCode.clientErrorAndroidBiometricPromptAcquiredPartial
                    BiometricPrompt.BIOMETRIC_ACQUIRED_INSUFFICIENT       -> ErrorCode.clientErrorAndroidBiometricPromptAcquiredInsufficient
                    BiometricPrompt.BIOMETRIC_ACQUIRED_IMAGER_DIRTY       -> ErrorCode.clientErrorAndroidBiometricPromptAcquiredImagerDirty
                    BiometricPrompt.BIOMETRIC_ACQUIRED_TOO_SLOW           -> ErrorCode.clientErrorAndroidBiometricPromptAcquiredTooSlow
                    BiometricPrompt.BIOMETRIC_ACQUIRED_TOO_FAST           -> ErrorCode.clientErrorAndroidBiometricPromptAcquiredTooFast
                    else -> ErrorCode.clientErrorAndroidBiometricPromptUnexpectedHelpCode
                },
                helpCode
            )
        )
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        // The result is ignored; posting with zero delay queues successAction on the main looper
        // rather than running it on the callback's thread.
        Handler(Looper.getMainLooper()).postDelayed(successAction, 0)
    }
}
