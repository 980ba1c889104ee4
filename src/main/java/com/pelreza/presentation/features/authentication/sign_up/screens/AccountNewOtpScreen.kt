/*
 * Collects a first name, last name and phone number for a new account, checks them, and hands them
 * on as a RegisterOtpUserData. AccountNewOtpScreen connects the view models to
 * AccountNewOtpContent: it sets up the country, feeds stored field values and the loading flag
 * downward, and navigates when the view model reports a submitted form. The content composable
 * holds the field text, validity, error and checkbox states, and passes them to the private
 * validators. validateAllAndContinue is the single submit path, shared by the phone field's Go key
 * and the continue button.
 */
package com.pelreza.presentation.features.authentication.sign_up.screens

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.view.HapticFeedbackConstantsCompat
import com.pelreza.R
import com.pelreza.data.repository.auth.Country
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.authentication.sign_up.Destination
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel
import com.pelreza.presentation.features.authentication.sign_up.composables.TermsView
import com.pelreza.presentation.features.authentication.sign_up.data.RegisterOtpUserData
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeInputFieldPrimary
import com.pelreza.utils.InputValidator

@Composable
fun AccountNewOtpScreen(
    signUpViewModel: SignUpViewModel,
    viewModel: OtpAuthViewModel,
    country: Country,
    onRequestTerms: () -> Unit
) {
    // Keyed on Unit, so setupCountry runs once when this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.setupCountry(false, country)
    }

    // A new event object changes event.value and restarts the effect, so each submission is
    // checked once. Navigation happens only when eventNotHandled yields a non-null value, which
    // becomes the argument of Destination.AccountVerifyOtp.
    viewModel.otpDetailsSubmitted.collectAsState().also { event ->
        LaunchedEffect(event.value) {
            event.value?.eventNotHandled?.let {
                signUpViewModel.navigateTo(Destination.AccountVerifyOtp(it))
            }
        }
    }

    // The loading LiveData starts as false until it emits, so the button is not shown loading on
    // first frame.
    val isLoading = viewModel.loading.observeAsState(false)
    // The view model's firstName and lastName flows are read into document and code, and passed on
    // as firstName and lastName.
    val document = viewModel.firstName.collectAsState()
    val code = viewModel.lastName.collectAsState()
    val phone = viewModel.phone.collectAsState()

    AccountNewOtpContent(
        firstName = document.value,
        lastName = code.value,
        phone = phone.value,
        country = country,
        loading = isLoading.value,
        onOpenTerms = onRequestTerms
    ) {
        // Called only from validateAllAndContinue, once every field and the first checkbox pass.
        viewModel.submitUserDetailsForm(it)
    }
}

