package com.ixlevan.encap.android.client.api

import android.content.Context
import android.os.CancellationSignal
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Every constructor fixes the method to OFFLINE_ANDROID_BIOMETRIC_PROMPT. The Fragment form passes
 * null for the fourth superclass argument, plus a fresh CancellationSignal and a new single-thread
 * executor. The three-argument form passes null for both the fragment and the fourth argument. The
 * context-only form delegates to the three-argument one, so it never carries a fragment.
 */
class OfflineAndroidBiometricPromptAuthParameter : DeviceAndroidBiometricPromptAuthParameter {

        /**
         * Create offline biometric extra signer without an biometric prompt.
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
         * Create offline biometric extra signer without an biometric prompt.
         * getCancelSignal and getCryptoExecutor will return default value
         * @param context
         * Context to be passed to BiometricPrompt.AuthenticationCallback.
         * This is not critical to the success of the operation.
         * However, it is best practice that the callback only be invoked while an
         * app is in the foreground.
         * @param fragment
         * Fragment to be passed to BiometricPrompt.AuthenticationCallback.
         */
    @Keep
    constructor(context: Context, fragment: Fragment) : super(AuthMethod.OFFLINE_ANDROID_BIOMETRIC_PROMPT, context, fragment, null, CancellationSignal(), Executors.newSingleThreadExecutor()) {}

    /**
     * Create offline biometric extra signer without an biometric prompt.
     * @param context
     * Context to be passed to BiometricPrompt.AuthenticationCallback.
     * This is not critical to the success of the operation.
     * However, it is best practice that the callback only be invoked while an
     * app is in the foreground.
     * @param cancellationSignal cancel signal which is used to cancel the
     * biometric prompt.
     * @param executor Executor for background cryptographic operations. The
     * default is usually sufficient. However, if the app uses a separate
     * threadpool for application-scoped tasks, the application can choose to
     * pass its own cryptography operations to that threadpool by passing in
     * an executor.
     */
        constructor(context: Context, cancellationSignal: CancellationSignal, executor: Executor) : super(AuthMethod.OFFLINE_ANDROID_BIOMETRIC_PROMPT, context, null, null, cancellationSignal, executor) {}
}
