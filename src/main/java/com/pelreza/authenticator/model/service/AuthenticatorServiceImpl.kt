/*
 * Drives the SDK Controller's asynchronous activation, authentication, session cancel and
 * deactivation for the device biometric prompt method. Each SDK callback is turned into an
 * ActivationStateData or AuthStateData value and pushed to one of two listener lambdas. Activation
 * runs in order: startActivation must succeed and store a result before finishActivation, because
 * finishActivation checks the first stored result. Authentication runs startAuthentication, then
 * optionally requestPrompt, then finishAuthentication. Error paths in authentication also call
 * cancelAuthentication, which reports its own outcome through the same listener.
 */
package com.pelreza.authenticator.model.service

import android.util.Log

import com.pelreza.authenticator.model.BiometricParams
import com.pelreza.authenticator.model.error.ActivationErrorException
import com.pelreza.authenticator.model.error.AuthenticationException
import com.pelreza.authenticator.model.error.BiometricsException
import com.pelreza.authenticator.model.error.DisabledOnDeviceException
import com.pelreza.authenticator.model.error.GeneralException
import com.pelreza.authenticator.model.error.VerificationCodeException
import com.pelreza.authenticator.model.states.ActivationState
import com.pelreza.authenticator.model.states.ActivationStateData
import com.pelreza.authenticator.model.states.AuthStateData
import com.pelreza.authenticator.model.states.AuthenticationState
import com.ixlevan.encap.android.client.api.AsyncCallback
import com.ixlevan.encap.android.client.api.AuthMethod
import com.ixlevan.encap.android.client.api.CancelSessionResult
import com.ixlevan.encap.android.client.api.Controller
import com.ixlevan.encap.android.client.api.DeactivateResult
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptActivationParameter
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptAuthParameter
import com.ixlevan.encap.android.client.api.FinishActivationResult
import com.ixlevan.encap.android.client.api.FinishAuthenticationResult
import com.ixlevan.encap.android.client.api.StartActivationResult
import com.ixlevan.encap.android.client.api.StartAuthenticationResult
import com.ixlevan.encap.android.client.api.exception.BiometricAuthenticationException
import com.ixlevan.encap.android.client.api.exception.ErrorCode
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException

import org.json.JSONObject

class AuthenticatorServiceImpl(private val controller: Controller) : AuthenticatorService {

    /**
     * The single method this service supports; it is checked against the SDK's offered methods and
     * used for the activation lookup in exists().
     */
    val method = AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT
    /**
     * Stores start results only when they offered the method; isBiometricMethodAllowed reads index
     * 0 only.
     */
    private val startActivationResultList = ArrayList<StartActivationResult>()

    /**
     * Both listeners default to no-ops, so assign them before calling any operation or the state
     * updates are lost.
     */
    var activationStateChanged: ((ActivationStateData) -> Unit) = { }
    var authenticationStateChanged: ((AuthStateData) -> Unit) = { }

    fun startActivation(activationCode: String) {
        controller.startActivation(activationCode, object : AsyncCallback<StartActivationResult> {
            override fun onSuccess(result: StartActivationResult) {
                Log.d("AuthenticatorService", "activation ok")
                var state: ActivationState = ActivationState.FAILED
                var e: BiometricsException? = null

                // If the SDK offers the method, the result is kept and the state becomes
                // IN_PROGRESS. Otherwise the state stays FAILED and carries a
                // DisabledOnDeviceException.
                if (result.authMethodsForActivation.contains(method)) {
                    startActivationResultList.add(result)
                    state = ActivationState.IN_PROGRESS
                } else {
                    e = DisabledOnDeviceException()
                }
                updateActivationState(state, e)
            }

            override fun onFailure(e: ErrorCodeException) {
                Log.e("AuthenticatorService", "error: $e")
                // SDK failures become FAILED and keep only the SDK's message.
                updateActivationState(ActivationState.FAILED, ActivationErrorException(e.message))

            }
        })
    }

