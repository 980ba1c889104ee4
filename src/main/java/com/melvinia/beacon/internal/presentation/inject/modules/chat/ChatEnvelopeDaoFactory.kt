/*
 * Provides the ChatEnvelopeDAO by resolving ChatDatabase from the Koin scope and calling its
 * chatEnvelopeDao accessor; ChatSyncManagerFactory asks for this type when it builds the sync
 * manager.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.local.db.ChatEnvelopeDAO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatEnvelopeDaoFactory : Function2<Scope, ParametersHolder, ChatEnvelopeDAO> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatEnvelopeDAO {
        return scope.get<ChatDatabase>().chatEnvelopeDao()
    }
}
