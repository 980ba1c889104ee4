/*
 * An IllegalStateException that, as soon as it is constructed, logs its message through Timber as
 * warnings, one per wrapped line.
 */
package com.melvinia.beacon

import com.melvinia.beacon.internal.core.util.ArrowLogMessageWrapper
import timber.log.Timber

class SDKInitException(message: String) : IllegalStateException(message) {
    init {
        logDeveloperError(message)
    }

    fun logDeveloperError(msg: String) {
        ArrowLogMessageWrapper().wrap(msg).forEach { Timber.w(it) }
    }
}
