/*
 * Opens the chat database for injection by handing the Koin-registered Android context to
 * ChatDatabase.getInstance.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatDatabaseFactory : Function2<Scope, ParametersHolder, ChatDatabase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatDatabase {
        // Each of the five DAO factories in this package resolves ChatDatabase through Koin, so
        // all of them depend on this definition.
        return ChatDatabase.getInstance(scope.androidContext())
    }
}
