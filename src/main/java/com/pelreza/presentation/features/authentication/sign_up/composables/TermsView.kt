/*
 * Draws the sign-up consent block: a terms-of-service checkbox row and a newsletter checkbox row,
 * stacked vertically. Neither checkbox keeps its own state; the caller supplies both checked
 * values and receives each toggle through its callback. When hasError is true, only the terms row
 * switches its link, checkbox and body text to the error color.
 */
package com.pelreza.presentation.features.authentication.sign_up.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R

@Composable
fun TermsView(
    checkedTerms :Boolean,
    checkedNews: Boolean,
    onTermsValueChange: (Boolean) -> Unit,
    onNewsValueChange: (Boolean) -> Unit,
    hasError: Boolean,
    onClickTerms: () -> Unit
) {
    // All three colors depend on hasError; with no error, Color.Unspecified below leaves the
    // checkbox's default unchecked color in place.
    val urlColor = if(hasError) colorResource(R.color.status_error) else colorResource(R.color.colorPrimary)
    val checkBoxColor = if(hasError) colorResource(R.color.status_error) else Color.Unspecified
    val grayColor = if(hasError) colorResource(R.color.status_error) else colorResource(R.color.text_js_warning)
    val termsStr = stringResource(R.string.register_verify_view_controller_checkmark_terms_of_service)
    val termsURL = stringResource(R.string.register_verify_view_controller_checkmark_terms_of_service_link)
    // The span below starts at this position, so the link text is expected to appear inside the
    // full terms sentence. For example, if it starts at character 13 and is 5 characters long, the
    // span covers 13 up to 18, with the end exclusive.
    val startIndex = termsStr.indexOf(termsURL)

    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox only reports the new value, so it appears toggled only after the caller
            // passes an updated checkedTerms back in.
            Checkbox(
                checked = checkedTerms,
                onCheckedChange = { onTermsValueChange(it) },
                Modifier.size(20.dp),
                colors = CheckboxDefaults.colors(
                    uncheckedColor = checkBoxColor)
            )
            Spacer(Modifier.size(12.dp))

            // Only the link part of the terms text is highlighted
            val text = AnnotatedString(
                termsStr,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        SpanStyle(
                            color = urlColor,
                            fontWeight = FontWeight.SemiBold
                        ),
                        startIndex,
                        startIndex + termsURL.length
                    )
                )
            )

            // The whole sentence is clickable, not just the highlighted span, and a click calls
            // onClickTerms without changing the checkbox.
            Text(
                text,
                Modifier
                    .padding(vertical = 6.dp)
                    .clickable {
                               onClickTerms()
                    },
                style = TextStyle(
                    color = grayColor,
                    fontSize = 14.sp
                )
                )
            
        }
        Spacer(Modifier.size(12.dp))
        Row(
            Modifier
                ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The newsletter checkbox uses default colors, so it stays unchanged when hasError is
            // true.
            Checkbox(
                checked = checkedNews,
                onCheckedChange = { onNewsValueChange(it) },
                Modifier.size(20.dp)
            )
            Spacer(Modifier.size(12.dp))
            Text(stringResource(R.string.register_verify_view_controller_checkmark_newsletter),
                style = TextStyle(
                    color = colorResource(R.color.text_js_warning),
                    fontSize = 14.sp))

        }
    }
}
