/*
 * Builds a ChatNotificationHandler whose single constructor argument is the ChatEventRepository
 * resolved from the Koin scope; the parameters holder is unused.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventRepository
import chatdomain.ChatNotificationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatNotificationHandlerFactory :
    Function2<Scope, ParametersHolder, ChatNotificationHandler> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatNotificationHandler {
        // Koin throws here if no ChatEventRepository is defined.
        return ChatNotificationHandler(
            eventRepository = scope.get<ChatEventRepository>(),
        )
    }
}
