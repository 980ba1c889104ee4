/*
 * Creates a ChatUserSession for Koin from five dependencies resolved in the scope: the datastore,
 * network client, sync manager, event mapper and logger types, which ChatSyncCoordinatorFactory
 * also requests. Parameters are ignored.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventMapper
import chatdata.ChatSyncManager
import chatdomain.ChatUserSession
import chatnetwork.ChatNetworkClient
import com.melvinia.beacon.BeaconDatastore
import logging.ChatLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatUserSessionFactory : Function2<Scope, ParametersHolder, ChatUserSession> {

    /**
     * Returns a new session on every call.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChatUserSession =
        ChatUserSession(
            datastore = scope.get<BeaconDatastore>(),
            networkClient = scope.get<ChatNetworkClient>(),
            syncManager = scope.get<ChatSyncManager>(),
            eventMapper = scope.get<ChatEventMapper>(),
            logger = scope.get<ChatLogger>(),
        )
}
