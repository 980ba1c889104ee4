/*
 * Supplies Koin with a ChatEventProcessor assembled from five collaborators looked up by type in
 * the requesting scope, including the ChatLocalDataSource type that ChatCacheSourceFactory also
 * resolves.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventRepository
import chatdata.ChatIdGenerator
import chatdata.ChatLocalDataSource
import chatdata.ChatSyncManager
import chatdomain.ChatEventProcessor
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatEventProcessorFactory : Function2<Scope, ParametersHolder, ChatEventProcessor> {

    /**
     * The parameters holder is ignored, and the scope.get calls run in argument order, so a
     * missing definition throws and ends construction at the first type that cannot be resolved.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChatEventProcessor =
        ChatEventProcessor(
            idGenerator = scope.get<ChatIdGenerator>(),
            localDataSource = scope.get<ChatLocalDataSource>(),
            eventRepository = scope.get<ChatEventRepository>(),
            syncManager = scope.get<ChatSyncManager>(),
            errorHandler = scope.get<ChatErrorHandler>(),
        )
}
