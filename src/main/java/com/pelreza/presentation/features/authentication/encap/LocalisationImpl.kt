/*
 * Supplies the biometric prompt texts as a Localisation. The texts are read once from Android
 * string resources.
 */
package com.pelreza.presentation.features.authentication.encap

import android.content.res.Resources
import com.pelreza.R
import com.pelreza.authenticator.model.BiometricParams
import com.pelreza.authenticator.model.localisation.Localisation

class LocalisationImpl(
    resources: Resources,
) : Localisation {
    /**
     * The strings are built when the object is created, so they follow the locale of the Resources
     * passed in. The subtitle is always empty.
     */
    override val biometricsParams: BiometricParams = BiometricParams(
        title = resources.getString(R.string.biometrics_dialog_title),
        subtitle = "",
        description = resources.getString(R.string.biometrics_dialog_message),
        negativeButton = resources.getString(R.string.app_cancel),
    )
}
