package com.pelreza.data.repository.e_id.signicatid

/**
 * Data class storing request for signicat id url
 */
data class SignicatIdRequest(
    val action: SignicatIdAction,
    val signingToken: String?
)
