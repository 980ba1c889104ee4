/*
 * Renders the email tab: a text field whose edits reach ShareViewModel on every keystroke, while
 * error display waits for the keyboard Done action. AddViaEmailView builds a callback bound to the
 * view model and hands it to AddViaEmail. AddViaEmail keeps the field text, validity flag and
 * error resource as local Compose state. Each edit goes through validateForDoneAndProgress, which
 * reports the InputValidator.isEmailValid result and the raw text upward, then clears any shown
 * error. Done goes through validateForInputPresentation, which fills the error state from
 * isEmailValidWithError and hides the keyboard only for a valid address.
 */
package com.pelreza.presentation.features.share.composables.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.presentation.features.base.ThemeInputFieldPrimary
import com.pelreza.presentation.features.share.Method
import com.pelreza.presentation.features.share.ShareViewModel
import com.pelreza.presentation.features.share.composables.AddViaMethodView
import com.pelreza.utils.InputValidator
import kotlinx.coroutines.delay

@Composable
internal fun AddViaEmailView(
    viewModel: ShareViewModel,
    tab: Method
) {

    // Keyed on viewModel so the callback keeps its identity across recompositions, and the
    // onValueChange lambda keyed on it is rebuilt only when viewModel changes.
    val updateField = remember(viewModel) {
        { isValidEmail: Boolean, email: String ->
            viewModel.updateFieldValidity(email.isEmpty(), isValidEmail)
            viewModel.updateInvitationData(ShareViewModel.InvitationData(email))
            // Makes Unit the lambda's last expression so its type matches the (Boolean, String) ->
            // Unit parameter of AddViaEmail, whatever updateInvitationData returns.
            Unit
        }
    }
    AddViaEmail(tab = tab, updateField = updateField)
}

@Composable
private fun AddViaEmail(
    tab: Method,
    updateField: (isValidEmail: Boolean, email: String) -> Unit
) {
    // Remembered without keys, so the text survives recomposition but starts empty again whenever
    // this composable re-enters composition.
    val email = remember { mutableStateOf(TextFieldValue()) }
    // Starts true so no error shows before the first Done.
    val emailValid = remember { mutableStateOf(true) }
    val emailErrorMessage = remember { mutableStateOf<Int?>(null) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // Runs once per entry into composition; after 600 ms it focuses the field, which fires
    // onFocusChanged and shows the keyboard.
    LaunchedEffect(Unit) {
        delay(600)
        focusRequester.requestFocus()
    }


    // With reverseScrolling, offset zero maps to the end of the content, so an overflowing column
    // opens scrolled to the bottom, where the field sits.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), reverseScrolling = true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AddViaMethodView(tab)
        Spacer(Modifier.size(8.dp))

        val onFocusChanged: (FocusState) -> Unit = remember (keyboardController) {
            {
                // A null controller makes this a no-op.
                if (it.isFocused) keyboardController?.show()
            }
        }
        ThemeInputFieldPrimary(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged(onFocusChanged),
            fieldValue = email.value,
            labelText = stringResource(id = R.string.email_address),
            errorRes = emailErrorMessage.value,
            isError = !emailValid.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = remember (keyboardController) {{
                // Done is the only path that sets a visible error.
                validateForInputPresentation(
                    keyboardController,
                    email,
                    emailValid,
                    emailErrorMessage
                )
            }}),
            visualTransformation = VisualTransformation.None,
            trailingIc = painterResource(R.drawable.ic_clear),
            onValueChange = remember (updateField) {{
                email.value = it
                validateForDoneAndProgress(
                    updateField,
                    email
                )
                // Any edit clears a shown error, while validity still reaches the view model on
                // every keystroke.
                emailValid.value = true
                emailErrorMessage.value = null
            }},
            onTrailingIconClick = remember (keyboardController) {{
                keyboardController?.show()
            }}
        )
    }
}

/**
 * Plain format check with no message; emptiness reaches the view model separately through
 * updateFieldValidity.
 */
private fun validateForDoneAndProgress(
    updateField: (isValidEmail: Boolean, email: String) -> Unit,
    email: MutableState<TextFieldValue>
) = updateField(
    InputValidator.isEmailValid(email.value.text),
    email.value.text
)

private fun validateForInputPresentation(
    keyboardController: SoftwareKeyboardController?,
    email: MutableState<TextFieldValue>,
    emailValid: MutableState<Boolean>,
    emailErrorMessage: MutableState<Int?>
) {
    // The first element is validity and the second an optional string resource id for the message;
    // both feed the state that ThemeInputFieldPrimary reads.
    val isEmailValid = InputValidator.isEmailValidWithError(email.value.text)
    emailValid.value = isEmailValid.first
    emailErrorMessage.value = isEmailValid.second

    // Hide keyboard if this field is valid
    if(isEmailValid.first) keyboardController?.hide()
}
