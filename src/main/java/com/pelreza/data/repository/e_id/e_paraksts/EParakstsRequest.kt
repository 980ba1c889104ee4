package com.pelreza.data.repository.e_id.e_paraksts

/**
 * When action is SIGN, signingToken must be non-null, because callers assert it with !!.
 */
data class EParakstsRequest(
    val action: EParakstsAction,
    val signingToken: String? // need to SIGN case
)
