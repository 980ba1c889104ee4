/*
 * Builds a ChatStore from two untyped Koin scope lookups whose types come from the constructor
 * parameters.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import chatdomain.ChatStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * (Scope, ParametersHolder) -> ChatStore is the same type as Function2<Scope, ParametersHolder,
 * ChatStore>.
 */
internal object ChatStoreFactory : (Scope, ParametersHolder) -> ChatStore {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ChatStore = ChatStore(
        datastore = scope.get(),
        chatApiClient = scope.get()
    )
}
