/*
 * Defines LoggerUseCase as a new wrapper over the ChatLogger resolved from the current scope. The
 * extra ParametersHolder argument that Koin passes in is never read.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import logger.ChatLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.LoggerUseCase

internal object UseCasesModuleLambda22 : Lambda<LoggerUseCase>(2),
	Function2<Scope, ParametersHolder, LoggerUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): LoggerUseCase = LoggerUseCase(p1.get<ChatLogger>(null,null))
}
