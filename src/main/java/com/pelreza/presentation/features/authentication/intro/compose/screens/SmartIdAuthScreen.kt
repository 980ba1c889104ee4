/*
 * Shows the Smart-ID sign-in form, with a country picker and a personal code field, and sends the
 * entered code to a view model. SmartIdAuthScreen reads the view model's LiveData values and
 * passes them to SmartIdScreen, which holds the editing state locally and reports only the picked
 * country and the final code through its callbacks. Each edit is stripped of spaces and hyphens,
 * then reformatted by InputValidator for the current country. Validation runs on submit and after
 * a country change, and any error stays until the next edit.
 */
package com.pelreza.presentation.features.authentication.intro.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.pelreza.R
import com.pelreza.data.repository.auth.Country
import com.pelreza.presentation.features.authentication.intro.compose.CountryListDialog
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.DigitalIdAuthViewModel
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeInputFieldPrimary
import com.pelreza.utils.InputValidator

@Composable
fun SmartIdAuthScreen(model: DigitalIdAuthViewModel) {
    // observeAsState starts from the LiveData's current value, so titleText must already hold a
    // value before the first composition, or the checkNotNull below throws.
    val title by model.titleText.observeAsState()
    val countriesForDialog = model.getCountriesForDialog()
    // The returned state is never read. The call only keeps an active observer on eidCountry while
    // this screen is composed.
    model.eidCountry.observeAsState()
    val country by model.country.observeAsState()
    val personalCode by model.personalCode.observeAsState()
    val showPersonalCode by model.showPersonalCode.observeAsState()

    SmartIdScreen(
        titleText = checkNotNull(title),
        country = country,
        dialogCountries = countriesForDialog,
        personalCode = personalCode,
        showPersonalCode = showPersonalCode ?: true,
        onCountrySelected = { model.selectCountry(it) },
        onAuthenticate = { model.authenticate(it) }
    )
}

@Composable
fun SmartIdScreen(
    titleText: String,
    country: Country?,
    dialogCountries: List<Country>,
    personalCode: String?,
    showPersonalCode: Boolean,
    onCountrySelected: (Country) -> Unit = {},
    onAuthenticate: (String) -> Unit = {}
) {
    val isCountryDialogVisible = remember { mutableStateOf(false) }
    // country must be non-null when this runs. checkNotNull throws otherwise, and after it the
    // code uses country as non-null wherever it reads countryCodeString.
    val countryName = stringResource(checkNotNull(country?.titleStringId))
    val interactionSource = remember { MutableInteractionSource() }
    // The read-only country field reports presses here. While a press lasts, the check below sets
    // the dialog flag, and the dialog then stays open until it clears the flag through
    // setShowDialog.
    val isCountryPicked = interactionSource.collectIsPressedAsState()
    if (isCountryPicked.value) {
        isCountryDialogVisible.value = true
    }

    val inputCode =
        remember(personalCode) {
            mutableStateOf(
                TextFieldValue(
                    text = personalCode ?: "",
                    TextRange(personalCode?.length ?: 0)
                )
            )
        }
    val isCodeValid = remember { mutableStateOf(true) }
    // Not keyed, so a later change of showPersonalCode does not unmask or mask the field once this
    // composable is on screen.
    val showValue = remember { mutableStateOf(showPersonalCode) }
    val errorDescription: MutableState<Int?> = remember { mutableStateOf(null) }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // InputValidator builds the final TextFieldValue, adding or removing separators by country
    // code, and that result replaces the field content and cursor.
    fun updateValue(countryCode: String, newText: String, selection: TextRange) {
        val text = InputValidator.insertRemoveSeparatorIfNeeded(
            countryCode,
            newText,
            selection
        )
        inputCode.value = text
    }

    fun validate(countryCode: String): Boolean {
        // The result is a pair: first is whether the code is valid, second is the error string
        // resource shown under the field (or null).
        val ok = InputValidator.isPersonalCodeValidWithError(
            personalCode = inputCode.value.text,
            countryCode = countryCode
        )
        isCodeValid.value = ok.first
        errorDescription.value = ok.second
        return isCodeValid.value
    }

    fun clearError() {
        // Writes only when an error is shown, so typing while already valid changes no state.
        if (!isCodeValid.value) {
            isCodeValid.value = true
            errorDescription.value = null
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background_auth))
            .padding(horizontal = 16.dp)
            .verticalScroll(state = rememberScrollState(), reverseScrolling = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        AuthViewHeader(text = titleText)
        Spacer(modifier = Modifier.size(40.dp))

        // Read-only: a press on it, reported through interactionSource, opens the country dialog.
        OutlinedTextField(
            value = countryName,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(stringResource(R.string.country)) },
            interactionSource = interactionSource
        )
        Spacer(modifier = Modifier.size(16.dp))

        ThemeInputFieldPrimary(
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged {
                    if (it.isFocused) {
                        keyboardController?.show()
                    }
                }
                .onKeyEvent {
                    when (it.key) {
                        Key.Backspace -> {
                            // While the code is masked, Backspace wipes the whole code and unmasks
                            // the field. Returning true consumes the key, so the field does not
                            // also delete a character.
                            if (!showValue.value) {
                                updateValue(
                                    country.countryCodeString,
                                    "",
                                    TextRange.Zero
                                )
                                showValue.value = true
                                return@onKeyEvent true
                            } else {
                                // When the code is shown, the key passes through to normal
                                // editing.
                                return@onKeyEvent false
                            }
                        }

                        else -> return@onKeyEvent false
                    }
                },
            fieldValue = inputCode.value,
            labelText = stringResource(R.string.login_with_view_controller_personal_code),
            errorRes = errorDescription.value,
            isError = !isCodeValid.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Go,
            ),
            keyboardActions = KeyboardActions(
                onGo = {
                    if (validate(country.countryCodeString)) {
                        // The submitted text is the formatted field text, separators included, as
                        // produced by updateValue.
                        onAuthenticate(inputCode.value.text)
                    }
                }
            ),
            visualTransformation = if (!showValue.value) PasswordVisualTransformation() else VisualTransformation.None,
            onValueChange = {
                val text = it.text.replace(" ", "").replace("-", "")
                updateValue(country.countryCodeString, text, it.selection)
                clearError()
            }
        )

        Spacer(modifier = Modifier.size(16.dp))
        // Pushes the button down to the bottom of the column, past the 16 dp gap above.
        Spacer(modifier = Modifier.weight(weight = 1f))

        ThemeButtonPrimary(
            modifier = Modifier.padding(
                bottom = dimensionResource(R.dimen.screen_bottom_padding)
            ),
            title = stringResource(R.string.continue_text),
            onClick = {
                if (validate(country.countryCodeString)) {
                    // Same path as the keyboard Go action: nothing is sent while validation fails.
                    onAuthenticate(inputCode.value.text)
                }
            }
        )
    }

    if (isCountryDialogVisible.value) {
        CountryListDialog(
            titleRes = R.string.auth_selection_controller_select_country_text,
            countries = dialogCountries,
            setShowDialog = { isCountryDialogVisible.value = it },
            onCountrySelected = {
                onCountrySelected(it)
                updateValue(
                    it.countryCodeString,
                    inputCode.value.text,
                    TextRange(inputCode.value.text.length)
                )
                validate(it.countryCodeString)
            }
        )
    }

    // Runs once, after the first composition has attached focusRequester. The focus change then
    // shows the software keyboard through onFocusChanged.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
