/*
 * Turns the ConnectivityMonitor found in the Koin scope into a ConnectivityUseCase. The lookup
 * uses no qualifier, so it needs an unnamed ConnectivityMonitor definition that this scope can
 * reach.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import connectivity.ConnectivityMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.ConnectivityUseCase

internal object UseCasesModuleLambda24 : Lambda<ConnectivityUseCase>(2),
	Function2<Scope, ParametersHolder, ConnectivityUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): ConnectivityUseCase = ConnectivityUseCase(p1.get<ConnectivityMonitor>(null,null))
}
