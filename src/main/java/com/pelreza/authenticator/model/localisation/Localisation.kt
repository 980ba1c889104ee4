/*
 * Supplies the biometric prompt texts through one BiometricParams property.
 */
package com.pelreza.authenticator.model.localisation

import com.pelreza.authenticator.model.BiometricParams

interface Localisation {
    val biometricsParams: BiometricParams
}
