/*
 * Coroutine scope over a given context, or over a SupervisorJob plus the provider's io dispatcher,
 * so a failing child leaves its siblings running.
 */
package com.melvinia.common.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class AppCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    constructor(
        provider: DispatcherProvider
    ) : this(
        SupervisorJob() + provider.io()
    )
}
