package com.ixlevan.encap.android.client.api

import android.content.Context
import android.os.CancellationSignal
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class OfflineAndroidBiometricPromptActivationParameter : DeviceAndroidBiometricPromptActivationParameter, ActivationParameter {

    /**
     * Create offline biometric extra signer with a biometric prompt.
     * getCancelSignal and getCryptoExecutor will return default value
     * @param context
     * Context to be passed to BiometricPrompt.AuthenticationCallback.
     * This is not critical to the success of the operation.
     * However, it is best practice that the callback only be invoked while an
     * app is in the foreground.
     */
    @Keep
    constructor(context: Context): this(context, CancellationSignal(), Executors.newSingleThreadExecutor()) {}

    /**
     * Create offline biometric extra signer with a biometric prompt.
     * @param context
     * Context to be passed to BiometricPrompt.AuthenticationCallback.
     * This is not critical to the success of the operation.
     * However, it is best practice that the callback only be invoked while an
     * app is in the foreground.
     * @param cancellationSignal cancel signal which is used to cancel the
     * biometric prompt.
     */
    @Keep
    constructor(context: Context, cancellationSignal: CancellationSignal): this(context, cancellationSignal, Executors.newSingleThreadExecutor()) {}

    /**
     * Create offline biometric extra signer with a biometric prompt.
     * @param context
     * Context to be passed to BiometricPrompt.AuthenticationCallback.
     * This is not critical to the success of the operation.
     * However, it is best practice that the callback only be invoked while an
     * app is in the foreground.
     * @param fragment Fragment passed on to the biometric prompt.
     */
    @Keep
    constructor(context: Context, fragment: Fragment): super(AuthMethod.OFFLINE_ANDROID_BIOMETRIC_PROMPT, context, fragment) {}

    /**
     * Create offline biometric extra signer with a biometric prompt.
     * @param context
     * Context to be passed to BiometricPrompt.AuthenticationCallback.
     * This is not critical to the success of the operation.
     * However, it is best practice that the callback only be invoked while an
     * app is in the foreground.
     * @param cancellationSignal cancel signal which is used to
     * cancel the biometric prompt.
     * @param executor Executor for background cryptographic operations.
     * */
    @Keep
    constructor(context: Context, cancellationSignal: CancellationSignal, executor: Executor):
                super(AuthMethod.OFFLINE_ANDROID_BIOMETRIC_PROMPT,
                        context,
                        cancellationSignal,
                        executor) {}

}
