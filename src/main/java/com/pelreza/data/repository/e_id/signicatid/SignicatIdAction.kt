/*
 * Names the flow an eID result belongs to: login, registration or signing.
 */
package com.pelreza.data.repository.e_id.signicatid

enum class SignicatIdAction {
    LOGIN,
    REGISTER,
    SIGN
}
