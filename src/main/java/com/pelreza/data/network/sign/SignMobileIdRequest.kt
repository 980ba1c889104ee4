/*
 * Request body carrying the phone number used to start a mobile ID signing.
 */
package com.pelreza.data.network.sign

data class SignMobileIdRequest(
    val phone: String
)
