/*
 * Renders a themed, single-line Material3 outlined text field with an optional flag image at the
 * start, an optional clear button at the end, a prefix and optional supporting text. The field
 * keeps no state of its own: the caller owns fieldValue, and every edit or clear goes back out
 * through onValueChange. All colours come from app colour resources, and the container turns
 * transparent when transparentBackground is set.
 */
package com.pelreza.presentation.features.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.pelreza.R

import app.strings.j_2

/**
 * supportingText shows whenever errorRes is non-null, whether or not isError is true. isError only
 * switches the field's error colours.
 */
@Composable
fun ThemeInputFieldPrimary(
    modifier: Modifier = Modifier,
    fieldValue: TextFieldValue,
    labelText: String,
    prefixText: String = "",
    errorRes: Int? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation,
    onValueChange: (TextFieldValue) -> Unit,
    trailingIc: Painter? = null,
    flagRes: Int? = null,
    transparentBackground: Boolean = false,
    onTrailingIconClick: () -> Unit = {},
) {
    // stringResource is a composable call, so the message is looked up again on each recomposition
    // and follows locale changes.
    val supportingText = errorRes?.let { stringResource(it) }
    // Focused label, border and trailing icon colours are not set here, so they keep
    // OutlinedTextFieldDefaults values. All four container colours use the same
    // transparentBackground choice.
    val defaultTextFieldColor = OutlinedTextFieldDefaults.colors(
        disabledTextColor = colorResource(id = R.color.text_theme_general),
        disabledLabelColor = colorResource(id = R.color.text_theme_light),
        disabledTrailingIconColor = colorResource(id = R.color.status_neutral),
        disabledBorderColor = colorResource(id = R.color.border_input_field),
        disabledContainerColor = if (!transparentBackground) colorResource(id = R.color.background_secondary_element) else Color.Transparent,
        disabledPrefixColor = colorResource(id = R.color.text_theme_light),
        unfocusedTextColor = colorResource(id = R.color.text_theme_general),
        unfocusedLabelColor = colorResource(id = R.color.text_theme_light),
        unfocusedTrailingIconColor = colorResource(id = R.color.colorPrimary),
        unfocusedBorderColor = colorResource(id = R.color.chip_stroke_default),
        unfocusedContainerColor = if (!transparentBackground) colorResource(id = R.color.background_secondary_element) else Color.Transparent,
        unfocusedPrefixColor = colorResource(id = R.color.text_theme_light),
        focusedTextColor = colorResource(id = R.color.text_theme_general),
        focusedPrefixColor = colorResource(id = R.color.text_theme_light),
        focusedContainerColor = if (!transparentBackground) colorResource(id = R.color.background_secondary_element) else Color.Transparent,
        errorTextColor = colorResource(id = R.color.text_theme_general),
        errorContainerColor = if (!transparentBackground) colorResource(id = R.color.background_secondary_element) else Color.Transparent,
        errorPrefixColor = colorResource(id = R.color.text_theme_error)
    )
    // When flagRes is null, leadingIcon stays null and the field reserves no leading slot.
    // Otherwise the lambda defers painterResource until the slot is composed.
    val flag: (@Composable () -> Unit)? = flagRes?.let {
        {
            Image(
                painter = painterResource(id = it),
                contentDescription = "country flag",
                modifier = Modifier.size(24.dp)
            )
        }
    }

    // fillMaxWidth is chained after the caller's modifier, so the field always takes the full
    // width it is offered.
    OutlinedTextField(
        value = fieldValue,
        onValueChange = { onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        label = { Text(labelText) },
        leadingIcon = flag,
        trailingIcon = {
            trailingIc?.let {
                // Clear button is shown only while the field has text
                if (fieldValue.text.isNotEmpty()) {
                    // onValueChange runs first with a new TextFieldValue built from j_2.a(935),
                    // and onTrailingIconClick runs after it. The new value's default selection
                    // puts the cursor at index 0.
                    IconButton(onClick = {
                        onValueChange(TextFieldValue(j_2.a(935)))
                        onTrailingIconClick()
                    }) {
                        // The icon is drawn at 16dp inside the IconButton, while the flag image
                        // uses 24dp.
                        Image(
                            painter = it,
                            contentDescription = "clear text icon",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            }
        },
        prefix = { Text(prefixText, style = TextStyle.Default) },
        supportingText = { supportingText?.let { Text(it) } },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        colors = defaultTextFieldColor
    )

}
