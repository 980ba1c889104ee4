/*
 * Builds a ChatHistoryLoader from an id generator, event repository, sync manager and error
 * handler, each resolved in the Koin scope; params goes unused.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventRepository
import chatdata.ChatIdGenerator
import chatdata.ChatSyncManager
import chatdomain.ChatHistoryLoader
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatHistoryLoaderFactory : Function2<Scope, ParametersHolder, ChatHistoryLoader> {

    /**
     * Each call yields a new loader; a missing Koin definition for any of the four types throws
     * before construction.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChatHistoryLoader =
        ChatHistoryLoader(
            idGenerator = scope.get<ChatIdGenerator>(),
            eventRepository = scope.get<ChatEventRepository>(),
            syncManager = scope.get<ChatSyncManager>(),
            errorHandler = scope.get<ChatErrorHandler>(),
        )
}
