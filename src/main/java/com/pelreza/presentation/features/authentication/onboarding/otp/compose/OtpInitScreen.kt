/*
 * Turns the OTP view model's observable state into plain values and passes them to a stateless
 * content composable that draws the email input. The shown email comes from savedEmail when it is
 * non-null and from otpRegisteredEmail otherwise. A loading value that has not been set yet counts
 * as false.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.base.AuthEmailInputView

@Composable
fun OtpInitScreen(viewModel: OtpAuthViewModel) {
    // Both texts start as empty strings until their LiveData emits.
    val otpHeaderText by viewModel.otpHeaderText.observeAsState("")
    val continueText by viewModel.otpContinueText.observeAsState("")
    val isLoading by viewModel.loading.observeAsState()
    val savedEmail = viewModel.savedEmail.collectAsState()
    OtpInitContent(
        otpHeaderText,
        continueText,
        savedEmail.value ?: viewModel.otpRegisteredEmail,
        { viewModel.validateForm(it) },
        isLoading ?: false,
    )
}

@Composable
fun OtpInitContent(
    otpHeaderText: String,
    buttonText: String,
    savedEmail: String?,
    onContinue: (String) -> Unit,
    isLoading: Boolean,
) {
    // Button text is passed by position as the second argument.
    AuthEmailInputView(
        header = otpHeaderText,
        buttonText,
        initialValue = savedEmail,
        onButtonClick = { onContinue(it) },
        hasProgress = isLoading,
    )
}
