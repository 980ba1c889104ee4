/*
 * Builds BeaconDataUseCase from the datastore and the repository, passed in that constructor
 * order. UseCasesModuleLambda12 and UseCasesModuleLambda2 both request the result, so both depend
 * on this definition.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import com.melvinia.beacon.BeaconDatastore
import repository.BeaconRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import beacon.BeaconDataUseCase

internal object UseCasesModuleLambda18 : Lambda<BeaconDataUseCase>(2),
	Function2<Scope, ParametersHolder, BeaconDataUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): BeaconDataUseCase = BeaconDataUseCase(p1.get<BeaconDatastore>(null,null),
			p1.get<BeaconRepository>(null,null))
}
