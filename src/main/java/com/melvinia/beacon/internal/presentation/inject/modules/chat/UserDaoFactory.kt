/*
 * Provides the UserDao from the Koin-resolved ChatDatabase; ChatConnectionMonitorFactory injects
 * it as the monitor's first constructor argument.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import com.melvinia.beacon.internal.data.local.db.UserDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserDaoFactory : Function2<Scope, ParametersHolder, UserDao> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserDao {
        return scope.get<ChatDatabase>().userDao()
    }
}
