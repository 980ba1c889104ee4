/*
 * Wraps the scope's ChatApiClient in a new ChatRatingStore for Koin; that client is the only
 * dependency it resolves, and injection parameters are ignored.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdomain.ChatRatingStore
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatRatingStoreFactory : Function2<Scope, ParametersHolder, ChatRatingStore> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChatRatingStore =
        ChatRatingStore(
            apiClient = scope.get<ChatApiClient>(),
        )
}
