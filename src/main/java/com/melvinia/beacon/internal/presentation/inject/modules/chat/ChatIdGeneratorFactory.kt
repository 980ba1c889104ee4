/*
 * Registers ChatServiceImpl as the ChatIdGenerator implementation and builds it without reading
 * anything from the scope.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import h.ChatIdGenerator
import h.ChatServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatIdGeneratorFactory : Function2<Scope, ParametersHolder, ChatIdGenerator> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatIdGenerator {
        // Callers that inject this type see only the ChatIdGenerator interface.
        return ChatServiceImpl()
    }
}
