/*
 * Turns androidx BiometricPrompt callbacks into results for an AsyncCallback. Success runs the
 * supplied action on the main thread, while errors and rejected attempts become
 * BiometricAuthenticationException instances sent through
 * BiometricPromptCallbacks.notifyFailureOnMainThread. On devices whose Build.BRAND matches the
 * literal in onAuthenticationFailed, a rejected attempt instead sets the shared state.showing flag
 * and cancels the prompt through the parameter's cancellation signal. The error callback that
 * follows then reports a plain authentication failure and clears the flag.
 */
package com.ixlevan

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricPrompt
import com.ixlevan.encap.android.client.api.AsyncCallback
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptAuthParameter
import com.ixlevan.encap.android.client.api.exception.BiometricAuthenticationException
import com.ixlevan.encap.android.client.api.exception.ErrorCode

class BiometricAuthCallback(
    val successAction: Runnable,
    val state: BiometricPromptCallbacks,
    val asyncCallback: AsyncCallback,
    val authParameter: DeviceAndroidBiometricPromptAuthParameter
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Only the brand branch of onAuthenticationFailed sets state.showing, so this path turns
        // the error raised by that cancellation into an authentication failure instead of a mapped
        // cancel code. Clearing the flag first lets later errors take the normal mapping.
        if(Build.BRAND.contains(StringTable.decoder.decode(2059)) && state.showing) {
            state.showing = false
            BiometricPromptCallbacks.notifyFailureOnMainThread(asyncCallback,  BiometricAuthenticationException(StringConstants.biometricAuthFailedMessage, ErrorCode.clientErrorAndroidBiometricPromptAuthenticationFailed))
            return
        }
        val message = errString.toString()
        // Each listed platform error code maps to its own client code, and any other code maps to
        // UnexpectedErrorCode. The raw platform code still travels in the exception.
        val clientErrorCode = when (errorCode) {
            BiometricPrompt.ERROR_CANCELED -> ErrorCode.clientErrorAndroidBiometricPromptErrorCanceled
            BiometricPrompt.ERROR_HW_NOT_PRESENT -> ErrorCode.clientErrorAndroidBiometricPromptErrorHwNotPresent
            BiometricPrompt.ERROR_HW_UNAVAILABLE -> ErrorCode.clientErrorAndroidBiometricPromptErrorHwUnavailable
            BiometricPrompt.ERROR_LOCKOUT -> ErrorCode.clientErrorAndroidBiometricPromptErrorLockout
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> ErrorCode.clientErrorAndroidBiometricPromptErrorLockoutPermanent
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> ErrorCode.clientErrorAndroidBiometricPromptErrorNegativeButton
            BiometricPrompt.ERROR_NO_BIOMETRICS -> ErrorCode.clientErrorAndroidBiometricPromptErrorNoBiometrics
            BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> ErrorCode.clientErrorAndroidBiometricPromptErrorNoDeviceCredential
            BiometricPrompt.ERROR_NO_SPACE -> ErrorCode.clientErrorAndroidBiometricPromptErrorNoSpace
            BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> ErrorCode.clientErrorAndroidBiometricPromptErrorSecurityUpdateRequired
            BiometricPrompt.ERROR_TIMEOUT -> ErrorCode.clientErrorAndroidBiometricPromptErrorTimeout
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> ErrorCode.clientErrorAndroidBiometricPromptErrorUnableToProcess
            BiometricPrompt.ERROR_USER_CANCELED -> ErrorCode.clientErrorAndroidBiometricPromptErrorUserCanceled
            BiometricPrompt.ERROR_VENDOR -> ErrorCode.clientErrorAndroidBiometricPromptErrorVendor
            else -> ErrorCode.clientErrorAndroidBiometricPromptErrorUnexpectedErrorCode
        }
        val e = BiometricAuthenticationException(message, clientErrorCode, errorCode)
        BiometricPromptCallbacks.notifyFailureOnMainThread(asyncCallback, e)
    }

    /**
     * Called to signal that a biometric (e.g. fingerprint, face, etc.) is recognized, but not valid for this operation
     * (e.g. not enrolled, not your fingerprint, etc.)
     */
    override fun onAuthenticationFailed() {
        // On these devices the prompt is cancelled and the failure is reported from onAuthenticationError
        if(Build.BRAND.contains("OnePlus")) {
            // The flag is set before cancelling so that the error callback triggered by the cancel
            // already sees it.
            state.showing = true
            authParameter.getCancellationSignal().cancel()
            return
        }
        // On other devices each rejected biometric is reported at once with the generic failure
        // message and code.
        val e = BiometricAuthenticationException(StringConstants.biometricAuthFailedMessage, ErrorCode.clientErrorAndroidBiometricPromptAuthenticationFailed)
        BiometricPromptCallbacks.notifyFailureOnMainThread(asyncCallback, e)
    }

    /**
     * Called when a biometric (e.g. fingerprint, face, etc.) is recognized, indicating that the user has
     * been authenticated. Posts the success action to the main thread.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Even with zero delay, the action runs as a later main-looper message after this callback
        // returns, not inline.
        val FINGERPRINT_OVERLAY_SHOW_AUTHENTICATED_TIME = 0
        Handler(Looper.getMainLooper()).postDelayed(successAction, FINGERPRINT_OVERLAY_SHOW_AUTHENTICATED_TIME.toLong())
    }
}
