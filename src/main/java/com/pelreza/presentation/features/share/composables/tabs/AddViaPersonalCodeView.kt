/*
 * Renders the tab for inviting someone by personal code: a read-only country picker, a personal
 * code field and an email field. AddViaPersonalCodeView bridges ShareViewModel LiveData into plain
 * parameters and callbacks for InputFieldsPersonalCode, which holds all input, error and focus
 * state locally. Each keystroke reformats the code for the current country, silently validates
 * both fields, reports validity upward and pushes the data through onDone once both pass. Visible
 * error messages appear only on the Next or Done keyboard actions or on country selection, and the
 * error for a field is cleared as soon as it is edited again.
 */
package com.pelreza.presentation.features.share.composables.tabs

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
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
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.pelreza.R
import com.pelreza.data.repository.auth.CountriesGroup
import com.pelreza.data.repository.auth.Country
import com.pelreza.presentation.features.base.ThemeInputFieldPrimary
import com.pelreza.presentation.features.share.Method
import com.pelreza.presentation.features.share.ShareViewModel
import com.pelreza.presentation.features.share.composables.AddViaMethodView
import com.pelreza.presentation.features.share.composables.CountryListDialog
import com.pelreza.utils.InputValidator

@Composable
fun AddViaPersonalCodeView(
    model: ShareViewModel,
    method: Method,
) {
    // Saved with TextFieldValue.Saver, so the chosen country's text survives configuration
    // changes, unlike the code and email fields below, which use plain remember.
    val countryTextFieldValue = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(value = TextFieldValue(text = model.getCountryNameForDialog()))
    }

    // Only a non-null eventNotHandled value overwrites the field text; a null value leaves
    // whatever text was already shown.
    model.countryForPersonalCodeInvitation.observeAsState().value?.let {
        it.eventNotHandled?.let { value ->
            countryTextFieldValue.value = TextFieldValue(text = value)
        }
    }

    // The observed code drives both the separator formatting and the personal code validation
    // inside InputFieldsPersonalCode; it may be null before the LiveData has a value.
    val countryCodeString = model.countryCode.observeAsState()

    // On completion the country comes from model.getCountryForPersonalCode(), not from the
    // displayed text, so the text field is display only.
    InputFieldsPersonalCode(
        selectedMethod = method,
        selectedCountry = countryTextFieldValue.value,
        countryCodeString = countryCodeString.value,
        onCountryForInvitationSelected = {
            model.selectCountryForPersonalCodeInvitation(country = it)
        },
        onValidityChanged = {
                isEmpty, fieldsValid ->
            model.updateFieldValidity(isEmpty, *fieldsValid)
        },
        onDone = { personalCodeString, emailString ->
            model.updatePersonalCodeInfo(
                model.getCountryForPersonalCode(),
                personalCodeString,
                emailString,
            )
        },
    )
}

/**
 * Stateless toward the caller except through callbacks; both validation callbacks default to
 * no-ops, so previews or other hosts can omit them.
 */
