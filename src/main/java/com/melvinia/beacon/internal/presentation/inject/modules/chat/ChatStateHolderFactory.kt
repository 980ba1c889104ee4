/*
 * Builds a ChatStateHolder from the ChatUserSession and ChatSyncCoordinator types, which
 * ChatUserSessionFactory and ChatSyncCoordinatorFactory construct, so the scope must supply both
 * before this one can run.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdomain.ChatStateHolder
import chatdomain.ChatSyncCoordinator
import chatdomain.ChatUserSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatStateHolderFactory : Function2<Scope, ParametersHolder, ChatStateHolder> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChatStateHolder =
        ChatStateHolder(
            userSession = scope.get<ChatUserSession>(),
            syncCoordinator = scope.get<ChatSyncCoordinator>(),
        )
}
