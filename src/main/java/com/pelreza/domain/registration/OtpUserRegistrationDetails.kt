/*
 * Carries the name, phone number and newsletter choice for user registration.
 */
package com.pelreza.domain.registration

data class OtpUserRegistrationDetails(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val newsletterChecked: Boolean
)
