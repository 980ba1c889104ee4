package com.pelreza.data.repository.e_id.e_paraksts

enum class EParakstsAction {
    LOGIN,    // use to log in
    REGISTER, // use to register
    /**
     * The only action that needs EParakstsRequest.signingToken to be set.
     */
    SIGN      // use to sign
}
