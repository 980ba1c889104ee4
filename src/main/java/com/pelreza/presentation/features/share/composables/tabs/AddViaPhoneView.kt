/*
 * Builds the phone-number step of the share flow: a notice box with a button that opens a pricing
 * page in a Custom Tab, and a phone input field. Every edit is validated quietly and sent upward,
 * and AddViaPhoneView passes it to the ShareViewModel as validity plus invitation data. The
 * visible error state is set only when the user presses Done, and the next edit clears it. The
 * field text, validity flag and error resource live in remembered state inside AddViaPhone and are
 * handed to the private helpers that update them.
 */
package com.pelreza.presentation.features.share.composables.tabs

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.presentation.features.base.ThemeInputFieldPrimary
import com.pelreza.presentation.features.share.Method
import com.pelreza.presentation.features.share.ShareViewModel
import com.pelreza.presentation.features.share.composables.AddViaMethodView
import com.pelreza.utils.InputValidator
import kotlinx.coroutines.delay
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
fun AddViaPhoneView(
    viewModel: ShareViewModel,
    tab: Method,
) {
    // The callback fires on every keystroke, so the view model gets the whole current text each
    // time, with emptiness sent as its own flag beside the validity result.
    AddViaPhone(tab) { isFullPhoneValid, fullPhoneNumber ->
        viewModel.updateFieldValidity(fullPhoneNumber.isEmpty(), isFullPhoneValid)
        // Builds a new InvitationData with only phone set on each edit. For example, typing a
        // third digit sends all three digits, not just the last one.
        viewModel.updateInvitationData(ShareViewModel.InvitationData(phone = fullPhoneNumber))
    }
}

@Composable
fun AddViaPhone(method: Method, onValidateFields: (Boolean, String) -> Unit) {
    // Holds the full TextFieldValue, not just a String, so cursor and selection survive
    // recomposition.
    val phoneField = remember { mutableStateOf(TextFieldValue()) }
    // Starts true so a fresh, empty field shows no error before the user has pressed Done.
    val isValidInput = remember { mutableStateOf(true) }
    // Error message resource id from the last Done validation. Null means no message, and every
    // edit resets it to null.
    val separator = remember { mutableStateOf<Int?>(null) }

    val ctx = LocalContext.current
    val phoneFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so it runs once when the composable enters composition. After 600 ms it
    // focuses the field, and the onFocusChanged handler below then shows the soft keyboard.
    LaunchedEffect(Unit) {
        delay(600L)
        phoneFocusRequester.requestFocus()
    }

    // With reverseScrolling, a scroll value of 0 means the bottom of the content, so the input
    // field at the end stays in view when space is short.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), reverseScrolling = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddViaMethodView(method)
        Spacer(modifier = Modifier.size(8.dp))

        // Padding comes before background, so the warning colour fills only the inset area inside
        // the 16 dp side margins.
        Column(
            Modifier
                .padding(horizontal = 16.dp)
                .background(
                    colorResource(id = R.color.background_js_warning),
                    RoundedCornerShape(6.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_information),
                    contentDescription = "info icon",
                    tint = colorResource(id = R.color.toast_tint_information)
                )
                Column(
                    Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(id = R.string.share_view_controller_phone_sms_cost),
                        style = TextStyle(
                            color = colorResource(id = R.color.text_theme_general),
                            fontSize = 14.sp,
                            letterSpacing = 0.5.sp,
                        )
                    )

                    // Launches the pricing page through openUrl, using the context read from
                    // LocalContext during composition.
                    FilledTonalButton(
                        onClick = { openUrl(ctx) },
                        modifier = Modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            colorResource(id = R.color.button_secondary_background),
                            colorResource(id = R.color.colorPrimary)
                        ),
                        border = null,
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        content = {
                        }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(24.dp))

        // In onValueChange, the new value is stored first and reported through the silent
        // validator. Then the error flag and message are cleared, so an error shown after Done
        // disappears as soon as the user edits again.
        ThemeInputFieldPrimary(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .focusRequester(phoneFocusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) keyboardController?.show()
                },
            fieldValue = phoneField.value,
            labelText = stringResource(id = R.string.phone_number),
            errorRes = separator.value,
            isError = !isValidInput.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    validateForInputPresentation(keyboardController, phoneField, isValidInput, separator)
                }
            ),
            visualTransformation = VisualTransformation.None,
            onValueChange = {
                phoneField.value = it
                validateForDoneAndProgress(onValidateFields, phoneField.value)
                isValidInput.value = true
                separator.value = null
            },
            trailingIc = painterResource(id = R.drawable.ic_clear),
            onTrailingIconClick = { keyboardController?.show() }
        )
    }
}

/**
 * Reports the result for the current text without touching the visible error state. Only the
 * Boolean half of the validator's pair is used, and the raw text is passed on even when it is
 * invalid.
 */
private fun validateForDoneAndProgress(
    onValidateFields: (Boolean, String) -> Unit,
    phone: TextFieldValue,
) {
    val fullPhoneValidationPair = InputValidator.isFullPhoneNumberValid(phone.text)
    val isPhoneValid = fullPhoneValidationPair.first
    onValidateFields.invoke(isPhoneValid, phone.text)
}

/**
 * Runs on Done and copies both halves of the validator's pair into the field's error state. An
 * invalid number sets isError and the returned message resource.
 */
private fun validateForInputPresentation(
    keyboardController: SoftwareKeyboardController?,
    phoneField: MutableState<TextFieldValue>,
    isValidInput: MutableState<Boolean>,
    separator: MutableState<Int?>,
) {
    val fullPhoneValidationPair = InputValidator.isFullPhoneNumberValid(phoneField.value.text)
    isValidInput.value = fullPhoneValidationPair.first
    separator.value = fullPhoneValidationPair.second

    // The keyboard is hidden only for a valid number, so after an invalid entry it stays open for
    // the correction.
    if (fullPhoneValidationPair.first) {
        keyboardController?.hide()
    }
}

/**
 * Builds a Custom Tabs intent with default settings and launches the fixed pricing address in it,
 * using the given context to start it.
 */
fun openUrl(ctx: Context) {
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    customTabsIntent.launchUrl(ctx, Uri.parse("https://www.signing-service.example/pricing"))
}
