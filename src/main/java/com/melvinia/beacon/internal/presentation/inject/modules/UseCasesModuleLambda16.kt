/*
 * Creates a DatastoreUseCase from the BeaconDatastore and a ChatLogUseCase.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import com.melvinia.beacon.BeaconDatastore
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.ChatLogUseCase
import store.DatastoreUseCase

internal object UseCasesModuleLambda16 : Lambda<DatastoreUseCase>(2),
	Function2<Scope, ParametersHolder, DatastoreUseCase> {
	/**
	 * ChatLogUseCase comes from UseCasesModuleLambda15, so building this object first resolves
	 * ChatLogger. The parameters holder is ignored.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): DatastoreUseCase = DatastoreUseCase(p1.get<BeaconDatastore>(null,null),
			p1.get<ChatLogUseCase>(null,null))
}
