/*
 * Builds the Compose form that collects a phone number and, when enabled, a personal code before
 * starting authentication. MobileIdAuthScreen reads the view model's LiveData and passes plain
 * values into MobileIdScreen. MobileIdScreen keeps each field's text, validity flag and error
 * resource in remembered state. The continue button and the keyboard's Go action both run
 * validateAndContinue, which checks the fields through InputValidator against the selected
 * country's code. Only when the required fields pass does it call onContinue, which forwards to
 * model.authenticateFromForm.
 */
package com.pelreza.presentation.features.authentication.intro.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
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
import com.pelreza.data.repository.auth.Country
import com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id.MobileIdAuthViewModel
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeInputFieldPrimary
import com.pelreza.utils.InputValidator

@Composable
fun MobileIdAuthScreen(model: MobileIdAuthViewModel) {
    // model.titleText must already hold a value by the first composition, because it is read below
    // with !!.
    val titleText = model.titleText.observeAsState()
    val phone = model.phone.observeAsState()
    // The country starts as LITHUANIA until model.country emits; after that, every recomposition
    // with a non-null value overwrites it.
    val country = remember { mutableStateOf(Country.LITHUANIA) }

    // A null (not yet emitted) flag is treated as true, so the personal code field is shown by
    // default.
    val showPersonalCode = model.showPersonalCode.observeAsState()

    model.country.observeAsState().value?.let {
        country.value = it
    }

    MobileIdScreen(
            titleText = titleText.value!!,
            phone = phone.value,
            showPersonalCode = showPersonalCode.value ?: true,
            country = country.value,
            onContinue = remember(model) { { phone, personalCode -> model.authenticateFromForm(phone, personalCode)}}
    )
}

@Composable
fun MobileIdScreen(titleText: String, phone: String?, showPersonalCode: Boolean, country: Country, onContinue: (String, String?) -> Unit = { _, _ -> }) {
    val phoneFocusRequester = remember { FocusRequester() }
    val codeFocusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The state is keyed on phone, so a new value from the model replaces whatever the user typed
    // and puts the cursor at the end, e.g. "61234567" gives TextRange(8).
    val phoneField = remember(phone) { mutableStateOf(TextFieldValue(phone ?: "", selection = TextRange(phone?.length ?: 0))) }
    // Both validity flags start true, so no error is shown until a validation runs; the error
    // states hold string resource ids passed as errorRes.
    val isPhoneFieldValid = remember { mutableStateOf(true) }
    val phoneFieldError = remember { mutableStateOf<Int?>(null) }
    val codeField = remember { mutableStateOf(TextFieldValue()) }
    val isCodeFieldValid = remember { mutableStateOf(true) }
    val codeFieldError = remember { mutableStateOf<Int?>(null) }

    // The Unit key makes this run once on entering composition; the focus change then triggers
    // keyboard.show() in onFocusChanged.
    LaunchedEffect(Unit) {
        phoneFocusRequester.requestFocus()
    }

    // With reverseScrolling, scroll offset zero corresponds to the bottom of the content, where
    // the continue button sits.
    Column(modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_auth))
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState(), reverseScrolling = true)) {

        Spacer(modifier = Modifier.size(16.dp))
        AuthViewHeader(text = titleText)
        Spacer(modifier = Modifier.size(40.dp))
        ThemeInputFieldPrimary(
                modifier = Modifier
                        .focusRequester(phoneFocusRequester)
                        .onFocusChanged { if (it.isFocused && keyboard != null) keyboard.show() }
                        .onKeyEvent {
                            // While the phone field shows an error, Backspace clears the error and
                            // still edits the text.
                            if (it.key == Key.Backspace) {
                                // Returning false leaves the event unconsumed, so the field still
                                // deletes a character. The error resource is kept, but it stops
                                // showing because isError turns false.
                                if (!isPhoneFieldValid.value) {
                                    isPhoneFieldValid.value = true
                                    false
                                } else
                                    false
                            } else
                                false
                        },
                fieldValue = phoneField.value,
                labelText = stringResource(id = R.string.login_with_view_controller_phone_number),
                prefixText = country.phonePrefixString,
                errorRes = phoneFieldError.value,
                isError = !isPhoneFieldValid.value,
                keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = if (showPersonalCode) ImeAction.Next else ImeAction.Go
                ),
                keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                            validatePhoneField(country, phoneField, isPhoneFieldValid, phoneFieldError)
                        },
                        onGo = { validateAndContinue(onContinue, country, phoneField, isPhoneFieldValid, phoneFieldError, codeField, isCodeFieldValid, codeFieldError, showPersonalCode) }
                ),
                visualTransformation = VisualTransformation.None,
                onValueChange = {
                    phoneField.value = it
                }
        )

        Spacer(modifier = Modifier.size(24.dp))
        // The code field is composed only when required, but codeField keeps its state either way.
        // The phone field's ImeAction is Next only in this case, so onNext fires only when there
        // is a field to move to.
        if (showPersonalCode) {
            ThemeInputFieldPrimary(
                    modifier = Modifier
                            .focusRequester(codeFocusRequester)
                            .onFocusChanged { if (it.isFocused && keyboard != null) keyboard.show() },
                    fieldValue = codeField.value,
                    labelText = stringResource(id = R.string.login_with_view_controller_personal_code),
                    errorRes = codeFieldError.value,
                    isError = !isCodeFieldValid.value,
                    keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Go
                    ),
                    keyboardActions = KeyboardActions(onGo = { validateAndContinue(onContinue, country, phoneField, isPhoneFieldValid, phoneFieldError, codeField, isCodeFieldValid, codeFieldError, true) }),
                    visualTransformation = VisualTransformation.None,
                    onValueChange = { codeField.value = it }
            )
        }

        Spacer(modifier = Modifier.size(16.dp))
        // The weighted spacer takes any remaining height in the column, placing the button below
        // it.
        Spacer(modifier = Modifier.weight(1f))

        // The button runs the same path as the Go key, so tapping and pressing Go validate
        // identically.
        ThemeButtonPrimary(
                title = stringResource(id = R.string.continue_text),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.screen_bottom_padding)),
                onClick = { validateAndContinue(onContinue, country, phoneField, isPhoneFieldValid, phoneFieldError, codeField, isCodeFieldValid, codeFieldError, showPersonalCode) }
        )

    }

}

