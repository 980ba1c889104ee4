/*
 * Builds a ChatCoordinator from the ChatEventRepository, ChatSyncManager and ChatEventMapper
 * resolved in the Koin scope; call arguments are ignored.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventMapper
import chatdata.ChatEventRepository
import chatdata.ChatSyncManager
import chatsession.ChatCoordinator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatCoordinatorFactory : Function2<Scope, ParametersHolder, ChatCoordinator> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatCoordinator {
        // Named arguments are evaluated in the order written, so the lookups run repository, then
        // sync manager, then mapper.
        return ChatCoordinator(
            eventRepository = scope.get<ChatEventRepository>(),
            syncManager = scope.get<ChatSyncManager>(),
            eventMapper = scope.get<ChatEventMapper>(),
        )
    }
}
