package com.pelreza.presentation.features.authentication.onboarding.otp

import androidx.annotation.Keep

/**
 * Data class to hold otp modal info.
 */
@Keep
data class OtpModalInfo(
    val title: String,
    val description: String,
    val bulletPoint1: String,
    val bulletPoint2: String,
    val bulletPoint3: String? = null,
    val itemVisible: Boolean = true,
)
