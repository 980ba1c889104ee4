package com.pelreza.presentation.features.authentication.sign_up.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R

/**
 * Digits-only field for a one-time code. Each edit is passed on with submit set once the code has
 * all of its digits, or when the keyboard's done action is pressed.
 */
@Composable
fun BasicField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (value: String, submit: Boolean) -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = { text ->
            val code = text.filter { it.isDigit() }.take(CODE_LENGTH)
            onValueChange(code, code.length == CODE_LENGTH && code != value)
        },
        modifier = modifier
            .border(1.dp, colorResource(id = R.color.border_input_field), RoundedCornerShape(8.dp))
            .padding(16.dp),
        textStyle = TextStyle(color = colorResource(id = R.color.text_theme_general), fontSize = 20.sp, letterSpacing = 8.sp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onValueChange(value, true) }),
    )
}

private const val CODE_LENGTH = 6
