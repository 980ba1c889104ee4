/*
 * postEvent forwards to pushEvent without a scope, so implementers supply only pushEvent.
 */
package com.melvinia.common.mvi

import kotlinx.coroutines.CoroutineScope

interface ViewEventReducer {

    fun pushEvent(event: Any, scope: CoroutineScope? = null)

    fun postEvent(event: Any) {
        pushEvent(event)
    }
}
