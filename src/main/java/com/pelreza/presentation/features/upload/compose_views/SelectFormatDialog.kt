/*
 * Shows a modal dialog that lists document formats and lets the user pick one, composed only while
 * isVisible is true. Each entry in items becomes a row with an icon, a name, an optional
 * description and a check mark when selected. Tapping a row passes that item to onFormatChanged.
 * Back press, an outside tap or the bottom button call onDismissRequest. The dialog keeps no
 * selection of its own: the highlight comes only from each item's isSelected, so the caller must
 * supply updated items after onFormatChanged for the highlight to move.
 */
package com.pelreza.presentation.features.upload.compose_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import com.pelreza.presentation.features.commonviews.DocumentFormatForDialog
import com.pelreza.presentation.features.upload.resDescription
import com.pelreza.presentation.features.upload.resIcon
import com.pelreza.presentation.features.upload.resName

/**
 * Stateless: visibility, entries and the reactions to taps all come from the caller through the
 * four parameters.
 */
@Composable
fun SelectFormatDialog(
    items: List<DocumentFormatForDialog>,
    isVisible: Boolean,
    onFormatChanged: (DocumentFormatForDialog) -> Unit,
    onDismissRequest: () -> Unit
) {
    // When isVisible is false nothing is composed, so the dialog leaves composition along with the
    // interaction sources remembered for its rows.
    if (isVisible) {
        // The Dialog calls this on back press or an outside tap, but it does not hide itself; the
        // caller must set isVisible to false or the dialog stays on screen.
        Dialog(onDismissRequest = { onDismissRequest() }) {
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = colorResource(R.color.background_secondary_element)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Header row whose only child is the title, set in 20sp with 16dp padding on
                    // all sides.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = stringResource(id = R.string.document_format_picker_view_controller_title),
                            modifier = Modifier.padding(16.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.text_theme_main),
                                fontSize = 20.sp
                            )
                        )
                    }
                    DividerComposable()
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Rows appear in the order of items. An empty list leaves only the title,
                        // the two dividers and the button row.
                        items.forEach { item ->
                            val interactionSource = remember { MutableInteractionSource() }
                            // The row stays clickable whatever isEnabled says; isEnabled only
                            // changes the text colour below. The background uses the selected
                            // colour when isSelected is true and the dialog's own surface colour
                            // otherwise.
                            Row(
                                modifier = Modifier
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = ripple(color = colorResource(id = R.color.cell_ripple)),
                                        onClick = {
                                            onFormatChanged(item)
                                        }
                                    )
                                    .fillMaxWidth()
                                    .background(if (item.isSelected) colorResource(id = R.color.background_item_selected) else colorResource(id = R.color.background_secondary_element)),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon resource comes from the format's resIcon, drawn as a
                                // 24dp square inside 16dp padding.
                                Image(
                                    painter = painterResource(id = item.format.resIcon()),
                                    contentDescription = "format icon",
                                    modifier = Modifier
                                        .padding(16.dp)
                                        .height(24.dp)
                                        .width(24.dp)
                                )
                                // weight(1f) lets the text column take all width left after the
                                // icon, which pushes the check mark to the row's end.
                                Column(
                                    modifier = Modifier.weight(1f),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Disabled items draw their name in the disabled text colour.
                                    // The description below uses the same rule, so both lines
                                    // match.
                                    Text(
                                        text = stringResource(id = item.format.resName()),
                                        color = if (item.isEnabled)
                                            colorResource(id = R.color.text_theme_main)
                                        else
                                            colorResource(id = R.color.theme_text_disabled),
                                        fontSize = 16.sp
                                    )
                                    // hasDescription checks that resDescription is non-null, so
                                    // the !! below runs only when a resource exists. Without this
                                    // check a format with no description would throw a
                                    // NullPointerException during composition.
                                    if (hasDescription(item)) {
                                        Text(
                                            text = stringResource(id = item.format.resDescription()!!),
                                            color = if (item.isEnabled)
                                                colorResource(id = R.color.text_theme_main)
                                            else
                                                colorResource(id = R.color.theme_text_disabled),
                                            fontSize = 13.sp
                                        )
                                    }
                                }
                                // The check mark is shown only for selected items, in addition to
                                // the selected background colour.
                                if (item.isSelected) {
                                    Box(
                                        modifier = Modifier.padding(16.dp),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_check),
                                            contentDescription = "check"
                                        )
                                    }
                                }
                            }
                        }

                    }
                    DividerComposable()
                    // The bottom row pushes its button to the end, with 8dp of padding on that
                    // side.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This button dismisses in the same way as a back press, through
                        // onDismissRequest.
                        TextButton(onClick = { onDismissRequest() }) {

                        }

                    }
                }
            }
        }
    }
}

/**
 * Returns true when the item's format maps to a description resource. It calls resDescription
 * here, and the call site calls it a second time to read the value.
 */
fun hasDescription(item: DocumentFormatForDialog) = item.format.resDescription() != null
