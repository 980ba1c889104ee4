/*
 * Renders the OTP code entry screen and connects it to OtpAuthViewModel. OtpVerifyEmailScreen
 * reads the view model's loading LiveData, registered email and reset-code flow. It passes them to
 * the stateless OtpVerifyView, which keeps only UI state: field focus and bottom sheet visibility.
 * Edits flow back up through onOtpValueChange into otpValue. A submit from the field or the button
 * calls model.submitEmailVerificationCode with the current code.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpStep
import com.pelreza.presentation.features.authentication.sign_up.composables.BasicField
import com.pelreza.presentation.features.authentication.sign_up.composables.OtpInfoSheet
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.base.BottomSheet
import com.pelreza.presentation.features.base.ThemeButtonPrimary

import strings.StringTable

import kotlinx.coroutines.launch

@Composable
fun OtpVerifyEmailScreen(model: OtpAuthViewModel) {
    // observeAsState yields null until the LiveData has a value, so that case counts as not
    // loading.
    val loading = model.loading.observeAsState().value ?: false
    // The email is read from the view model once and kept across recreation by rememberSaveable.
    // Later changes to otpRegisteredEmail are not picked up.
    val email = rememberSaveable { mutableStateOf(model.otpRegisteredEmail) }
    // Plain remember, so the typed code does not survive activity recreation, unlike the email.
    val otpValue = remember { mutableStateOf("") }

    // Keyed on Unit, so collection starts once and suspends for as long as the screen is composed.
    // Every emission of otpResetCode overwrites the field with the StringTable value, whatever the
    // emitted item is.
    LaunchedEffect(Unit) {
        model.otpResetCode.collect { otpValue.value = StringTable.decode(2134) }
    }

    // Composition throws IllegalStateException if the view model has no registered email, so that
    // email must be set before this screen is shown.
    OtpVerifyView(
        email = email.value ?: throw IllegalStateException("OTP Email verification - Email null"),
        loading = loading,
        otpValue = otpValue.value,
        onOtpValueChange = { otpValue.value = it },
        onSubmit = { model.submitEmailVerificationCode(it) },
    )
}

/**
 * Holds no code state itself. The step defaults to EMAIL, and only OtpStep.PHONE switches the
 * texts to the phone variants.
 */
@Composable
@Suppress("LongParameterList")
fun OtpVerifyView(
    email: String,
    loading: Boolean,
    otpValue: String,
    onOtpValueChange: (String) -> Unit,
    onSubmit: (code: String) -> Unit = {},
    step: OtpStep = OtpStep.EMAIL,
) {
    // Initializing bottom sheet fields
    val showSheet = remember { mutableStateOf(false) }
    // Together these two settings keep the sheet either fully expanded or hidden, never half-open.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.PartiallyExpanded },
        )
    // Needed because sheetState.hide() is a suspend function called from a non-suspending click
    // callback.
    val scope = rememberCoroutineScope()

    // The same remembered instance is attached to BasicField below and asked for focus in the
    // effect. Focus is requested only after composition, so the modifier is already attached by
    // then.
    val otpFieldFocusRequester = remember { FocusRequester() }

    // Focus on the OTP field
    LaunchedEffect(Unit) { otpFieldFocusRequester.requestFocus() }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.background_auth))
                .verticalScroll(state = rememberScrollState())
                .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.size(16.dp))
        // Any step other than PHONE, including the default, shows the email title.
        AuthViewHeader(text = stringResource(id = if (step == OtpStep.PHONE) R.string.sign_up_otp_verification_phone_title else R.string.sign_up_otp_verification_email_title))
        Spacer(Modifier.size(20.dp))
        // The email is passed as the format argument for both the phone and the email
        // descriptions.
        Text(
            text = stringResource(id = if (step == OtpStep.PHONE) R.string.sign_up_otp_verification_phone_description else R.string.sign_up_otp_verification_email_description, email),
            style = TextStyle(
                color = colorResource(id = R.color.text_theme_general),
                fontSize = 14.sp,
            ),
        )
        Spacer(Modifier.size(32.dp))
        // BasicField reports the new value with a submit flag. The value is stored first, so the
        // submitted code equals the code held in state.
        BasicField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .focusRequester(otpFieldFocusRequester),
            value = otpValue,
            onValueChange = { value, submit ->
                onOtpValueChange(value)
                if (submit) onSubmit(value)
            },
        )
        Spacer(Modifier.weight(1f))
        val clickInteractionSource = remember { MutableInteractionSource() }
        val ripple = ripple(bounded = true, color = colorResource(id = R.color.cell_ripple))
        // Tapping this text only sets showSheet. The bounded ripple is drawn through its own
        // interaction source.
        Text(
            text = stringResource(id = R.string.otp_code_not_received),
            modifier =
                Modifier
                    .clickable(
                        interactionSource = clickInteractionSource,
                        indication = ripple,
                    ) { showSheet.value = true }
                    .padding(6.dp),
            style = TextStyle(
                color = colorResource(id = R.color.registerUserMail),
                fontSize = 14.sp,
                textDecoration = TextDecoration.Underline,
            ),
        )
        Spacer(Modifier.size(16.dp))
        // Submits whatever code is currently in otpValue, even an empty one.
        ThemeButtonPrimary(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.screen_bottom_padding)),
            title = stringResource(id = R.string.sign_up_otp_verification_button),
            onClick = { onSubmit(otpValue) },
            isLoading = loading,
        )
    }

    // The sheet exists in composition only while showSheet is true, and a swipe or scrim dismissal
    // clears the flag.
    if (showSheet.value) {
        BottomSheet(
            onDismiss = { showSheet.value = false },
            containerColor = colorResource(id = R.color.background_auth_section),
            scrimColor = Color.Black.copy(alpha = 0.5f),
            sheetState = sheetState,
        ) {
            OtpInfoSheet(step = step, paramForDescription = email) {
                // The sheet is hidden with its animation first. showSheet is cleared only after
                // the hide completes and the sheet is no longer visible, so removing BottomSheet
                // from composition does not cut the animation short.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) showSheet.value = false
                }
            }
        }
    }
}
