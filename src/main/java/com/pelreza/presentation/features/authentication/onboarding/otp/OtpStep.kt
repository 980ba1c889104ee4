package com.pelreza.presentation.features.authentication.onboarding.otp

/**
 * Enum representing OTP flow steps.
 */
enum class OtpStep {
    /**
     * Declaration order fixes the ordinals: EMAIL is 0 and PHONE is 1.
     */
    EMAIL,
    PHONE,
}
