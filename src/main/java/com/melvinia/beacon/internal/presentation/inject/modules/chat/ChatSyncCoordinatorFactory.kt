/*
 * Assembles a ChatSyncCoordinator for Koin from nine dependencies resolved in the scope, covering
 * storage, network, sync, mapping, unread counting, error handling and logging.
 * ChatUserSessionFactory also requests all five of its own dependency types: datastore, network
 * client, sync manager, event mapper and logger.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventMapper
import chatdata.ChatEventRepository
import chatdata.ChatSyncManager
import chatdomain.ChatSyncCoordinator
import chatdomain.ChatUnreadCounter
import chatnetwork.ChatNetworkClient
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.data.realtime.ChatEventSynchronizerService
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import logging.ChatLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatSyncCoordinatorFactory : Function2<Scope, ParametersHolder, ChatSyncCoordinator> {

    /**
     * Each invocation asks the scope for all nine types in argument order and returns a new
     * coordinator, and it never reads the parameters holder.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChatSyncCoordinator =
        ChatSyncCoordinator(
            datastore = scope.get<BeaconDatastore>(),
            networkClient = scope.get<ChatNetworkClient>(),
            syncManager = scope.get<ChatSyncManager>(),
            eventRepository = scope.get<ChatEventRepository>(),
            syncService = scope.get<ChatEventSynchronizerService>(),
            eventMapper = scope.get<ChatEventMapper>(),
            unreadCounter = scope.get<ChatUnreadCounter>(),
            errorHandler = scope.get<ChatErrorHandler>(),
            logger = scope.get<ChatLogger>(),
        )
}
