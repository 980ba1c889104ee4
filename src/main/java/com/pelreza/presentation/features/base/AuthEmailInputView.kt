/*
 * Renders an email entry screen with a header, one themed input field and a primary button in a
 * reverse-scrolling column, and passes the typed text to the caller only after it passes email
 * validation. The field value, a validity flag and an optional error resource are held in Compose
 * state. The keyboard Go action and the button both run validateAndContinue, which writes its
 * result back through a callback. Editing after a failure clears the error, and the field takes
 * focus on first composition.
 */
package com.pelreza.presentation.features.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.utils.InputValidator

@Composable
fun AuthEmailInputView(
    header: String,
    buttonText: String,
    initialValue: String?,
    onBack: (@Composable () -> Unit)? = null,
    onButtonClick: (String) -> Unit,
    hasProgress: Boolean = false
) {
    var textFieldValue by remember(initialValue) {
        mutableStateOf(TextFieldValue(initialValue ?: "", TextRange(initialValue?.length ?: 0)))
    }
    // Starts true so no error shows before the first attempt.
    var valid by remember { mutableStateOf(true) }
    // Holds the string resource id returned by the validator, or null when there is nothing to
    // show.
    var emailError by remember { mutableStateOf<Int?>(null) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_auth))
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState(), reverseScrolling = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(16.dp))
        AuthViewHeader(header)
        Spacer(Modifier.size(32.dp))
        ThemeInputFieldPrimary(Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Showing the keyboard on focus means the initial requestFocus below also raises
                // the keyboard.
                if (it.isFocused) {
                    keyboardController?.show()
                }
            }, textFieldValue, stringResource(R.string.email), isError = !valid, errorRes = emailError, keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Go
        ), keyboardActions = KeyboardActions(onGo = {
            validateAndContinue(onButtonClick, textFieldValue, { v, e -> valid = v; emailError = e })
        }), visualTransformation = VisualTransformation.None, onValueChange = {
            textFieldValue = it
            if (!valid) {
                valid = true
                emailError = null
            }
        })
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.size(20.dp))
        ThemeButtonPrimary(Modifier.padding(bottom = dimensionResource(R.dimen.screen_bottom_padding)), buttonText, valid, { validateAndContinue(onButtonClick, textFieldValue, { v, e -> valid = v; emailError = e }) }, isLoading = hasProgress)
    }
    // Runs once after the first composition, when the focusRequester is attached to the field.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/**
 * Always reports the validation outcome through setState, and calls onButtonClick with the raw
 * text only when it is valid.
 */
private fun validateAndContinue(
    onButtonClick: (String) -> Unit,
    textFieldValue: TextFieldValue,
    setState: (Boolean, Int?) -> Unit
) {
    val (isValid, errorRes) = InputValidator.isEmailValidWithError(textFieldValue.text)
    setState(isValid, errorRes)
    if (isValid) onButtonClick(textFieldValue.text)
}
