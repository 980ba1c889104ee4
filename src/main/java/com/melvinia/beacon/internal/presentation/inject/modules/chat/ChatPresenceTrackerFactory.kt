/*
 * Builds a ChatPresenceTracker from the ChatEventRepository resolved in the Koin scope, ignoring
 * the parameters holder.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventRepository
import chatsession.ChatPresenceTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatPresenceTrackerFactory : Function2<Scope, ParametersHolder, ChatPresenceTracker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatPresenceTracker {
        // A fresh tracker is created on every invocation.
        return ChatPresenceTracker(
            eventRepository = scope.get<ChatEventRepository>(),
        )
    }
}
