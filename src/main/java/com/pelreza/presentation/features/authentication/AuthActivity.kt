package com.pelreza.presentation.features.authentication

import androidx.navigation.NavController

/**
 * Pops everything above the start destination and keeps the start destination itself on the stack.
 */
fun NavController.clearStack() {
    this.popBackStack(this.graph.startDestinationId, false)
}
