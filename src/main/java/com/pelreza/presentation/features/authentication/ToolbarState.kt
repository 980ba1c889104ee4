/*
 * Modes that AuthActivity maps to toolbar and progress-bar visibility.
 */
package com.pelreza.presentation.features.authentication

enum class ToolbarState {
    START,
    PROGRESS,
    CODE,
    NONE
}
