/*
 * Builds a LoggingUseCase for Koin from the ChatLogger in the resolving scope, and
 * UseCasesModuleLambda2 asks for that LoggingUseCase when it assembles BeaconSetupUseCase.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import logger.ChatLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import beacon.LoggingUseCase

internal object UseCasesModuleLambda1 : Lambda<LoggingUseCase>(2),
	Function2<Scope, ParametersHolder, LoggingUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): LoggingUseCase = LoggingUseCase(p1.get<ChatLogger>(null,null))
}
