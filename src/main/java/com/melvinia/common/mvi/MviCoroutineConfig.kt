package com.melvinia.common.mvi

import com.melvinia.common.coroutines.AppCoroutineScope
import com.melvinia.common.coroutines.DispatcherProvider

/**
 * Groups the dispatchers and app-wide scope that MVI coroutines use.
 */
data class MviCoroutineConfig(
    val dispatcherProvider: DispatcherProvider,
    val appCoroutineScope: AppCoroutineScope,
    /**
     * Allows you to customize the Coroutine job's exception handling.
     */
    val coroutineExceptionHandler: MviCoroutineExceptionHandler? = null
)
