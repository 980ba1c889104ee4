/*
 * Assembles the ChatEventRepository from seven collaborators resolved from the Koin scope: the
 * remote ChatApiClient, the local data source, three database DAOs, the connection monitor and the
 * event mapper. Resolving it pulls in ChatDatabase through the DAO factories and the Android
 * context through ChatLocalDataSourceFactory.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.local.db.AttachmentDao
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import com.melvinia.beacon.internal.data.local.db.UnfurledMediaDao
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import h.ChatConnectionMonitor
import h.ChatEventMapper
import h.ChatEventRepository
import h.ChatLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatEventRepositoryFactory : Function2<Scope, ParametersHolder, ChatEventRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatEventRepository {
        // The arguments are positional, so their order must follow the constructor's parameter
        // order; a missing definition for any of them makes construction fail.
        return ChatEventRepository(
            scope.get<ChatApiClient>(),
            scope.get<ChatLocalDataSource>(),
            scope.get<ChatEventDao>(),
            scope.get<AttachmentDao>(),
            scope.get<UnfurledMediaDao>(),
            scope.get<ChatConnectionMonitor>(),
            scope.get<ChatEventMapper>()
        )
    }
}
