/*
 * Renders the edit-email form from view-model state. EditEmailScreen resolves the title and
 * collects the loading flag. EditEmailContent draws a shared email input view whose save button
 * sends the entered text to the view model's updateEmail.
 */
package com.pelreza.presentation.features.authentication.verify_email.edit_email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.pelreza.R
import com.pelreza.presentation.features.base.AuthEmailInputView

@Composable
fun EditEmailScreen(
    viewModel: EditEmailViewModel,
) {
    val title = stringResource(R.string.app_edit_email)
    // collectAsState recomposes each time the view model's loading flow changes, so the button's
    // progress indicator tracks the running request.
    val showLoading by viewModel.showLoading.collectAsState()

    EditEmailContent(
        title = title,
        onButtonClick = viewModel::updateEmail,
        showLoading = showLoading
    )
}

@Composable
fun EditEmailContent(
    title: String,
    onButtonClick: (String) -> Unit,
    showLoading: Boolean,
) {
    val view = LocalView.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val inputValue = remember { mutableStateOf(TextFieldValue()) }
    val isInputValid = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // The button callback forwards the string the input view delivers unchanged. Empty text is
    // filtered later, in EditEmailViewModel.updateEmail, and not here.
    AuthEmailInputView(
        header = title,
        buttonText = stringResource(R.string.app_edit_email_button_save),
        null,
        onButtonClick = { onButtonClick(it) },
        hasProgress = showLoading
    )
}
