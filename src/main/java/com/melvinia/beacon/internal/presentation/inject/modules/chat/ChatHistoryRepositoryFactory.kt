/*
 * Builds a ChatHistoryRepository from ChatPreferences and the BeaconDatastore, both resolved in
 * the given Koin scope; the parameters holder is ignored.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdomain.ChatHistoryRepository
import com.melvinia.beacon.BeaconDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.ChatPreferences

internal object ChatHistoryRepositoryFactory :
    Function2<Scope, ParametersHolder, ChatHistoryRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatHistoryRepository {
        // Every call creates a new repository around whatever datastore the scope resolves.
        return ChatHistoryRepository(
            chatPreferences = scope.get<ChatPreferences>(),
            datastore = scope.get<BeaconDatastore>(),
        )
    }
}