@Composable
fun AccountNewOtpContent(
    firstName: String?,
    lastName: String?,
    phone: String?,
    country: Country,
    loading: Boolean,
    onOpenTerms: () -> Unit,
    onContinueClicked: (RegisterOtpUserData) -> Unit
) {
    // Only focusFirstName is ever requested directly; the other two requesters are attached, but
    // focus reaches them through moveFocus(FocusDirection.Down).
    val focusFirstName = remember { FocusRequester() }
    val focusLastName = remember { FocusRequester() }
    val focusPhone = remember { FocusRequester() }

    val softKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val view: View = LocalView.current

    // terms1Checked is the required box, checked before any submit; terms2Checked is optional and
    // only copied into RegisterOtpUserData.
    val terms1Checked = remember { mutableStateOf(false) }
    val terms2Checked = remember { mutableStateOf(false) }
    // Set when a submit finds terms1Checked false, and cleared as soon as that box is toggled
    // either way.
    val termsError = remember { mutableStateOf(false) }

    // Keyed on the incoming value, so when the view model emits a different firstName the state is
    // rebuilt and any local edits to this field are replaced.
    val firstNameText = remember(firstName) { mutableStateOf(TextFieldValue(firstName ?: "")) }
    val lastNameText = remember(lastName) { mutableStateOf(TextFieldValue(lastName ?: "")) }
    val phoneText = remember(phone) { mutableStateOf(TextFieldValue(phone ?: "")) }

    // Validity starts true, so no field shows an error until it has been validated once.
    val validFirstName = remember { mutableStateOf(true) }
    val validLastName = remember { mutableStateOf(true) }
    val validPhone = remember { mutableStateOf(true) }

    // Holds a string resource id for the error text, or null when there is no message.
    val firstNameError = remember { mutableStateOf(null as Int?) }
    val lastNameError = remember { mutableStateOf(null as Int?) }
    val phoneError = remember { mutableStateOf(null as Int?) }

    Column(
        modifier = Modifier
            .fillMaxHeight()
            .imePadding()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.size(16.dp))
        AuthViewHeader(text = stringResource(R.string.register_otp_account))
        Spacer(Modifier.size(40.dp))

        ThemeInputFieldPrimary(
            modifier = Modifier
                .focusRequester(focusFirstName)
                .onFocusChanged {
                    // Reopens the soft keyboard whenever the field gains focus, including focus
                    // moved by the Next action or the initial request.
                    if (it.isFocused) {
                        softKeyboardController?.show()
                    }
                },
            fieldValue = firstNameText.value,
            labelText = stringResource(R.string.first_name),
            trailingIc = painterResource(R.drawable.ic_clear),
            errorRes = firstNameError.value,
            isError = validFirstName.value.not(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                    validateNameField(firstNameText, validFirstName, firstNameError)
                }
            ),
            visualTransformation = VisualTransformation.None,
            onValueChange = { firstNameText.value = it }
        )

        ThemeInputFieldPrimary(
            modifier = Modifier
                .focusRequester(focusLastName)
                .onFocusChanged {
                    if (it.isFocused) {
                        softKeyboardController?.show()
                    }
                },
            fieldValue = lastNameText.value,
            labelText = stringResource(R.string.last_name),
            trailingIc = painterResource(R.drawable.ic_clear),
            errorRes = lastNameError.value,
            isError = validLastName.value.not(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                    validateSurnameField(lastNameText, validLastName, lastNameError)
                }
            ),
            visualTransformation = VisualTransformation.None,
            onValueChange = { lastNameText.value = it }
        )

        // The phone field uses ImeAction.Go instead of Next, so pressing it runs the full submit
        // exactly as the continue button does.
        ThemeInputFieldPrimary(
            modifier = Modifier
                .focusRequester(focusPhone)
                .onFocusChanged {
                    if (it.isFocused) {
                        softKeyboardController?.show()
                    }
                },
            fieldValue = phoneText.value,
            labelText = stringResource(R.string.phone_number),
            prefixText = country.phonePrefixString,
            flagRes = country.flagDrawableId,
            errorRes = phoneError.value,
            isError = validPhone.value.not(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(
                onGo = {
                    validateAllAndContinue(
                        view = view,
                        country = country,
                        onContinueClicked = onContinueClicked,
                        firstNameText = firstNameText,
                        validFirstName = validFirstName,
                        firstNameError = firstNameError,
                        lastNameText = lastNameText,
                        validLastName = validLastName,
                        lastNameError = lastNameError,
                        phoneText = phoneText,
                        validPhone = validPhone,
                        phoneError = phoneError,
                        terms1Checked = terms1Checked,
                        termsError = termsError,
                        terms2Checked = terms2Checked,
                    )
                }
            ),
            visualTransformation = VisualTransformation.None,
            onValueChange = {
                phoneText.value = it
            }
        )

        // Toggling the required box clears termsError immediately, so the error disappears without
        // a new submit.
        TermsView(
            checkedTerms = terms1Checked.value,
            checkedNews = terms2Checked.value,
            onTermsValueChange = {
                terms1Checked.value = it
                termsError.value = false
            },
            onNewsValueChange = { terms2Checked.value = it },
            hasError = termsError.value,
            onClickTerms = onOpenTerms
        )

        // In the column's spare height this weighted spacer pushes the continue button toward the
        // bottom when the fields do not fill the screen.
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.size(24.dp))

        ThemeButtonPrimary(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.screen_bottom_padding)),
            title = stringResource(R.string.continue_text),
            onClick = {
                validateAllAndContinue(view, country, onContinueClicked, firstNameText, validFirstName, firstNameError, lastNameText, validLastName, lastNameError, phoneText, validPhone, phoneError, terms1Checked, termsError, terms2Checked)
            },
            isLoading = loading
        )
    }
    // Placed after the Column so the requester is already attached to the first name field when
    // focus is requested on first composition.
    LaunchedEffect(Unit) {
        focusFirstName.requestFocus()
    }
}

