/*
 * A TextWatcher that runs a caller-supplied validation callback on each edit while its EditText
 * has focus. It clears the parent TextInputLayout's error state once the text is a valid email. It
 * never sets an error itself; any error must come from the callback.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.koin.KoinAccess
import app.resources.BeaconColors
import beacon.ui.ext.setErrorState
import com.google.android.material.textfield.TextInputLayout
import com.melvinia.common.extensions.isValidEmail
import org.koin.core.component.inject

internal class FocusBasedEmailTextWatcher(
    private val editText: EditText,
    private val parentInputLayout: TextInputLayout,
    private val validationEvent: () -> Unit
) : TextWatcher, KoinAccess {


    private val colors: BeaconColors by inject()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Edits made while the field is unfocused, such as text set in code, skip validation.
     */
    override fun afterTextChanged(text: Editable) {
        if (editText.hasFocus()) {
            validate(text)
        }
    }

    private fun validate(
        text: Editable
    ) {
        validationEvent()
        // Runs after the callback, so for a valid email any error state the callback put on the
        // layout is cleared.
        resetIfValid(text, colors)
    }

    private fun resetIfValid(
        textValue: Editable,
        colors: BeaconColors
    ) {
        if (textValue.toString().isValidEmail()) {
            parentInputLayout.setErrorState(hasError = false, colors)
        }
    }
}
