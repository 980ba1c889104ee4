/*
 * Creates a ChatMessageSender for Koin from the event repository, connection monitor and event
 * mapper found in the calling scope, and uses nothing from the parameters holder.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatConnectionMonitor
import chatdata.ChatEventMapper
import chatdata.ChatEventRepository
import chatdomain.ChatMessageSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatMessageSenderFactory : Function2<Scope, ParametersHolder, ChatMessageSender> {

    /**
     * Every invocation builds and returns a new sender.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChatMessageSender =
        ChatMessageSender(
            eventRepository = scope.get<ChatEventRepository>(),
            connectionMonitor = scope.get<ChatConnectionMonitor>(),
            eventMapper = scope.get<ChatEventMapper>(),
        )
}
