/*
 * Shows a modal dialog that lists countries, each with its flag and name, and reports the tapped
 * one to the caller. The caller owns whether the dialog is visible. Each way out of the dialog
 * calls setShowDialog(false). A row click first calls onCountrySelected, so the selection is
 * delivered before the close request.
 */
package com.pelreza.presentation.features.authentication.intro.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pelreza.R
import com.pelreza.data.repository.auth.Country

/**
 * Nothing here hides the dialog, so the caller must render it only while its own show flag is
 * true.
 */
@Composable
fun CountryListDialog(
    @StringRes titleRes: Int,
    countries: List<Country>,
    setShowDialog: (Boolean) -> Unit,
    onCountrySelected: (country: Country) -> Unit
) {
    // A back press or an outside tap only reports false, and no country is chosen.
    Dialog(onDismissRequest = {
        setShowDialog(false)
    }) {
        // The surface has a fixed 240dp width, and this width bounds every row below.
        Surface(
            color = colorResource(R.color.background_secondary_element),
            modifier = Modifier
                .width(240.dp)
        ) {
            Column {
                // The padding makes the title's 16dp inset match the row padding.
                Box(modifier = Modifier.padding(16.dp)) {
                    Text(
                        stringResource(titleRes),
                        style = TextStyle(
                            fontSize = (24.sp),
                            color = colorResource(R.color.text_theme_general)
                        )
                    )
                }
                // The remember call inside this loop is tied to the row's position in the loop,
                // not to the country at that position.
                countries.forEach { country ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // A bounded ripple keeps the press effect within the clicked row.
                    val indication = ripple(
                        bounded = true,
                        color = colorResource(id = R.color.cell_ripple)
                    )
                    Row(
                        Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = {
                                onCountrySelected(country)
                                setShowDialog(false)
                            },
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The flag box takes 15% of the row's maximum width, so 0.15 × 240dp =
                        // 36dp. The padding is applied after the size, so 16dp of that box is
                        // start padding, leaving 20dp for the image.
                        Image(
                            modifier = Modifier
                                .fillMaxWidth(0.15f)
                                .padding(start = 16.dp),
                            painter = painterResource(country.flagDrawableId),
                            contentDescription = "method icon",
                        )
                        // The name fills whatever width the flag box leaves. Its 16dp vertical
                        // padding sets each row's height and touch area.
                        Text(
                            stringResource(country.titleStringId),
                            style = TextStyle(
                                fontSize = 14.sp,
                                color = colorResource(R.color.text_theme_general)
                            ),
                            modifier = Modifier
                                .padding(
                                    start = 12.dp,
                                    end = 16.dp,
                                    top = 16.dp,
                                    bottom = 16.dp
                                )
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}
