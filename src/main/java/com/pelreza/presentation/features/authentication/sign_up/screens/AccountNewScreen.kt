/*
 * Shows the sign-up step that collects an email address and consent checkboxes. AccountNewScreen
 * turns the view model's loading and info flows into Compose state and sends the submitted email
 * and news choice to viewModel.registerNewUser. AccountNewContent keeps the field and checkbox
 * state in remember slots and validates when the keyboard Go action or the button fires. It calls
 * onButtonClick only when the required agreement is checked and the email passes validation and is
 * not empty.
 */
package com.pelreza.presentation.features.authentication.sign_up.screens

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel
import com.pelreza.presentation.features.authentication.sign_up.composables.FreeAccountDisclaimerView
import com.pelreza.presentation.features.authentication.sign_up.composables.TermsView
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeInputFieldPrimary
import com.pelreza.utils.InputValidator

@Composable
fun AccountNewScreen(
    viewModel: SignUpViewModel,
    headerText: String,
    onRequestTerms: () -> Unit,
) {
    // collectAsState recomposes this screen on each emission, so the button's loading state and
    // the disclaimer follow the view model.
    val isLoading by viewModel.showLoading.collectAsState()
    val isInfoVisible by viewModel.isInfoVisible.collectAsState()

    AccountNewContent(
        headerText = headerText,
        showFreeAccountDisclaimer = isInfoVisible,
        onButtonClick = { email, allowInfoMessages -> viewModel.registerNewUser(email, allowInfoMessages)},
        onOpenTerms = { onRequestTerms() },
        isLoading = isLoading,
    )
}

@Composable
fun AccountNewContent(
    headerText: String,
    showFreeAccountDisclaimer: Boolean,
    onButtonClick: (email: String, allowPersonalizedCommunications: Boolean) -> Unit,
    onOpenTerms: () -> Unit,
    isLoading: Boolean,
) {
    val view = LocalView.current
    val focusRequester = remember { FocusRequester() }

    val softKeyboardController = LocalSoftwareKeyboardController.current
    var email by remember { mutableStateOf(TextFieldValue()) }
    // Starts true so the field shows no error and the button is enabled before the first attempt.
    var isInputValid by remember { mutableStateOf(true) }
    var inputErrorResId: Int? by remember { mutableStateOf(null) }
    var requiredAgreement by remember { mutableStateOf(false) }
    var personalizedContent by remember { mutableStateOf(false) }
    var showRequiredError by remember { mutableStateOf(false) }

    // The email is validated before the agreement check so its error appears in the same attempt.
    // A missing agreement takes priority: with a valid email but terms unchecked,
    // showRequiredError becomes true, the device gives reject haptics, and nothing is submitted.
    fun validateAndContinue() {
        // The pair holds validity first and an error string resource id (or null) second, which
        // the input field displays.
        val inputResult = InputValidator.isEmailValidWithError(email.text)
        isInputValid = inputResult.first
        inputErrorResId = inputResult.second
        showRequiredError = requiredAgreement.not()
        if (showRequiredError) {
            view.performHapticFeedback(HapticFeedbackConstants.REJECT)
        } else if (isInputValid && email.text.isNotEmpty()) {
            onButtonClick(email.text, personalizedContent)
        }
    }

    val inputModifier = Modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .onFocusChanged {
            if (it.isFocused) {
                // The keyboard is shown whenever the field gains focus, including focus reached
                // through focusRequester.
                softKeyboardController?.show()
            }
        }

    Column(
        modifier = Modifier
            .imePadding()
            .fillMaxSize()
            .background(colorResource(id = R.color.background_auth))
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState(), reverseScrolling = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        AuthViewHeader(headerText)

        Spacer(Modifier.size(32.dp))

        ThemeInputFieldPrimary(
            modifier = inputModifier,
            fieldValue = email,
            labelText = stringResource(R.string.email),
            errorRes = inputErrorResId,
            isError = !isInputValid,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Go,
            ),
            keyboardActions = KeyboardActions(
                onGo = { validateAndContinue() }
            ),
            visualTransformation = VisualTransformation.None,
            onValueChange = {
                email = it
                if (!isInputValid) {
                    // Clearing the error only while it is shown re-enables the button on the first
                    // edit after a failed attempt.
                    isInputValid = true
                    inputErrorResId = null
                }
            },
        )

        if (showFreeAccountDisclaimer) {
            FreeAccountDisclaimerView()
        }

        Spacer(modifier = Modifier.size(8.dp))

        TermsView(
            checkedNews = personalizedContent,
            checkedTerms = requiredAgreement,
            onTermsValueChange = { isChecked ->
                requiredAgreement = isChecked
                showRequiredError = false
            },
            onNewsValueChange = { isChecked -> personalizedContent = isChecked },
            hasError = showRequiredError,
            onClickTerms = { onOpenTerms() }
        )

        Spacer(modifier = Modifier.size(20.dp))
        Spacer(Modifier.weight(1f))

        ThemeButtonPrimary(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.screen_bottom_padding)),
            title = stringResource(R.string.continue_text),
            enabled = isInputValid,
            onClick = { validateAndContinue() },
            isLoading = isLoading
        )
    }
}
