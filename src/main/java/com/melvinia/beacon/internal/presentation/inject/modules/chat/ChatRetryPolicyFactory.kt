/*
 * Builds a ChatRetryPolicy from the ChatSyncManager, ChatEventRepository and ChatErrorHandler
 * resolved in the Koin scope, ignoring the parameters holder.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventRepository
import chatdata.ChatSyncManager
import chatdomain.ChatRetryPolicy
import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatRetryPolicyFactory : Function2<Scope, ParametersHolder, ChatRetryPolicy> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatRetryPolicy {
        // Lookups run in the written order, sync manager first; any missing definition throws and
        // no policy is created.
        return ChatRetryPolicy(
            syncManager = scope.get<ChatSyncManager>(),
            eventRepository = scope.get<ChatEventRepository>(),
            errorHandler = scope.get<ChatErrorHandler>(),
        )
    }
}
