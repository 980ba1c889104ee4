/*
 * Declares a Koin module that wires the chat push types together. Each constructor argument is
 * filled by get(), which resolves a registered definition by its parameter type.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.presentation.ui.chat.ChatActivityForegroundStatusMonitor
import j0.ChatPushNotifier
import l0.ChatPushCoordinator
import o0.ChatPushController
import org.koin.dsl.module
import u.ChatPushEventDispatcher
import u.ChatPushMessageMapper
import u.ChatPushReceiver

val chatPushModule = module {
    // Factory definitions build a new instance each time one is resolved.
    factory { ChatPushNotifier() }
    factory {
        ChatPushController(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // Single keeps one shared monitor, so every consumer receives the same instance.
    single { ChatActivityForegroundStatusMonitor() }
    factory {
        ChatPushMessageMapper(
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory {
        ChatPushEventDispatcher(
            get(),
            get(),
            get(),
        )
    }
    factory {
        ChatPushReceiver(
            get(),
            get(),
            get(),
            get(),
        )
    }
    // The coordinator is also single, so its four dependencies are resolved once, when it is first
    // requested.
    single {
        ChatPushCoordinator(
            get(),
            get(),
            get(),
            get(),
        )
    }
}
