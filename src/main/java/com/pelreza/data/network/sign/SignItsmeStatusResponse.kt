/*
 * Status of an itsme signing poll, answering the waiting and success checks of EIdStatus.
 */
package com.pelreza.data.network.sign

import com.pelreza.data.repository.e_id.EIdStatus
import strings.StringTable

data class SignItsmeStatusResponse(
    val status: String?,
    val url: String?
) : EIdStatus{
    /**
     * A null status is not waiting, since contentEquals accepts a nullable receiver without
     * throwing.
     */
    override fun isWaiting(): Boolean = status.contentEquals("waiting")
    override fun isSuccess(): Boolean = status.contentEquals(StringTable.get(616))
}