    /**
     * Copies the prompt texts into the SDK parameter, then completes activation, reporting
     * ACTIVATED or FAILED.
     */
    fun finishActivation(param: DeviceAndroidBiometricPromptActivationParameter, bp: BiometricParams) {

        // If the method is not allowed, this returns without calling either listener, so callers
        // get no state for this case.
        if (!isBiometricMethodAllowed()) {
            return
        }

        param.title = bp.title
        param.subtitle = bp.subtitle
        param.description = bp.description
        param.negativeButtonText = bp.negativeButton

        controller.finishActivation(param, object : AsyncCallback<FinishActivationResult> {
            override fun onSuccess(result: FinishActivationResult) {
                Log.d("AuthenticatorService", "SUCCESS: $result")
                updateActivationState(ActivationState.ACTIVATED)
            }

            override fun onFailure(e: ErrorCodeException) {
                Log.e("AuthenticatorService", "FAILURE: $e")
                when (e.errorCode) {
                    ErrorCode.clientErrorAndroidBiometricPromptErrorLockout -> {
                        updateActivationState(
                            ActivationState.FAILED,
                            ActivationErrorException(e.message)
                        )
                    }
                    else -> {
                        updateActivationState(
                            ActivationState.FAILED,
                            ActivationErrorException(e.message)
                        )
                    }
                }
            }
        })
    }

    /**
     * Only deactivates when the controller reports the method as activated. Otherwise it returns
     * without any state update.
     */
    fun removeActivation() {
        if (!exists()) {
            return
        }

        Log.d("AuthenticatorService", "removeActivation: removing via sdk")
        controller.deactivate(true, object : AsyncCallback<DeactivateResult> {
            override fun onSuccess(result: DeactivateResult) {
                updateActivationState(ActivationState.INACTIVE)
            }

            override fun onFailure(e: ErrorCodeException) {
                // A failed deactivation is reported as ACTIVATED with no error attached.
                updateActivationState(ActivationState.ACTIVATED)
            }

        })
    }

    /**
     * Requires at least one stored start result, so startActivation must have succeeded first.
     */
    fun isBiometricMethodAllowed(): Boolean {
        return startActivationResultList[0].authMethodsForActivation.contains(method)
    }

    /**
     * On success, the method must be offered. withCode then chooses between reporting a
     * verification code and going straight to IN_PROGRESS.
     */
    override fun startAuthentication(withCode: Boolean) {
        controller.startAuthentication(object : AsyncCallback<StartAuthenticationResult> {
            override fun onSuccess(result: StartAuthenticationResult) {
                if (result.authMethodsForAuthentication.contains(method)) {

                    if (withCode) {
                        Log.d("AuthenticatorService", "authentication ok external login")


                        try {
                            // The context bytes are read as JSON. Null content becomes "", which
                            // JSONObject rejects. A missing "verification_code" key throws from
                            // get, and a non-string value fails the cast. All of these land in the
                            // catch below.
                            val verificationCode = JSONObject(
                                result.contextContent?.decodeToString() ?: ""
                            ).get("verification_code")
                            updateAuthState(
                                AuthenticationState.VERIFICATION_CODE,
                                verificationCode = verificationCode as String
                            )

                        } catch (e: Exception) {
                            // The session is cancelled before the error is reported. The cancel
                            // outcome arrives through its own callback, so it can reach the
                            // listener after this ERROR.
                            cancelAuthentication()
                            updateAuthState(
                                AuthenticationState.ERROR,
                                VerificationCodeException()
                            )
                        }


                    } else {
                        Log.d("AuthenticatorService", "authentication ok")
                        updateAuthState(AuthenticationState.IN_PROGRESS)

                    }
                } else {
                    // The method is not offered for this authentication, so ERROR carries
                    // DisabledOnDeviceException.
                    updateAuthState(AuthenticationState.ERROR, DisabledOnDeviceException())
                }
            }

            override fun onFailure(e: ErrorCodeException) {
                Log.e("AuthenticatorService", "-----error: $e")

                when (e.errorCode) {
                    // A missing server session gives an AuthenticationException with no message.
                    // Every other code passes the SDK message through.
                    ErrorCode.serverErrorNoSession -> {

                        updateAuthState(
                            AuthenticationState.ERROR,
                            AuthenticationException()
                        )
                    }
                    else -> {

                        updateAuthState(
                            AuthenticationState.ERROR,
                            AuthenticationException(e.message)
                        )

                    }
                }
            }
        })
    }

