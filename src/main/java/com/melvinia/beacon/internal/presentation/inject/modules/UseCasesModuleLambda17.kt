/*
 * Builds DatastoreSyncUseCase from the BeaconDatastore and a DatastoreUseCase.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import com.melvinia.beacon.BeaconDatastore
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.DatastoreSyncUseCase
import store.DatastoreUseCase

internal object UseCasesModuleLambda17 : Lambda<DatastoreSyncUseCase>(2),
	Function2<Scope, ParametersHolder, DatastoreSyncUseCase> {
	/**
	 * Resolving this follows a chain. DatastoreUseCase comes from UseCasesModuleLambda16, which
	 * needs ChatLogUseCase from UseCasesModuleLambda15, which needs ChatLogger, and
	 * BeaconDatastore is requested both here and inside that chain.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): DatastoreSyncUseCase = DatastoreSyncUseCase(p1.get<BeaconDatastore>(null,null),
			p1.get<DatastoreUseCase>(null,null))
}