/**
 * Turns the first name check into screen state: the Boolean half of the validator result drives
 * isError, and the Int half is the error resource shown under the field.
 */
private fun validateNameField(
    firstNameText: MutableState<TextFieldValue>,
    validFirstName: MutableState<Boolean>,
    firstNameError: MutableState<Int?>
) {
    val result = InputValidator.isNotEmpty(firstNameText.value.text)
    validFirstName.value = result.first
    firstNameError.value = result.second
}

/**
 * Same rule as the first name: only emptiness is checked, so for example a lone space passes or
 * fails depending solely on InputValidator.isNotEmpty.
 */
private fun validateSurnameField(
    lastNameText: MutableState<TextFieldValue>,
    validLastName: MutableState<Boolean>,
    lastNameError: MutableState<Int?>
) {
    val result = InputValidator.isNotEmpty(lastNameText.value.text)
    validLastName.value = result.first
    lastNameError.value = result.second
}

private fun validatePhoneField(
    country: Country,
    phoneNumberText: MutableState<TextFieldValue>,
    validPhoneNumber: MutableState<Boolean>,
    phoneNumberError: MutableState<Int?>
) {
    // The number is checked together with the selected country's code, so the same digits can pass
    // for one country and fail for another.
    val result = InputValidator.isPhoneValidWithError(
        phoneNumberText.value.text,
        country.countryCodeString
    )
    validPhoneNumber.value = result.first
    phoneNumberError.value = result.second
}

/**
 * Validates every field, then the required checkbox, and calls onContinueClicked only when all
 * pass. Worked case: names filled, phone valid, first box unchecked sets termsError to true,
 * vibrates with REJECT and returns without submitting. With the box checked but an empty last
 * name, termsError becomes false, validLastName false, and the function ends silently with the
 * error shown.
 */
private fun validateAllAndContinue(
    view: View,
    country: Country,
    onContinueClicked: (RegisterOtpUserData) -> Unit,
    firstNameText: MutableState<TextFieldValue>,
    validFirstName: MutableState<Boolean>,
    firstNameError: MutableState<Int?>,
    lastNameText: MutableState<TextFieldValue>,
    validLastName: MutableState<Boolean>,
    lastNameError: MutableState<Int?>,
    phoneText: MutableState<TextFieldValue>,
    validPhone: MutableState<Boolean>,
    phoneError: MutableState<Int?>,
    terms1Checked: MutableState<Boolean>,
    termsError: MutableState<Boolean>,
    terms2Checked: MutableState<Boolean>
) {
    // All three validators run before the terms check, so field errors are displayed even when the
    // early return below is taken.
    validateNameField(firstNameText, validFirstName, firstNameError)
    validateSurnameField(lastNameText, validLastName, lastNameError)
    validatePhoneField(country, phoneText, validPhone, phoneError)

    termsError.value = terms1Checked.value.not()

    if (termsError.value) {
        // Haptic rejection is only given for the unchecked terms box; invalid fields alone end the
        // call without it.
        view.performHapticFeedback(HapticFeedbackConstantsCompat.REJECT)
        return
    }

    // Reads the states the validators just wrote, so the decision always reflects the current text
    // rather than any earlier validation.
    if (validFirstName.value && validLastName.value && validPhone.value) {
        // The phone text is sent as typed, without the prefix; the country travels alongside it,
        // and terms2Checked carries the optional choice.
        onContinueClicked(
            RegisterOtpUserData(
                firstNameText.value.text,
                lastNameText.value.text,
                phoneText.value.text,
                country,
                terms2Checked.value
            )
        )
    }
}
