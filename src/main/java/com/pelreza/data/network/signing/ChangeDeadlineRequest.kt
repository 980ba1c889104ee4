/*
 * Request body for a deadline change whose deadline and hard_deadline are both optional and
 * default to null.
 */
package com.pelreza.data.network.signing

import strings.StringTable

data class ChangeDeadlineRequest(
    val deadline: String? = null,
    val hard_deadline: Boolean? = null,
) {
    override fun toString(): String =
        "${StringTable.get(712)}$deadline, hard_deadline=$hard_deadline)"
}
