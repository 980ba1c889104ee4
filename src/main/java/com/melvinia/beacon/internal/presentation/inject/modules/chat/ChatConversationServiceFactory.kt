/*
 * Builds a ChatConversationService from two Koin scope lookups; the parameters holder is unused.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatsession.ChatConversationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatConversationServiceFactory :
    Function2<Scope, ParametersHolder, ChatConversationService> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ChatConversationService {
        // Untyped scope.get calls infer their type from the constructor parameters, so retyping a
        // parameter changes what is looked up.
        return ChatConversationService(
            eventRepository = scope.get(),
            chatApiClient = scope.get(),
        )
    }
}