@Composable
fun InputFieldsPersonalCode(
    selectedMethod: Method,
    selectedCountry: TextFieldValue,
    countryCodeString: String?,
    onCountryForInvitationSelected: (country: Country) -> Unit,
    onValidityChanged: (isEmpty: Boolean, isValid: BooleanArray) -> Unit = { _, _ -> },
    onDone: (codeString: String, emailString: String) -> Unit = { _, _ -> },
) {
    // Single flag shared by the clickable modifier, the press detector and the dialog's
    // setShowDialog, so any of them can open or close the picker.
    val openDialog = remember { mutableStateOf(false) }

    val interactionSource = remember { MutableInteractionSource() }

    // Writing state during composition triggers another recomposition, in which the dialog block
    // at the end of this function runs.
    if (interactionSource.collectIsPressedAsState().value) {
        openDialog.value = true
    }

    val inputCodeValue = remember { mutableStateOf(TextFieldValue()) }
    val inputEmailValue = remember { mutableStateOf(TextFieldValue()) }

    // Start as valid so no error is shown before the user has interacted with either field.
    val isPersonalCodeValid = remember { mutableStateOf(value = true) }
    val isEmailValid = remember { mutableStateOf(value = true) }

    // Holds a string resource id for the error text, or null for no message; the validators supply
    // it as the second value of their pair.
    val messagePersonalCodeInvalid = remember {
        mutableStateOf<Int?>(value = null)
    }

    val messageEmailInvalid = remember {
        mutableStateOf<Int?>(value = null)
    }

    val focusRequesterCode = remember { FocusRequester() }
    val focusRequesterEmail = remember { FocusRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Silent validation run on every keystroke: it never touches the visible error state, it
    // reports the empty flag of the field just edited plus both validities, and calls onDone on
    // each change while both fields pass. For example, with a valid code, every further valid
    // email edit calls onDone again.
    fun validateForDoneButton(
        countryCodeString: String?,
        onValidityChanged: (isEmpty: Boolean, isValid: BooleanArray) -> Unit,
        onDone: (codeString: String, emailString: String) -> Unit,
        inputCodeValue: MutableState<TextFieldValue>,
        inputEmailValue: MutableState<TextFieldValue>,
        isInputEmpty: Boolean,
    ) {
        // This local Boolean shadows the outer isPersonalCodeValid state; that state is not
        // changed here.
        val isPersonalCodeValid = InputValidator.isPersonalCodeValid(
            personalCode = inputCodeValue.value.text,
            countryCode = countryCodeString,
        )

        val isEmailValid =
            InputValidator.isEmailValid(email = inputEmailValue.value.text)

        // The array order is fixed as code first, then email; the receiver spreads it into
        // updateFieldValidity.
        onValidityChanged(
            isInputEmpty,
            booleanArrayOf(isPersonalCodeValid, isEmailValid)
        )

        if (isPersonalCodeValid && isEmailValid) {
            onDone(inputCodeValue.value.text, inputEmailValue.value.text)
        }
    }

    // Visible validation: it writes the validity flag and error resource for one field. Only the
    // PERSONAL_CODE branch moves focus, to whichever requester the caller passes, so the code
    // field's Next action hands focus to the email field.
    fun validateForInputPresentation(
        focusRequester: FocusRequester,
        countryCodeString: String?,
        inputCodeValue: MutableState<TextFieldValue>,
        isPersonalCodeValid: MutableState<Boolean>,
        personalCodeMessage: MutableState<Int?>,
        inputEmailValue: MutableState<TextFieldValue>,
        isEmailValid: MutableState<Boolean>,
        emailMessage: MutableState<Int?>,
        type: InputType,
    ) {
        when (type) {
            InputType.PERSONAL_CODE -> {
                focusRequester.requestFocus()

                val codeIsValid = InputValidator.isPersonalCodeValidWithError(
                    personalCode = inputCodeValue.value.text,
                    countryCode = countryCodeString,
                )

                isPersonalCodeValid.value = codeIsValid.first
                personalCodeMessage.value = codeIsValid.second
            }

            InputType.EMAIL -> {
                val emailIsValid = InputValidator.isEmailValidWithError(
                    email = inputEmailValue.value.text,
                )

                isEmailValid.value = emailIsValid.first
                emailMessage.value = emailIsValid.second
            }
        }
    }

    // reverseScrolling measures the scroll position from the bottom, so when the content is taller
    // than the space left, the lower fields stay in view.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), reverseScrolling = true)
    ) {
        AddViaMethodView(method = selectedMethod)

        Spacer(modifier = Modifier.size(8.dp))

        // readOnly with an empty onValueChange means the text only changes through
        // selectedCountry. The field is enabled only while the dialog is open, so the disabled
        // colours below are the ones normally shown.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable {
                    // Second route to open the dialog, alongside the press detected through
                    // interactionSource above.
                    openDialog.value = true
                },
            value = selectedCountry,
            onValueChange = {},
            enabled = openDialog.value,
            readOnly = true,
            trailingIcon = { ChevronDownIcon() },
            label = { Label(id = R.string.single_country_tap) },
            interactionSource = interactionSource,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = colorResource(id = R.color.text_theme_general),
                disabledLabelColor = colorResource(id = R.color.text_theme_light),
                disabledTrailingIconColor = colorResource(id = R.color.status_neutral),
                disabledBorderColor = colorResource(id = R.color.chip_stroke_default),
                unfocusedTextColor = colorResource(id = R.color.text_theme_general),
                unfocusedLabelColor = colorResource(id = R.color.colorPrimary),
                unfocusedTrailingIconColor = colorResource(id = R.color.colorPrimary),
                unfocusedBorderColor = colorResource(id = R.color.chip_stroke_default),
                focusedBorderColor = colorResource(id = R.color.colorPrimary),
                errorTextColor = colorResource(id = R.color.text_theme_general),
            )
        )

        Spacer(modifier = Modifier.size(20.dp))

        // Personal code field; getting focus, whether from a tap, Next or a
        // focusNextAvailableField call, also raises the soft keyboard.
        ThemeInputFieldPrimary(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .focusRequester(focusRequesterCode)
                .onFocusChanged {

                    if (it.isFocused) {
                        keyboardController?.show()
                    }
                },
            fieldValue = inputCodeValue.value,
            labelText = stringResource(R.string.personal_code),
            errorRes = messagePersonalCodeInvalid.value,
            isError = !isPersonalCodeValid.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {

                validateForInputPresentation(
                    focusRequester = focusRequesterEmail,
                    countryCodeString = countryCodeString,
                    inputCodeValue = inputCodeValue,
                    isPersonalCodeValid = isPersonalCodeValid,
                    personalCodeMessage = messagePersonalCodeInvalid,
                    inputEmailValue = inputEmailValue,
                    isEmailValid = isEmailValid,
                    emailMessage = messageEmailInvalid,
                    type = InputType.PERSONAL_CODE
                )
            }),
            visualTransformation = VisualTransformation.None,
            trailingIc = painterResource(id = R.drawable.ic_clear),
            onValueChange = {
                inputCodeValue.value =
                    insertRemoveSeparatorIfNeeded(
                        countryCodeString = countryCodeString,
                        input = it
                    )

                validateForDoneButton(
                    countryCodeString = countryCodeString,
                    onValidityChanged = onValidityChanged,
                    onDone = onDone,
                    inputCodeValue = inputCodeValue,
                    inputEmailValue = inputEmailValue,
                    isInputEmpty = inputCodeValue.value.text.isEmpty(),
                )

                isPersonalCodeValid.value = true
                messagePersonalCodeInvalid.value = null
            },
            onTrailingIconClick = {
                focusRequesterCode.requestFocus()
            }
        )

        // Small gap; the ThemeInputFieldPrimary fields may reserve space for their own error text.
        Spacer(modifier = Modifier.size(4.dp))

        // Email field; on Done it shows errors for both fields and hides the keyboard.
        ThemeInputFieldPrimary(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .focusRequester(focusRequesterEmail)
                .onFocusChanged {
                    if (it.isFocused) {
                        keyboardController?.show()
                    }
                },
            fieldValue = inputEmailValue.value,
            errorRes = messageEmailInvalid.value,
            isError = !isEmailValid.value,
            labelText = stringResource(R.string.email_address),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {

                if (inputCodeValue.value.text.isNotEmpty()) {
                    // An empty code gets no error shown here, only a non-empty one. The email
                    // requester is passed so that focus stays on the email field.
                    validateForInputPresentation(
                        focusRequester = focusRequesterEmail,
                        countryCodeString = countryCodeString,
                        inputCodeValue = inputCodeValue,
                        isPersonalCodeValid = isPersonalCodeValid,
                        personalCodeMessage = messagePersonalCodeInvalid,
                        inputEmailValue = inputEmailValue,
                        isEmailValid = isEmailValid,
                        emailMessage = messageEmailInvalid,
                        type = InputType.PERSONAL_CODE
                    )
                }

                validateForInputPresentation(
                    focusRequester = focusRequesterEmail,
                    countryCodeString = countryCodeString,
                    inputCodeValue = inputCodeValue,
                    isPersonalCodeValid = isPersonalCodeValid,
                    personalCodeMessage = messagePersonalCodeInvalid,
                    inputEmailValue = inputEmailValue,
                    isEmailValid = isEmailValid,
                    emailMessage = messageEmailInvalid,
                    type = InputType.EMAIL
                )

                keyboardController?.hide()
            }),
            visualTransformation = VisualTransformation.None,
            trailingIc = painterResource(id = R.drawable.ic_clear),
            onValueChange = {
                inputEmailValue.value = it

                validateForDoneButton(
                    countryCodeString = countryCodeString,
                    onValidityChanged = onValidityChanged,
                    onDone = onDone,
                    inputCodeValue = inputCodeValue,
                    inputEmailValue = inputEmailValue,
                    isInputEmpty = inputEmailValue.value.text.isEmpty(),
                )

                isEmailValid.value = true
                messageEmailInvalid.value = null
            },
            onTrailingIconClick = {
                focusRequesterEmail.requestFocus()
            }
        )
    }

    // Builds the citizenship country list on each recomposition while the dialog is open.
    if (openDialog.value) {
        // Selection reformats the code already typed using the picked country's own code, not the
        // countryCodeString parameter, which still holds the value from this composition. It then
        // re-checks validity with an empty code counted as valid, notifies the caller, closes the
        // dialog and moves focus to the first field that still needs attention.
        val countries = CountriesGroup.CITIZENSHIP.countries.toList()

        CountryListDialog(
            countries = countries,
            setShowDialog = { show -> openDialog.value = show },
            onCountrySelected = {

                inputCodeValue.value = insertRemoveSeparatorIfNeeded(
                    countryCodeString = it.countryCodeString,
                    input = inputCodeValue.value,
                )

                isPersonalCodeValid.value = inputCodeValue.value.text.isEmpty()
                        || InputValidator.isPersonalCodeValid(
                    personalCode = inputCodeValue.value.text,
                    countryCode = it.countryCodeString,
                )

                onCountryForInvitationSelected(it)

                openDialog.value = false

                focusNextAvailableField(
                    inputCodeValue = inputCodeValue.value,
                    inputEmailValue = inputEmailValue.value,
                    countryCodeString = it.countryCodeString,
                    focusRequesterCode = focusRequesterCode,
                    focusRequesterEmail = focusRequesterEmail,
                )
            }
        )
    }
}

