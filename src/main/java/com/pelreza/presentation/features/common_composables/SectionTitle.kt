/*
 * Renders a section header as a full-width row with a tinted background, holding fixed-size text.
 * The text can be uppercased first.
 */
package com.pelreza.presentation.features.common_composables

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
fun SectionTitle(text: String, capitalized: Boolean = false) {
    // Kotlin's uppercase() ignores the locale. For example, "Account" becomes "ACCOUNT".
    val title = if (capitalized) text.uppercase() else text
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_auth)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
            style = TextStyle(
                color = colorResource(R.color.foregroundPrimaryLight),
                fontSize = 14.sp)
        )
    }
}
