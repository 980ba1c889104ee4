/*
 * Gives Koin a LogUseCase built from the scope's ChatLogger. LoggingUseCase, ChatLogUseCase,
 * LoggerUseCase and LogEntryUseCase take that same single dependency.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import logger.ChatLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import localization.LogUseCase

internal object UseCasesModuleLambda20 : Lambda<LogUseCase>(2),
	Function2<Scope, ParametersHolder, LogUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): LogUseCase = LogUseCase(p1.get<ChatLogger>(null,null))
}