/**
 * Formats a personal code for a country: null leaves it unchanged, "lv" inserts one hyphen after
 * the sixth character, and every other code strips all hyphens. Whenever the text changes, the
 * cursor moves to the end.
 */
fun insertRemoveSeparatorIfNeeded(
    countryCodeString: String?,
    input: TextFieldValue,
): TextFieldValue {
    return when (countryCodeString) {
        null -> input

        "lv" -> {
            val inputText: String = input.text
            val indexOfPersonalCodeSeparator = input.text.indexOf("-")

            // Example: "1234567" has no hyphen and length 7, so it becomes "123456-7" with the
            // cursor at 8. "123456" is shorter than 7 and stays as is, and a text that already
            // contains a hyphen anywhere is returned untouched.
            if (indexOfPersonalCodeSeparator == -1 && inputText.length >= 7) {
                val lastPartOfTheInput = inputText.substring(6, inputText.length)
                val firstPartOfTheInput = inputText.substring(0, 6)
                val separatedText = "$firstPartOfTheInput-$lastPartOfTheInput"

                TextFieldValue(
                    text = separatedText,
                    selection = TextRange(separatedText.length)
                )
            } else {
                input
            }
        }

        else -> {
            // Example: "123456-7890" becomes "1234567890" with the cursor at 10; text without a
            // hyphen is returned as the same instance, keeping its selection.
            val personalCodeInputText: String = input.text
            val indexOfPersonalCodeSeparator =
                personalCodeInputText.indexOf(string = "-")

            when (indexOfPersonalCodeSeparator) {
                -1 -> {
                    input
                }

                else -> {
                    val replacedText = personalCodeInputText.replace("-", "")

                    TextFieldValue(text = replacedText, selection = TextRange(replacedText.length))
                }
            }
        }
    }
}

