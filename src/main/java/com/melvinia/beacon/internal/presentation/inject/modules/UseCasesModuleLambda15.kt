/*
 * Supplies ChatLogUseCase as a wrapper around the scope's ChatLogger. UseCasesModuleLambda16
 * depends on it, so if ChatLogger cannot be resolved, DatastoreUseCase cannot be built either.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import logger.ChatLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.ChatLogUseCase

internal object UseCasesModuleLambda15 : Lambda<ChatLogUseCase>(2),
	Function2<Scope, ParametersHolder, ChatLogUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): ChatLogUseCase = ChatLogUseCase(p1.get<ChatLogger>(null,null))
}
