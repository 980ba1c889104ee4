/*
 * Holds a new user's sign-up details: name, surname, phone, country and newsletter choice.
 */
package com.pelreza.presentation.features.authentication.sign_up.data

import com.pelreza.data.repository.auth.Country

data class RegisterOtpUserData(
    val name: String,
    val surname: String,
    val phone: String,
    val country: Country,
    val requestNewsletters: Boolean
)
