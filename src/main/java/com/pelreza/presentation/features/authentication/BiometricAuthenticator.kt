/*
 * Shows a BiometricPrompt from a host fragment and turns its callbacks into the caller's success,
 * error and cancel lambdas, run on the main thread through the context's main executor.
 * isBiometricAvailable lets callers first check that weak biometrics can authenticate and that no
 * registration info is stored. authenticate then builds the prompt and its info, which has a title
 * and a negative button, and shows it.
 */
package com.pelreza.presentation.features.authentication

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.logger.Logger

class BiometricAuthenticator(
    private val context: Context,
    private val logger: Logger,
    private val preferenceStore: PreferenceStore
) {

    companion object {
        const val TAG = "BiometricAuthenticator"
        /**
         * The error code this class maps to a warning; other codes are only logged before
         * cancelling.
         */
        const val BIOMETRIC_ERROR_DISABLED = 9
    }

    /**
     * Accepts weak biometrics, matching what the prompt allows. It still reports unavailable whenever encap
     * registration info is stored.
     */
    fun isBiometricAvailable(): Boolean {
        val canAuthenticate =
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS && preferenceStore.getEncapRegistrationInfo() == null
    }

    fun authenticate(
        hostFragment: Fragment,
        promptTitle: String,
        promptNegativeButtonText: String,
        doOnSuccess: () -> Unit,
        doOnError: (infoMessageData: InfoMessageData) -> Unit,
        doOnCancel: () -> Unit
    ) {
        val biometricPrompt = getBiometricPrompt(hostFragment, doOnSuccess, doOnError, doOnCancel)
        val promptInfo = getBiometricPromptInfo(promptTitle, promptNegativeButtonText)

        // Callbacks arrive later on the main executor. This call returns at once.
        biometricPrompt.authenticate(promptInfo)
    }

    private fun getBiometricPrompt(
        fragment: Fragment,
        doOnSuccess: () -> Unit,
        doOnError: (infoMessageData: InfoMessageData) -> Unit,
        doOnCancel: () -> Unit
    ): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(context)
        val callback = object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)

                if (errCode == BIOMETRIC_ERROR_DISABLED) {
                    // For this code the caller gets a warning through doOnError first, and then
                    // still gets doOnCancel below.
                    doOnError(
                        InfoMessageData(
                            "Biometric sensor is disabled until strong authentication is used (PIN/Pattern/Password)",
                            InformationType.WARNING
                        )
                    )
                }

                logger.d(
                    TAG,
                    "errCode: $errCode. errString: $errString"
                )
                // Runs for every error, including a user cancel or a tap on the negative button,
                // so callers see each dismissal as a cancel.
                doOnCancel()
            }

            // Called for each unrecognised attempt while the prompt stays open; the final outcome
            // arrives through onAuthenticationError or onAuthenticationSucceeded.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                logger.d(TAG, "User biometric rejected.")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                logger.d(
                    TAG,
                    "Authentication was successful, authenticationType: ${result.authenticationType}"
                )
                // Called once when a biometric is accepted. Only the authentication type is
                // logged, not the result object.
                doOnSuccess()
            }
        }

        // Bound to the fragment, so the prompt follows that fragment's lifecycle.
        return BiometricPrompt(fragment, executor, callback)
    }

    private fun getBiometricPromptInfo(
        promptTitle: String,
        promptNegativeButtonText: String
    ): BiometricPrompt.PromptInfo {
        // A negative button is set here, so the prompt offers a cancel button.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(promptTitle)
            .setNegativeButtonText(promptNegativeButtonText)
            .build()
    }
}
