/*
 * Handles the device biometric-prompt authentication method by pairing a secret key held by a
 * KeyManager with a cipher that the prompt unlocks. Activation encrypts a fresh 32-byte random
 * challenge and reports the challenge, ciphertext, algorithm and transform. Authentication creates
 * a cipher, lets the prompt run, then reports the output of AuthInfo.finish. Both flows pick their
 * callback implementation by whether the marker class loads, and results reach the caller through
 * the AsyncCallback rather than a return value.
 */
package com.ixlevan;

import android.content.Context;

import com.ixlevan.encap.android.client.api.ActivationParameter;
import com.ixlevan.encap.android.client.api.AsyncCallback;
import com.ixlevan.encap.android.client.api.AuthMethod;
import com.ixlevan.encap.android.client.api.AuthParameter;
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptActivationParameter;
import com.ixlevan.encap.android.client.api.DeviceAndroidBiometricPromptAuthParameter;
import com.ixlevan.encap.android.client.api.exception.BiometricAuthenticationException;
import com.ixlevan.encap.android.client.api.exception.ErrorCode;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public final class BiometricPromptAuthenticator implements AuthMethodHandler {
    public final AuthInfo authInfo;
    public final BiometricSupportChecker biometricChecker;
    public final AuthGuard guard;
    /**
     * Owns the stored key: it fetches the key, builds ciphers, reports whether the key is
     * available and rotates it in ensureReady.
     */
    public final KeyManager promptAuth;

    public BiometricPromptAuthenticator(Context context, EncapClient encapClient, CharSequence charSequence) {
        String keyAlias = StringConstants.keyAlias;
        String settingsKey = StringConstants.settingsKey;
        this.promptAuth = new KeyManager(AuthMethod.DEVICE_ANDROID_BIOMETRIC_PROMPT, encapClient, charSequence, keyAlias, settingsKey);
        this.authInfo = new AuthInfo(encapClient, charSequence, keyAlias, settingsKey);
        this.biometricChecker = new BiometricSupportChecker(context);
        this.guard = new AuthGuard();
    }

    /**
     * Runs directly when single-prompt mode is on, or is handed to the prompt callbacks otherwise.
     * Failures from doFinal are converted by BiometricChecker.wrap, and an ErrorCodeException is
     * delivered to onFailure instead of propagating.
     */
    public static final void completeActivation(BiometricPromptAuthenticator biometricPromptAuthenticator, byte[] challenge, Cipher cipher, AsyncCallback asyncCallback) {
        try {
            biometricPromptAuthenticator.authInfo.getClass();
            byte[] encrypted;
            try {
                encrypted = cipher.doFinal(challenge);
            } catch (GeneralSecurityException e) {
                throw BiometricChecker.wrap(e);
            }
            AuthInfo authInfo = biometricPromptAuthenticator.authInfo;
            asyncCallback.onSuccess(new CryptoResult(challenge, encrypted, authInfo.algorithm, authInfo.transform));
        } catch (ErrorCodeException e) {
            asyncCallback.onFailure(e);
        }
    }

    /**
     * Passes the cipher to AuthInfo.finish and wraps the resulting bytes in the one-argument
     * CryptoResult, which leaves output, algorithm and transform null.
     */
    public static final void completeAuthentication(BiometricPromptAuthenticator biometricPromptAuthenticator, Cipher cipher, AsyncCallback asyncCallback) {
        try {
            byte[] result = biometricPromptAuthenticator.authInfo.finish(cipher);
            asyncCallback.onSuccess(new CryptoResult(result));
        } catch (ErrorCodeException e) {
            asyncCallback.onFailure(e);
        }
    }

    @Override 
    public final void activate(ActivationParameter activationParameter, AsyncCallback asyncCallback) throws ErrorCodeException {
        this.guard.getClass();
        DeviceAndroidBiometricPromptActivationParameter deviceAndroidBiometricPromptActivationParameter = (DeviceAndroidBiometricPromptActivationParameter) activationParameter;
        SecretKey key = this.promptAuth.getKey(deviceAndroidBiometricPromptActivationParameter.isSingleBiometricPromptEnabled);
        this.promptAuth.getClass();
        Cipher cipher;
        try {
            // Mode 1 is Cipher.ENCRYPT_MODE. The cipher is initialized before any prompt so the
            // same object can go to authenticateWithCipher and later be finished in
            // completeActivation.
            cipher = CipherInit.initCipher(1, key);
        } catch (GeneralSecurityException e) {
            throw BiometricChecker.wrap(e);
        }
        // Use the prompt-based callbacks only when the biometric library class can be loaded
        boolean promptClassPresent;
        try {
            Class.forName(BiometricLibraryMarker.class.getName());
            promptClassPresent = true;
        } catch (Throwable e) {
            promptClassPresent = false;
        }
        BiometricCallbacks callbacks = promptClassPresent ? new BiometricPromptCallbacks() : new FallbackBiometricCallbacks();
        // A new random challenge is made for each activation, and both the plaintext and its
        // ciphertext go into the CryptoResult.
        byte[] challenge = new byte[32];
        SecureRandomProvider.random.nextBytes(challenge);
        Runnable runnable = () -> completeActivation(this, challenge, cipher, asyncCallback);
        // With single-prompt mode on, no prompt is started here and encryption runs at once.
        // Otherwise the runnable is handed to authenticateWithCipher to be run by the callbacks.
        if (deviceAndroidBiometricPromptActivationParameter.isSingleBiometricPromptEnabled) {
            runnable.run();
        } else {
            callbacks.authenticateWithCipher(cipher, deviceAndroidBiometricPromptActivationParameter, asyncCallback, runnable);
        }
    }

    @Override 
    public final void authenticate(AuthParameter authParameter, AsyncCallback asyncCallback) throws ErrorCodeException {
        this.guard.getClass();
        DeviceAndroidBiometricPromptAuthParameter deviceAndroidBiometricPromptAuthParameter = (DeviceAndroidBiometricPromptAuthParameter) authParameter;
        // Use the prompt-based callbacks only when the biometric library class can be loaded
        boolean promptClassPresent;
        try {
            Class.forName(BiometricLibraryMarker.class.getName());
            promptClassPresent = true;
        } catch (Throwable e) {
            promptClassPresent = false;
        }
        BiometricCallbacks callbacks = promptClassPresent ? new BiometricPromptCallbacks() : new FallbackBiometricCallbacks();
        try {
            // Creating the cipher can fail with an ErrorCodeException. That case goes to
            // authenticateAfterError with a RetryRunnable holding this handler, the callback, the
            // chosen callbacks and the parameter.
            Cipher createCipher = this.promptAuth.createCipher();
            callbacks.authenticateWithCipher(createCipher, deviceAndroidBiometricPromptAuthParameter, asyncCallback, () -> completeAuthentication(this, createCipher, asyncCallback));
        } catch (ErrorCodeException e) {
            callbacks.authenticateAfterError(deviceAndroidBiometricPromptAuthParameter, asyncCallback, new RetryRunnable(this, asyncCallback, callbacks, deviceAndroidBiometricPromptAuthParameter), e);
        }
    }

    @Override 
    public final void ensureReady() throws ErrorCodeException {
        this.guard.getClass();
        // Delegates to KeyManager.rotate, and an ErrorCodeException from it propagates to the
        // caller.
        this.promptAuth.rotate();
    }

    @Override 
    public final AuthMethod getAuthMethod() {
        return this.promptAuth.authMethod;
    }

    @Override 
    public final boolean isAvailable() {
        return this.biometricChecker.check();
    }

    @Override 
    public final boolean isEnabled() {
        return this.promptAuth.isKeyAvailable();
    }

    /**
     * Always true, as is supports for every session snapshot; readiness is judged by isAvailable
     * and isEnabled instead.
     */
    @Override 
    public final boolean isSupported() {
        return true;
    }

    @Override 
    public final boolean supports(SessionSnapshot sessionSnapshot) {
        return true;
    }

    /**
     * Builds the no-biometrics error, with a table message and the matching error code, but does
     * not throw it.
     */
    @Override 
    public final ErrorCodeException createNoBiometricsError() {
        return new BiometricAuthenticationException(StringTable.lookup(3241), ErrorCode.clientErrorAndroidBiometricPromptErrorNoBiometrics);
    }
}
