package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdata.ChatEventRepository
import chatdata.ChatIdGenerator
import chatdomain.ChatHistoryLoader
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.data.remote.chat.ChatApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs the API client, id generator, event repository and datastore. ChatTypingIndicatorFactory
 * resolves ChatHistoryLoader, so a missing dependency here also breaks that creation.
 */
internal object ChatHistoryLoaderFactory : Function2<Scope, ParametersHolder, ChatHistoryLoader> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatHistoryLoader {
        return ChatHistoryLoader(
            chatApiClient = scope.get<ChatApiClient>(),
            chatIdGenerator = scope.get<ChatIdGenerator>(),
            eventRepository = scope.get<ChatEventRepository>(),
            datastore = scope.get<BeaconDatastore>(),
        )
    }
}
