/*
 * Provides the UnfurledMediaDao from the Koin-resolved ChatDatabase through its unfurledMediaDao
 * accessor; ChatEventRepositoryFactory requests this type.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.local.db.UnfurledMediaDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnfurledMediaDaoFactory : Function2<Scope, ParametersHolder, UnfurledMediaDao> {
    override fun invoke(scope: Scope, params: ParametersHolder): UnfurledMediaDao {
        return scope.get<ChatDatabase>().unfurledMediaDao()
    }
}