/**
 * Picks one field to focus by priority: empty code, then empty email, then invalid code, then
 * invalid email. If both are filled and valid, focus is not requested.
 */
fun focusNextAvailableField(
    inputCodeValue: TextFieldValue,
    inputEmailValue: TextFieldValue,
    countryCodeString: String?,
    focusRequesterCode: FocusRequester,
    focusRequesterEmail: FocusRequester,
) {
    when {
        inputCodeValue.text.isEmpty() -> {
            focusRequesterCode.requestFocus()
        }

        inputEmailValue.text.isEmpty() -> {
            focusRequesterEmail.requestFocus()
        }

        // By this branch both texts are non-empty, since the earlier branches catch the empty
        // ones; a null country code is passed to the validator as an empty string.
        inputCodeValue.text.isNotEmpty() && !InputValidator.isPersonalCodeValid(
            personalCode = inputCodeValue.text,
            countryCode = countryCodeString ?: "",
        ) -> {
            focusRequesterCode.requestFocus()
        }

        inputEmailValue.text.isNotEmpty() && !InputValidator.isEmailValid(
            email = inputEmailValue.text,
        ) -> {
            focusRequesterEmail.requestFocus()
        }
    }
}

/**
 * Decorative trailing icon for the country field; contentDescription is null, so accessibility
 * services skip it.
 */
@Composable
private fun ChevronDownIcon() {
    Icon(painter = painterResource(id = R.drawable.ic_arrow_drop_down), contentDescription = null)
}

/**
 * Label text for the country field, taken from a string resource id.
 */
@Composable
private fun Label(@StringRes id: Int) {
    Text(text = stringResource(id = id))
}
