/*
 * Provides the ChatEventDao from the Koin-resolved ChatDatabase; ChatEventRepositoryFactory asks
 * for this type when it assembles the repository.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.local.db.ChatEventDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatEventDaoFactory : Function2<Scope, ParametersHolder, ChatEventDao> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatEventDao {
        return scope.get<ChatDatabase>().chatEventDao()
    }
}
