/*
 * Assembles BeaconSetupUseCase from five scope lookups: the datastore, the network client, beacon
 * data, settings and logging.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import com.melvinia.beacon.BeaconDatastore
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import network.ChatNetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import beacon.LoggingUseCase
import beacon.BeaconDataUseCase
import settings.SettingsStore
import setup.BeaconSetupUseCase

internal object UseCasesModuleLambda2 : Lambda<BeaconSetupUseCase>(2),
	Function2<Scope, ParametersHolder, BeaconSetupUseCase> {
	/**
	 * BeaconDataUseCase and LoggingUseCase are built by UseCasesModuleLambda18 and
	 * UseCasesModuleLambda1, so this call also resolves BeaconRepository and ChatLogger. The
	 * arguments are positional and must stay in constructor order.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): BeaconSetupUseCase = BeaconSetupUseCase(p1.get<BeaconDatastore>(null,null),
			p1.get<ChatNetworkClient>(null,null),
			p1.get<BeaconDataUseCase>(null,null),
			p1.get<SettingsStore>(null,null),
			p1.get<LoggingUseCase>(null,null))
}
