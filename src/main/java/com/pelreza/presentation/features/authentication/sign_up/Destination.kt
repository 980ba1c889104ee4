/*
 * Serializable sign-up screen states; the new-account OTP state carries a nullable country and the
 * verification state carries the phone string.
 */
package com.pelreza.presentation.features.authentication.sign_up

import com.pelreza.data.repository.auth.Country
import kotlinx.serialization.Serializable

@Serializable
sealed class Destination {
    @Serializable
    data object Loading : Destination()

    @Serializable
    data object AccountExisting : Destination()

    @Serializable
    data object AccountNew : Destination()

    @Serializable
    data class AccountNewOtp(val country: Country?) : Destination()

    @Serializable
    data class AccountVerifyOtp(val phone: String) : Destination()
}
