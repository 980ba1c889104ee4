/*
 * Holds the four texts shown on a biometric prompt: title, subtitle, description and the negative
 * button label.
 */
package com.pelreza.authenticator.model

data class BiometricParams(
    val title: String,
    val subtitle: String,
    val description: String,
    val negativeButton: String,
)
