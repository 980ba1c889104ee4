/*
 * Creates an ArticleLogUseCase from the ChatLogger and the ArticleRepository, in that order.
 * ArticleRepository is the same type that UseCasesModuleLambda12 passes to ConversationUseCase,
 * and both lookups use no qualifier.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import articles.ArticleRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import logger.ChatLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.ArticleLogUseCase

internal object UseCasesModuleLambda21 : Lambda<ArticleLogUseCase>(2),
	Function2<Scope, ParametersHolder, ArticleLogUseCase> {
	override fun invoke(p1: Scope, p2: ParametersHolder): ArticleLogUseCase = ArticleLogUseCase(p1.get<ChatLogger>(null,null),
			p1.get<ArticleRepository>(null,null))
}
