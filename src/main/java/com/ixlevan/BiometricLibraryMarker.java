/*
 * Abstract base for biometric prompt authentication callbacks that adds no members of its own.
 */
package com.ixlevan;

import androidx.biometric.BiometricPrompt;

public abstract class BiometricLibraryMarker extends BiometricPrompt.AuthenticationCallback{
}
