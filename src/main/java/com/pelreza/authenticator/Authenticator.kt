package com.pelreza.authenticator

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ixlevan.encap.android.client.api.AndroidControllerFactory
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptActivationParameter
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptAuthParameter
import com.pelreza.authenticator.model.localisation.Localisation
import com.pelreza.authenticator.model.localisation.LocalisationImpl
import com.pelreza.authenticator.model.service.AuthenticatorServiceImpl
import com.pelreza.authenticator.model.states.ActivationState
import com.pelreza.authenticator.model.states.ActivationStateData
import com.pelreza.authenticator.model.states.AuthStateData
import com.pelreza.authenticator.model.states.AuthenticationState

/**
 * Joins a screen to the authenticator SDK: it drives AuthenticatorServiceImpl, shows the biometric
 * prompt on the given activity when the service asks for it, and reports the outcome to the delegate.
 */
class Authenticator @JvmOverloads constructor(
    private val context: Context,
    private val activity: FragmentActivity,
    private val delegate: AuthDelegate,
    private val localisation: Localisation = LocalisationImpl(),
) {
    private val service = AuthenticatorServiceImpl(AndroidControllerFactory.getInstance(context))

    // The prompt parameter in use, so that stop() can cancel a prompt that is still shown.
    private var prompt: DeviceAndroidBiometricPromptAuthParameter? = null

    init {
        service.activationStateChanged = ::onActivationState
        service.authenticationStateChanged = ::onAuthState
    }

    fun startActivation(activationCode: String) {
        service.startActivation(activationCode)
    }

    fun startAuthentication() {
        service.startAuthentication()
    }

    /**
     * The delegate shows a spinner until the session's verification code arrives.
     */
    fun startAuthenticationWithCode() {
        delegate.onAuthenticationStart(null)
        service.startAuthentication(true)
    }

    /**
     * The user has confirmed the verification code: the biometric prompt follows.
     */
    fun confirmCode() {
        delegate.onAuthenticationCodeSubmitted()
        service.requestPrompt()
    }

    fun cancelAuthentication() {
        service.cancelAuthentication()
    }

    fun removeActivation() {
        service.removeActivation()
    }

    /**
     * Nothing more reaches the delegate after this, and a prompt still shown is cancelled.
     */
    fun stop() {
        service.activationStateChanged = { }
        service.authenticationStateChanged = { }
        prompt?.cancellationSignal?.cancel()
        prompt = null
    }

    private fun onActivationState(data: ActivationStateData) {
        when (data.state) {
            ActivationState.IN_PROGRESS -> {
                val param = DeviceAndroidBiometricPromptActivationParameter(context, activity)
                prompt = param
                service.finishActivation(param, localisation.biometricsParams)
            }
            ActivationState.ACTIVATED -> delegate.onActivationComplete()
            ActivationState.INACTIVE -> delegate.onRegistrationRemoved()
            ActivationState.FAILED -> data.error?.let { delegate.onError(it) }
        }
    }

    private fun onAuthState(data: AuthStateData) {
        when (data.state) {
            AuthenticationState.VERIFICATION_CODE -> delegate.onAuthenticationStart(data.verificationCode)
            AuthenticationState.IN_PROGRESS -> {
                val param = DeviceAndroidBiometricPromptAuthParameter(context, activity)
                prompt = param
                service.finishAuthentication(param, localisation.biometricsParams)
            }
            AuthenticationState.AUTHENTICATED -> delegate.onAuthenticationSuccess()
            AuthenticationState.SESSION_CANCELLED -> delegate.onCancelled(null)
            AuthenticationState.SESSION_CANCEL_ERROR -> delegate.onCancelled(data.error)
            AuthenticationState.ERROR -> data.error?.let { delegate.onError(it) }
        }
    }
}
