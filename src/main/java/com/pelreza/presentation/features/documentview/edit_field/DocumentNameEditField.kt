/*
 * Builds the document rename form: a text field prefilled with the current name, with the cursor
 * at its end, and a save button below it. The keyboard's Go action and the button both call
 * validateAndSave. That check either hands the text to onSave or marks the field as an error and
 * gives a reject vibration. Typing clears the error flag. On first composition the field asks for
 * focus, and gaining focus opens the soft keyboard.
 */
package com.pelreza.presentation.features.documentview.edit_field

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.base.ThemeInputFieldPrimary
import com.pelreza.utils.InputValidator

@Composable
fun DocumentNameEditField(
    currentDocumentName: String?,
    success: Boolean,
    onSave: (String) -> (Unit),
) {
    // A null name gives an empty field with the cursor at position 0.
    val documentName = currentDocumentName ?: ""

    // This state has no remember key, so a later change to currentDocumentName does not replace
    // text already held here.
    val inputText = remember {
        mutableStateOf(
            TextFieldValue(
                text = documentName,
                selection = TextRange(documentName.length)
            )
        )
    }

    // Starts true so no error shows before the first save attempt.
    val inputValid = remember { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }

    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val view = LocalView.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ThemeInputFieldPrimary(
            modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 0.dp)
                .focusRequester(focusRequester)
                .onFocusChanged(remember(softwareKeyboardController) {
                    { focusState ->
                        if (focusState.isFocused) {
                            // The keyboard controller can be null in this composition, and the ?.
                            // call then does nothing.
                            softwareKeyboardController?.show()
                        }
                    }
                }),
            fieldValue = inputText.value,
            labelText = stringResource(id = R.string.document_name),
            isError = !inputValid.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(
                onGo = remember(onSave, view) {
                    {
                        validateAndSave(onSave, view, inputText, inputValid)
                    }
                }
            ),
            visualTransformation = VisualTransformation.None,
            trailingIc = painterResource(id = R.drawable.ic_clear),
            errorRes = null,
            onValueChange = remember {
                {
                    // Any edit sets valid back to true, so the error outline stays hidden until
                    // the next Go or save press checks the text again.
                    inputText.value = it
                    inputValid.value = true
                }
            },
            onTrailingIconClick = remember(softwareKeyboardController) {
                {
                    // In this code the trailing icon callback only reopens the keyboard and leaves
                    // the text unchanged.
                    softwareKeyboardController?.show()
                }
            }
        )

        // Takes the column's remaining height, which pushes the button below it toward the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The enabled flag comes from success and applies only to this button, so the keyboard's
        // Go action can still save while it is false.
        ThemeButtonPrimary(
            modifier = Modifier,
            title = stringResource(R.string.app_save),
            onClick = remember(onSave, view) {
                {
                    validateAndSave(onSave, view, inputText, inputValid)
                }
            },
            enabled = success
        )
    }

    // The Unit key runs this once when the field enters composition. The focus it requests fires
    // onFocusChanged, which shows the keyboard.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }
}

private fun validateAndSave(
    onSave: (String) -> Unit,
    view: View,
    inputText: MutableState<TextFieldValue>,
    inputValid: MutableState<Boolean>
) {
    // The result is written back into state, so the field's isError follows it. For example, text
    // the validator rejects sets this to false, shows the error and vibrates.
    inputValid.value = InputValidator.isDocumentNameValid(inputText.value.text)

    if (inputValid.value) {
        onSave(inputText.value.text)
    } else {
        // Gives feedback only on rejection, and onSave is not called in that case.
        view.performHapticFeedback(HapticFeedbackConstants.REJECT)
    }
}