    /**
     * Does nothing while the controller reports an operation in progress. Otherwise it reports
     * SESSION_CANCELLED, or SESSION_CANCEL_ERROR with the SDK message.
     */
    fun cancelAuthentication() {

        if (controller.isOperationInProgress) {
            return
        }

        controller.cancelSession(object : AsyncCallback<CancelSessionResult> {
            override fun onSuccess(result: CancelSessionResult) {
                Log.d("AuthenticatorService", "session cancel ok: $result")
                updateAuthState(AuthenticationState.SESSION_CANCELLED)
            }

            override fun onFailure(e: ErrorCodeException) {
                Log.e("AuthenticatorService", "session cancel error: $e")
                updateAuthState(AuthenticationState.SESSION_CANCEL_ERROR, GeneralException(e.message))
            }

        })
    }

    /**
     * Emits IN_PROGRESS without calling the SDK, so a UI can show the prompt after a verification
     * code step.
     */
    fun requestPrompt() {
        updateAuthState(AuthenticationState.IN_PROGRESS)
    }


    /**
     * Copies the prompt texts into the SDK parameter, then finishes authentication, reporting
     * AUTHENTICATED on success.
     */
    fun finishAuthentication(param: DeviceAndroidBiometricPromptAuthParameter, bp: BiometricParams) {

        param.title = bp.title
        param.subtitle = bp.subtitle
        param.description = bp.description ?: ""
        param.negativeButtonText = bp.negativeButton

        controller.finishAuthentication(param, object : AsyncCallback<FinishAuthenticationResult> {
            override fun onSuccess(result: FinishAuthenticationResult) {
                Log.d("AuthenticatorService", "SUCCESS: $result")
                updateAuthState(AuthenticationState.AUTHENTICATED)
            }

            override fun onFailure(e: ErrorCodeException) {
                Log.e("AuthenticatorService", "FAILURE: $e")
                // Biometric prompt errors are told apart by code. Any other ErrorCodeException
                // cancels the session and reports ERROR.
                when (e) {
                    is BiometricAuthenticationException -> {
                        when (e.errorCode) {
                            ErrorCode.clientErrorAndroidBiometricPromptAuthenticationFailed -> {
                                // A single failed attempt needs no state change
                            }
                            // Lockout cancels the session and reports ERROR, using "Try again
                            // later" when the SDK gives no message.
                            ErrorCode.clientErrorAndroidBiometricPromptErrorLockout -> {
                                cancelAuthentication()

                                updateAuthState(
                                    AuthenticationState.ERROR,
                                    AuthenticationException(e.message ?: "Try again later")
                                )
                            }
                            else -> {
                                // Other biometric prompt codes also cancel the session and report
                                // ERROR with the SDK message.
                                cancelAuthentication()
                                updateAuthState(
                                    AuthenticationState.ERROR,
                                    AuthenticationException(e.message)
                                )
                            }
                        }
                    }
                    else -> {
                        cancelAuthentication()
                        updateAuthState(
                            AuthenticationState.ERROR,
                            AuthenticationException(e.message)
                        )
                    }
                }
            }
        })
    }

    /**
     * True when the controller has an activation for the biometric prompt method; removeActivation
     * checks this first.
     */
    fun exists(): Boolean {
        return controller.isActivated(method)
    }

    /**
     * Builds the state value and calls the listener directly, on whatever thread the calling SDK
     * callback runs.
     */
    fun updateActivationState(state: ActivationState, e: BiometricsException? = null) {
        val data = ActivationStateData(state, e)
        activationStateChanged(data)
    }

    fun updateAuthState(
        state: AuthenticationState,
        e: BiometricsException? = null,
        verificationCode: String? = null,
    ) {
        // AuthStateData takes the verification code before the error, unlike this method's
        // parameter order.
        val data = AuthStateData(state, verificationCode, e)
        authenticationStateChanged(data)
    }

    companion object
}
