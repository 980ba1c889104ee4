/*
 * Produces a LocalizedLogUseCase that pairs the scope's ChatLogger with its LocaleProvider. Both
 * are looked up by type alone, without a qualifier or injected parameters, and the
 * ParametersHolder argument is never read.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import logger.ChatLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import locale.LocaleProvider
import localization.LocalizedLogUseCase

internal object UseCasesModuleLambda19 : Lambda<LocalizedLogUseCase>(2),
	Function2<Scope, ParametersHolder, LocalizedLogUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): LocalizedLogUseCase = LocalizedLogUseCase(p1.get<ChatLogger>(null,null),
			p1.get<LocaleProvider>(null,null))
}
