/*
 * Assembles a ChatConnectionMonitor from a UserDao and a ChatEventMapper, both resolved from the
 * same Koin scope.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.local.db.UserDao
import h.ChatConnectionMonitor
import h.ChatEventMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatConnectionMonitorFactory : Function2<Scope, ParametersHolder, ChatConnectionMonitor> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatConnectionMonitor {
        // The arguments are passed by position, user storage first and then the mapper; scope.get
        // throws if either type has no definition.
        return ChatConnectionMonitor(
            scope.get<UserDao>(),
            scope.get<ChatEventMapper>()
        )
    }
}
