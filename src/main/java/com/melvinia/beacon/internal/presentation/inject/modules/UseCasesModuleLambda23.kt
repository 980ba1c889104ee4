/*
 * Supplies LogEntryUseCase from the scope's ChatLogger. The Lambda arity of 2 matches the two
 * arguments Koin's definition function receives, scope and parameters, and only the scope is used.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import logger.ChatLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.LogEntryUseCase

internal object UseCasesModuleLambda23 : Lambda<LogEntryUseCase>(2),
	Function2<Scope, ParametersHolder, LogEntryUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): LogEntryUseCase = LogEntryUseCase(p1.get<ChatLogger>(null,null))
}
