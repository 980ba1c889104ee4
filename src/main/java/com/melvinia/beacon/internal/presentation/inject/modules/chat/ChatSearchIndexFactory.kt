/*
 * Builds a ChatSearchIndex from a ChatIdGenerator and the ChatEventRepository resolved in the Koin
 * scope; the parameters holder is not read.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventRepository
import chatdata.ChatIdGenerator
import chatdomain.ChatSearchIndex
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatSearchIndexFactory : Function2<Scope, ParametersHolder, ChatSearchIndex> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatSearchIndex {
        // Every call constructs a separate index instance.
        return ChatSearchIndex(
            chatIdGenerator = scope.get<ChatIdGenerator>(),
            eventRepository = scope.get<ChatEventRepository>(),
        )
    }
}
