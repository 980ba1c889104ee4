/*
 * Resolves a BeaconRepository from the Koin scope and wraps it in a new RepositoryUseCase. The
 * ParametersHolder is not read, so parameters a caller passes at injection have no effect here.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import repository.BeaconRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.RepositoryUseCase

internal object UseCasesModuleLambda10 : Lambda<RepositoryUseCase>(2),
	Function2<Scope, ParametersHolder, RepositoryUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): RepositoryUseCase = RepositoryUseCase(p1.get<BeaconRepository>(null,null))
}
