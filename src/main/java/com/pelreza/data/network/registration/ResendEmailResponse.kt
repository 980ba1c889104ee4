/*
 * Reply to an email resend that holds only a status string.
 */
package com.pelreza.data.network.registration

data class ResendEmailResponse(
    val status: String
) {
    override fun toString(): String {
        return "ResendEmailResponse(status=$status)"
    }
}
