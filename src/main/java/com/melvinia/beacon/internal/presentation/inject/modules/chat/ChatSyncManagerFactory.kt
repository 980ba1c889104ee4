/*
 * Assembles ChatSyncManager from the API client, local data source, envelope DAO, connection
 * monitor and event mapper, all resolved from the Koin scope. It requests four of the same types
 * as ChatEventRepositoryFactory, so whether the two share instances depends on how those types are
 * registered.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDAO
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import h.ChatConnectionMonitor
import h.ChatEventMapper
import h.ChatLocalDataSource
import h.ChatSyncManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatSyncManagerFactory : Function2<Scope, ParametersHolder, ChatSyncManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatSyncManager {
        // The arguments are passed by position and must match the constructor's order.
        return ChatSyncManager(
            scope.get<ChatApiClient>(),
            scope.get<ChatLocalDataSource>(),
            scope.get<ChatEnvelopeDAO>(),
            scope.get<ChatConnectionMonitor>(),
            scope.get<ChatEventMapper>()
        )
    }
}
