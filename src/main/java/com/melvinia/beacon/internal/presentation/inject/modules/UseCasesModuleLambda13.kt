/*
 * Creates an AttachmentUseCase from the scope's BeaconRepository and AttachmentHelper.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import repository.BeaconRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import permissions.AttachmentUseCase
import attachments.AttachmentHelper

internal object UseCasesModuleLambda13 : Lambda<AttachmentUseCase>(2),
	Function2<Scope, ParametersHolder, AttachmentUseCase> {
	/**
	 * Both lookups pass no qualifier, so each resolves the unnamed definition of its type. If
	 * either one is missing, Koin throws during this call.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): AttachmentUseCase = AttachmentUseCase(p1.get<BeaconRepository>(null,null),
			p1.get<AttachmentHelper>(null,null))
}
