/*
 * Draws one row of an upload list with Jetpack Compose. With no item it is an empty upload or scan
 * cell that calls onUploadClick when the row is tapped. With an item it shows the file name, an
 * optional size line and preview or delete icons that pass that item to their callbacks. The
 * isScan flag only changes the empty cell's label and icon. Nothing is stored here except the
 * remembered interaction sources, so the caller owns the list and what each callback does.
 */
package com.pelreza.presentation.features.upload.compose_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.presentation.features.upload.ADocType
import com.pelreza.presentation.features.upload.UploadData

/**
 * Every parameter has a default, so a call with no arguments draws the empty, non-scan upload
 * cell.
 */
@Composable
fun UploadCellComposable(
    item: UploadData.Item? = null,
    onUploadClick: () -> Unit = {},
    isScan: Boolean = false,
    onDeleteClick: (UploadData.Item) -> Unit = {},
    onPreviewClick: (UploadData.Item) -> Unit = {},
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row's click handler runs for every cell but calls onUploadClick only when item is
        // null. A filled row ignores taps and shows no ripple.
        Row(
            modifier = Modifier
                .clickable(
                    // Ripple only for the empty "upload" cell
                    indication = if (item == null) {
                        ripple(
                            bounded = true,
                            color = colorResource(R.color.cell_ripple)
                        )
                    } else {
                        null
                    },
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {
                        if (item == null) onUploadClick()
                    }
                )
                .fillMaxWidth()
                .background(colorResource(R.color.background_secondary_element)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is the item's fileName when an item exists. Otherwise isScan picks the
                // label: for example, a null item with isScan true shows the scan string, and with
                // isScan false the upload string.
                Text(
                    text = item?.let { item.fileName } ?: if (isScan) {
                        stringResource(R.string.upload_document_view_controller_scan)
                    } else {
                        stringResource(R.string.upload_document_view_controller_upload)
                    },
                    fontSize = 16.sp,
                    color = colorResource(R.color.text_theme_main)
                )

                // The smaller size line is drawn only for a real item whose fileSize is neither
                // null nor empty, so the title stands alone otherwise.
                item?.let {
                    val fileSize = item.fileSize
                    if (!fileSize.isNullOrEmpty()) {
                        Text(
                            text = fileSize,
                            fontSize = 13.sp,
                            color = colorResource(R.color.text_theme_secondary)
                        )
                    }
                }
            }

            // The preview eye is shown only for an item with no aDocType. canPreview chooses only
            // between the active and inactive drawables. The tap calls onPreviewClick in both
            // cases.
            if (item != null && item.aDocType == null) {
                Image(
                    painter = if (item.canPreview) {
                        painterResource(R.drawable.ic_eye_active)
                    } else {
                        painterResource(R.drawable.ic_eye_inactive)
                    },
                    contentDescription = "preview icon",
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable(
                            indication = ripple(
                                bounded = true,
                                color = colorResource(R.color.cell_ripple)
                            ),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = {
                                onPreviewClick(item)
                            }
                        )
                )
            }

            // Since && binds tighter than ||, this reads as (non-null item with CONTAINER type) or
            // item?.aDocType == null. The second half is true both for a null item and for an item
            // whose type is null. So the icon appears on the empty cell, on untyped items and on
            // containers, and is hidden only for items with another ADocType.
            if (item != null && item.aDocType == ADocType.CONTAINER || item?.aDocType == null) {
                // A real item gets the delete drawable, while the empty cell shows the scan or
                // upload drawable chosen by isScan. On the empty cell this icon has no ripple and
                // its click does nothing; only a non-null item reaches onDeleteClick.
                Image(
                    painter = if (item != null) {
                        painterResource(R.drawable.ic_delete_enabled)
                    } else {
                        if (isScan) {
                            painterResource(R.drawable.ic_scan_document)
                        } else {
                            painterResource(R.drawable.ic_upload)
                        }
                    },
                    contentDescription = if (item != null) "delete icon" else "upload icon",
                    modifier = Modifier
                        .padding(start = 6.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                        .clickable(
                            indication = if (item != null) {
                                ripple(
                                    bounded = true,
                                    color = colorResource(R.color.cell_ripple)
                                )
                            } else {
                                null
                            },
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = {
                                if (item != null) onDeleteClick(item)
                            }
                        )
                )
            }
        }
    }
}
