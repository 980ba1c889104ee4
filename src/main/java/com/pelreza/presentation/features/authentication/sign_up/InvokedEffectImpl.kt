/*
 * Calls effect when Compose remembers this observer; abandonment and forgetting are ignored, so
 * nothing runs on leaving composition.
 */
package com.pelreza.presentation.features.authentication.sign_up

import androidx.compose.runtime.RememberObserver

class InvokedEffectImpl(
    val effect: () -> Unit
) : RememberObserver {

    override fun onRemembered() {
        effect.invoke()
    }

    override fun onAbandoned() {
        // no-op
    }

    override fun onForgotten() {
        // no-op
    }
}
