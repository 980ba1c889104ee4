package com.melvinia.beacon.internal.presentation.inject.modules

import org.koin.dsl.module

/**
 * Push messages: routing a beacon push to its handler and showing it.
 */
internal val pushModule = module {
}
