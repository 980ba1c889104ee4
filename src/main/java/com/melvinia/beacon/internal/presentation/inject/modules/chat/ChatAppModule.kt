/*
 * Registers Koin definitions for chat networking, message mapping and error handling; the network
 * client and message mapper are shared singletons.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import h.ChatEventMapper
import n.ChatMessageMapper
import n.ChatNetworkClient
import org.koin.dsl.module

val chatApp = module {
    single {
        ChatNetworkClient(
            localChatDataSource = get()
        )
    }
    single {
        ChatMessageMapper(
            eventRepository = get(),
            stringResolver = get(),
            chatIdGenerator = get()
        )
    }
    // A factory builds a new ChatEventMapper on every request.
    factory { ChatEventMapper() }
    // Each new ChatErrorHandler reuses the singleton network client and message mapper declared
    // above.
    factory {
        ChatErrorHandler(
            networkClient = get(),
            messageMapper = get()
        )
    }
}
