/*
 * Returns one fixed BiometricParams built at construction from three literal strings and one
 * StringTable lookup, and each call yields that same instance.
 */
package com.pelreza.authenticator.model.localisation;

import com.pelreza.authenticator.model.BiometricParams;

import strings.StringTable;

public final class LocalisationImpl implements Localisation {
    public final BiometricParams biometricsParams = new BiometricParams("Biometrics with ExampleSign", "Use biometric data to access your account", StringTable.get(2906), "Cancel");

    @Override
    public BiometricParams getBiometricsParams() {
        return this.biometricsParams;
    }
}
