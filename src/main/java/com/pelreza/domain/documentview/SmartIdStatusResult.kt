/*
 * Two-state result of a signing status check: Waiting holds a DynamicLink that may be null, and
 * Complete holds the SignStatusResponse.
 */
package com.pelreza.domain.documentview

import com.pelreza.data.network.sign.DynamicLink
import com.pelreza.data.network.sign.SignStatusResponse

sealed class SmartIdStatusResult {
    data class Waiting(val dynamicLink: DynamicLink?) : SmartIdStatusResult()
    data class Complete(val response: SignStatusResponse) : SmartIdStatusResult()
}
