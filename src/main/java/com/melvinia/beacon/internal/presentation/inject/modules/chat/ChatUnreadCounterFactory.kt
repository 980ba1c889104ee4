/*
 * Builds a ChatUnreadCounter from a ChatNetworkClient, ChatSyncManager, StringResolver and
 * ChatSearchIndex resolved in the Koin scope; the parameters holder is not read.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatSyncManager
import chatdomain.ChatSearchIndex
import chatdomain.ChatUnreadCounter
import network.ChatNetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import strings.StringResolver

internal object ChatUnreadCounterFactory : Function2<Scope, ParametersHolder, ChatUnreadCounter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatUnreadCounter {
        // If ChatSearchIndex is bound to ChatSearchIndexFactory, resolving it here also looks up
        // an id generator and an event repository.
        return ChatUnreadCounter(
            networkClient = scope.get<ChatNetworkClient>(),
            chatSyncManager = scope.get<ChatSyncManager>(),
            stringResolver = scope.get<StringResolver>(),
            searchIndex = scope.get<ChatSearchIndex>(),
        )
    }
}
