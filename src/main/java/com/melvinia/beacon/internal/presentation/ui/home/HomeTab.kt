package com.melvinia.beacon.internal.presentation.ui.home

/**
 * The home screen's two pages.
 */
enum class HomeTab { ANSWER, ASK }
