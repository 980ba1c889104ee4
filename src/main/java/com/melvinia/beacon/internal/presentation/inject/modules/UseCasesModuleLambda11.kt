/*
 * Wraps the Android Context that Koin holds in an AndroidContextUseCase.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import permissions.AndroidContextUseCase

internal object UseCasesModuleLambda11 : Lambda<AndroidContextUseCase>(2),
	Function2<Scope, ParametersHolder, AndroidContextUseCase> {
	/**
	 * androidContext() returns the Context given to Koin at start-up and throws if none was
	 * registered, so this can only resolve after that setup.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): AndroidContextUseCase = AndroidContextUseCase(p1.androidContext())
}
