/*
 * Runs effect on first composition and again whenever key changes, through a remembered observer.
 */
package com.pelreza.presentation.features.authentication.sign_up

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun InvokedEffect(
    key: Any?,
    effect: () -> Unit
) {
    remember(key) {
        InvokedEffectImpl(effect)
    }
}
