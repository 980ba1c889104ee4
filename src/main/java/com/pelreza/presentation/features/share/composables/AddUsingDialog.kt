/*
 * Shows a modal list of the given methods, each row an icon and a label, under a title. Tapping a
 * row reports that row's index in options through onMethodPositionSelected and then asks the
 * caller to hide the dialog. The caller owns the visibility flag: this composable only requests
 * changes through setShowDialog and should be composed only while that flag is true.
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
import com.pelreza.presentation.features.share.Method

/**
 * A composable that represents a dialog for selecting one of the given methods.
 *
 * @param options The list of methods to choose from.
 * @param setShowDialog A lambda function that sets the visibility of the dialog.
 * @param onMethodPositionSelected A lambda function that is called when a method is selected. It takes the position of the selected method as a parameter.
 */
@Composable
fun AddUsingDialog(
    options: List<Method>,
    setShowDialog: (Boolean) -> Unit,
    onMethodPositionSelected: (Int) -> Unit,
) {
    // A back press or outside tap only hides the dialog; no index is reported in that case.
    Dialog(onDismissRequest = { setShowDialog(false) }) {
        // The fixed 240dp width is the space that the icon's width fraction below is taken from.
        Surface(
            modifier = Modifier.width(240.dp),
            color = colorResource(R.color.background_secondary_element),
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Built once and shared by every row's label. The start inset is smaller than the
                // end inset because the icon before it already carries its own start padding.
                val columnModifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                    .fillMaxWidth()
                // The title is padded 16dp on all sides, apart from the rows, so it is not part of
                // any clickable area.
                Box(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = stringResource(R.string.add_using_title),
                        style = TextStyle(
                            color = colorResource(R.color.text_theme_general),
                            fontSize = 24.sp,
                        ),
                    )
                }
                // The index passed on is the position in options, so the caller must resolve it
                // against the same list. An empty list leaves only the title showing.
                options.forEachIndexed { index, method ->
                    val interactionSource = remember { MutableInteractionSource() }
                    // The selection callback runs before the dialog is hidden, so the caller
                    // receives the index while the dialog is still composed.
                    Row(
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = ripple(
                                bounded = true,
                                color = colorResource(R.color.cell_ripple),
                            ),
                            onClick = {
                                onMethodPositionSelected(index)
                                setShowDialog(false)
                            },
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon takes 15% of the row's available width, about 36dp of the 240dp
                        // surface. After the 16dp start padding, roughly 20dp is left for the
                        // image itself.
                        Image(
                            painter = painterResource(method.iconId),
                            contentDescription = "method icon",
                            modifier = Modifier
                                .fillMaxWidth(0.15f)
                                .padding(start = 16.dp),
                        )
                        // The label is padded by columnModifier, and its text comes from the
                        // method's tabNameId resource.
                        Text(
                            text = stringResource(method.tabNameId),
                            modifier = columnModifier,
                            style = TextStyle(
                                color = colorResource(R.color.text_theme_general),
                                fontSize = 14.sp,
                            )
                        )
                    }
                }
            }
        }
    }
}
