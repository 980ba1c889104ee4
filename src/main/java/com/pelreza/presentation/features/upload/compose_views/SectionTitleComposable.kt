/*
 * Draws a full-width section heading: a row filled with the background_auth colour holding one
 * padded 14sp text line in foregroundPrimaryLight, optionally upper-cased.
 */
package com.pelreza.presentation.features.upload.compose_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R

@Composable
fun SectionTitleComposable(text: String, allCaps: Boolean = false) {
    // With allCaps true, "Photos" becomes "PHOTOS"; Kotlin's uppercase() uses the invariant
    // locale, so the result does not change with the device language.
    val adjustedText = text.let {
        return@let if (allCaps) it.uppercase() else it
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.background_auth)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The top padding is 24dp but the bottom is 16dp, which leaves more space above the
        // heading than below it.
        Text(
            text = adjustedText,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            style = TextStyle(
                color = colorResource(id = R.color.foregroundPrimaryLight),
                fontSize = 14.sp
            )
        )
    }
}