/**
 * The validator returns a pair of validity and error resource; writing both into state recomposes
 * the phone field with or without its error.
 */
private fun validatePhoneField(country: Country, phoneField: MutableState<TextFieldValue>, isPhoneFieldValid: MutableState<Boolean>, phoneFieldError: MutableState<Int?>) {
    InputValidator.isPhoneValidWithError(phoneField.value.text, country.countryCodeString).also {
        isPhoneFieldValid.value = it.first
        phoneFieldError.value = it.second
    }
}

/**
 * This mirrors validatePhoneField for the personal code, using the same country code string.
 */
private fun validateCodeField(country: Country, codeField: MutableState<TextFieldValue>, isCodeFieldValid: MutableState<Boolean>, codeFieldError: MutableState<Int?>) {
    InputValidator.isPersonalCodeValidWithError(codeField.value.text, country.countryCodeString).also {
        isCodeFieldValid.value = it.first
        codeFieldError.value = it.second
    }
}

/**
 * Both validations always run and update their error states, then showPersonalCode decides which
 * results gate onContinue.
 */
private fun validateAndContinue(onContinue: (String, String?) -> Unit, country: Country, phoneField: MutableState<TextFieldValue>, isPhoneFieldValid: MutableState<Boolean>, phoneFieldError: MutableState<Int?>, codeField: MutableState<TextFieldValue>, isCodeFieldValid: MutableState<Boolean>, codeFieldError: MutableState<Int?>, showPersonalCode: Boolean) {
    validatePhoneField(country, phoneField, isPhoneFieldValid, phoneFieldError)
    // This also runs when the code field is hidden; its result is then ignored by the else branch
    // below.
    validateCodeField(country, codeField, isCodeFieldValid, codeFieldError)
    // For example, with showPersonalCode false and a valid phone, onContinue gets the phone text
    // and null even if the hidden code validated as invalid.
    if (showPersonalCode) {
        if (isPhoneFieldValid.value && isCodeFieldValid.value) {
            // The raw field text is passed without the country prefix, which is only displayed via
            // prefixText.
            onContinue(phoneField.value.text, codeField.value.text)
        }
    } else {
        if (isPhoneFieldValid.value) {
            onContinue(phoneField.value.text, null)
        }
    }
}
