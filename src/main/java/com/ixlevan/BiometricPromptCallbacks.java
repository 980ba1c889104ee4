/*
 * Shows AndroidX biometric prompts for key operations: each entry point builds a prompt tied to
 * the caller's fragment or activity, builds prompt info restricted to strong biometrics, and
 * starts authentication. The Cipher is passed as a CryptoObject on the first attempt and not at
 * all on the two retry paths. Outcomes go to a BiometricAuthCallback that gets this instance, the
 * AsyncCallback and the success Runnable. Every created prompt is linked to the parameter's
 * cancellation signal.
 */
package com.ixlevan;

import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptAuthParameter;
import com.ixlevan.encap.android.client.api.exception.BiometricAuthenticationException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import javax.crypto.Cipher;

public final class BiometricPromptCallbacks implements BiometricCallbacks {
    /**
     * Cleared by buildPromptInfo, so it is false whenever a new prompt is about to be shown.
     */
    public boolean showing;

    @Override
    public void authenticateWithCipher(final Cipher cipher,
                                       final DeviceAndroidBiometricPromptAuthParameter authParams,
                                       final AsyncCallback callback,
                                       final Runnable onSuccess) {
        final BiometricPrompt biometricPrompt =
                createPrompt(authParams, callback, onSuccess);
        final BiometricPrompt.PromptInfo promptInfo = buildPromptInfo(authParams);
        final BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        // With a CryptoObject, the authentication result handed to the callback carries this
        // cipher.
        biometricPrompt.authenticate(promptInfo, cryptoObject);
    }

    @Override
    public void retryIfUserNotAuthenticated(final DeviceAndroidBiometricPromptAuthParameter authParams,
                                            final AsyncCallback callback,
                                            final Runnable onSuccess,
                                            final ErrorCodeException e) {
        // Any other error code returns silently, with no prompt and no callback.
        if (e.getErrorCode() == ErrorCode.clientErrorKeyUserNotAuthenticated) {
            final BiometricPrompt biometricPrompt = createPrompt(authParams, callback, onSuccess);
            final BiometricPrompt.PromptInfo promptInfo = buildPromptInfo(authParams);
            // No CryptoObject is passed here, so this result carries no cipher.
            biometricPrompt.authenticate(promptInfo);
        }
    }

    @Override
    public void authenticateAfterError(final DeviceAndroidBiometricPromptAuthParameter authParams,
                                       final AsyncCallback callback,
                                       final Runnable onSuccess,
                                       final ErrorCodeException e) throws ErrorCodeException {
        // Errors that BiometricChecker rejects for retry reach the caller unchanged.
        if (!BiometricChecker.canRetry(e))
            throw e;

        final BiometricPrompt biometricPrompt =
                createPrompt(authParams, callback, onSuccess);
        final BiometricPrompt.PromptInfo promptInfo = buildPromptInfo(authParams);
        biometricPrompt.authenticate(promptInfo);
    }

    public BiometricPrompt createPrompt(final DeviceAndroidBiometricPromptAuthParameter authParams,
                                        final AsyncCallback callback,
                                        final Runnable onSuccess) {
        final BiometricPrompt biometricPrompt;

        // The fragment takes precedence when both are set; with neither, no prompt is built and a
        // NullPointerException is thrown.
        if (authParams.getFragment() != null) {
            biometricPrompt = new BiometricPrompt(authParams.getFragment(),
                    new BiometricAuthCallback(onSuccess, this, callback, authParams));
        } else if (authParams.getFragmentActivity() != null) {
            biometricPrompt = new BiometricPrompt(authParams.getFragmentActivity(),
                    new BiometricAuthCallback(onSuccess, this, callback, authParams));
        } else {
            throw new NullPointerException(StringConstants.NULL_FRAGMENT);
        }
        // Cancelling the caller's signal later dismisses this prompt through cancelAuthentication.
        authParams.getCancellationSignal().setOnCancelListener(() -> cancelPrompt(biometricPrompt));

        return biometricPrompt;
    }

    public static void cancelPrompt(final BiometricPrompt biometricPrompt) {
        biometricPrompt.cancelAuthentication();
    }

    public BiometricPrompt.PromptInfo buildPromptInfo(final DeviceAndroidBiometricPromptAuthParameter authParams) {
        showing = false;
        // build() throws IllegalArgumentException if the title or negative button text is empty,
        // because device credentials are not among the allowed authenticators.
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(authParams.getTitle())
                .setSubtitle(authParams.getSubtitle())
                .setDescription(authParams.getDescription())
                .setNegativeButtonText(authParams.getNegativeButtonText())
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setConfirmationRequired(authParams.getConfirmationRequired())
                .build();
    }

    public static void notifyFailureOnMainThread(final AsyncCallback callback,
                                                 final BiometricAuthenticationException e) {
        // Returns at once; onFailure runs later on the main thread, whichever thread calls this.
        new Handler(Looper.getMainLooper()).post(() -> notifyFailure(callback, e));
    }

    public static void notifyFailure(final AsyncCallback callback,
                                     final BiometricAuthenticationException e) {
        try {
            // An exception from the callback is printed and then rethrown, so it still propagates
            // to the caller or, when posted, to the main thread.
            callback.onFailure(e);
        } catch (RuntimeException failureCallbackException) {
            failureCallbackException.printStackTrace();
            throw failureCallbackException;
        }
    }
}
