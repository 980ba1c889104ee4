/*
 * Assembles a ConversationUseCase from six dependencies resolved in the same Koin scope. Each one
 * is looked up by type alone, with no qualifier and no parameters.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import preferences.PreferenceStore
import repository.BeaconRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import beacon.BeaconDataUseCase
import usecases.RepositoryUseCase
import usecases.ConversationUseCase
import attachments.AttachmentHelper
import articles.ArticleRepository

internal object UseCasesModuleLambda12 : Lambda<ConversationUseCase>(2),
	Function2<Scope, ParametersHolder, ConversationUseCase> {
	/**
	 * Arguments are positional, so this order must match the constructor. RepositoryUseCase and
	 * BeaconDataUseCase are built by UseCasesModuleLambda10 and UseCasesModuleLambda18, so this
	 * call also asks for BeaconRepository again through those chains.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): ConversationUseCase = ConversationUseCase(p1.get<BeaconRepository>(null,null),
			p1.get<RepositoryUseCase>(null,null),
			p1.get<ArticleRepository>(null,null),
			p1.get<AttachmentHelper>(null,null),
			p1.get<PreferenceStore>(null,null),
			p1.get<BeaconDataUseCase>(null,null))
}
