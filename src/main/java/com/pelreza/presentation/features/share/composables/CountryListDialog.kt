/*
 * Shows a modal dialog that lists the given countries, each as a clickable row with a flag and a
 * name; tapping a row reports that country to the caller and then asks the caller to hide the
 * dialog. The caller owns visibility: this composable never removes itself and only calls
 * setShowDialog(false), either after a selection or on outside dismissal.
 */
package com.pelreza.presentation.features.share.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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

@Composable
fun CountryListDialog(
    countries: List<Country>,
    setShowDialog: (Boolean) -> Unit,
    onCountrySelected: (Country) -> Unit
) {
    // Dismissal by back press or an outside tap only reports false to the caller; no country is
    // selected in that case.
    Dialog(onDismissRequest = { setShowDialog(false) }) {
        Surface(
            modifier = Modifier
                .width(240.dp),
            color = colorResource(id = R.color.background_secondary_element),
        ) {
            // Built once and shared by every row's name text: the 12dp start padding separates the
            // name from the flag, and fillMaxWidth lets the name take the rest of the row.
            val cellModifier = Modifier
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp, start = 12.dp)
                .fillMaxWidth()
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The title sits above the rows at 24sp, while the country names below use 14sp.
                Box(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = stringResource(
                            id = R.string.add_using_title
                        ),
                        style = TextStyle(
                            color = colorResource(R.color.text_theme_general),
                            fontSize = 24.sp
                        )
                    )
                }
                // An empty list leaves only the title. Each row remembers its own interaction
                // source, so the ripple state persists across recompositions.
                countries.forEach { cellModel ->
                    val interactionSource = remember { MutableInteractionSource() }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(color = colorResource(R.color.cell_ripple)),
                                onClick = {
                                    onCountrySelected.invoke(cellModel)
                                    setShowDialog(false)
                                }
                            )
                    ) {
                        // fillMaxWidth(0.15f) gives the flag 15% of the 240dp surface, about 36dp,
                        // and the 16dp start padding is taken from inside that width.
                        Image(
                            painter = painterResource(cellModel.flagDrawableId),
                            contentDescription = "method icon",
                            modifier = Modifier
                                .fillMaxWidth(0.15f)
                                .padding(start = 16.dp),
                        )
                        Text(
                            text = stringResource(id = cellModel.titleStringId),
                            modifier = cellModifier,
                            style = TextStyle(
                                color = colorResource(R.color.text_theme_general),
                                fontSize = 14.sp
                            )
                        )
                    }
                }
            }
        }
    }
}
