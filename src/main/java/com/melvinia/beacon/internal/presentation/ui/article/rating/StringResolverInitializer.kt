/*
 * Supplies BeaconStrings on demand: each invocation looks the instance up in the component's Koin
 * root scope with the given qualifier and parameters, so it can serve as a lazy initializer.
 */
package com.melvinia.beacon.internal.presentation.ui.article.rating

import app.resources.BeaconStrings
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class StringResolverInitializer(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> BeaconStrings {
    override fun invoke(): BeaconStrings {
        return component.getKoin().scopeRegistry.rootScope
            .get(BeaconStrings::class, qualifier, parameters)
    }
}
