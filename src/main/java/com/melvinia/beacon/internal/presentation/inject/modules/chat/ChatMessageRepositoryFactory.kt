/*
 * Builds a ChatMessageRepository from the BeaconDatastore and a ChatEventProcessor resolved in the
 * Koin scope, without reading the parameters holder.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdomain.ChatEventProcessor
import chatdomain.ChatMessageRepository
import com.melvinia.beacon.BeaconDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatMessageRepositoryFactory :
    Function2<Scope, ParametersHolder, ChatMessageRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatMessageRepository {
        // Each call yields a new repository; both lookups run before the constructor, in argument
        // order.
        return ChatMessageRepository(
            datastore = scope.get<BeaconDatastore>(),
            eventProcessor = scope.get<ChatEventProcessor>(),
        )
    }
}
