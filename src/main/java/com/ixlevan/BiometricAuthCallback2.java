package com.ixlevan;

import androidx.biometric.BiometricPrompt;

/**
 * Adds nothing itself; subclasses override the BiometricPrompt callbacks they need.
 */
public abstract class BiometricAuthCallback2 extends BiometricPrompt.AuthenticationCallback{
}
