package com.pelreza.presentation.features.authentication.sign_up.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpStep
import com.pelreza.presentation.features.authentication.onboarding.otp.compose.OtpVerifyView

/**
 * The sign-up step that checks the code sent to the phone number given on the new OTP account
 * screen; the e-mail code screen's view with the phone's texts.
 */
@Composable
fun AccountVerifyOtpPhoneScreen(model: OtpAuthViewModel, phone: String) {
    val loading = model.loading.observeAsState().value ?: false
    val otpValue = remember { mutableStateOf("") }

    LaunchedEffect(Unit) {
        model.otpResetCode.collect { otpValue.value = "" }
    }

    OtpVerifyView(
        email = phone,
        loading = loading,
        otpValue = otpValue.value,
        onOtpValueChange = { otpValue.value = it },
        onSubmit = { model.submitPhoneVerificationCode(it) },
        step = OtpStep.PHONE,
    )
}
