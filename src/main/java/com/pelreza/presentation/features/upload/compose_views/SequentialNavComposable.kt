/*
 * Draws a bottom navigation bar for a three-step sequence. Below a divider there is one row split
 * into three equal slots: an optional outlined back button, three dots that mark the current step,
 * and a filled next button. The composable holds no state. The caller passes selectedIndex and
 * showBack and handles the two click callbacks, so the caller moves between steps and recomposes
 * the bar with the new index.
 */
package com.pelreza.presentation.features.upload.compose_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelreza.R

/**
 * selectedIndex is compared only with 0, 1 and 2. Any other value, such as -1 or 3, draws all
 * three dots as deselected and is not rejected.
 */
@Composable
fun SequentialNavComposable(
    backgroundColor: Color,
    selectedIndex: Int,
    showBack: Boolean,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This comes before the Row in the Column, so it sits above the bar and lies outside the
        // area coloured by backgroundColor.
        DividerComposable()
        // background is applied before padding, so the colour also fills the 16dp padded border.
        Row(
            modifier = Modifier
                .background(backgroundColor)
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each of the three slots has weight(1f) and takes a third of the width. This keeps
            // the dots centred whether or not the back button is shown.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When showBack is false, this slot stays empty but keeps its third of the width,
                // so the other two slots do not move.
                if (showBack) {
                    OutlinedButton(
                        onClick = { onBackClick() },
                        modifier = Modifier.height(34.dp),
                        content = {
                            Row(
                                modifier = Modifier
                                    .fillMaxSize(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Icon(
                                    modifier = Modifier.size(34.dp),
                                    imageVector = Icons.Filled.KeyboardArrowLeft,
                                    contentDescription = "back arrow",
                                    tint = colorResource(
                                        id = R.color.foregroundPrimaryDark
                                    )
                                )
                            }
                        }
                    )
                }
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The dot count is fixed at three by this range. With selectedIndex = 1, only
                    // iter 1, the middle dot, gets ic_ellipse_selected.
                    for (iter in 0..2) {
                        val idImg = if (selectedIndex == iter) {
                            R.drawable.ic_ellipse_selected
                        } else {
                            R.drawable.ic_ellipse_deselected
                        }
                        // The label is 1-based, so iter 0 is announced as "indicator dot 1".
                        Image(
                            painter = painterResource(id = idImg),
                            contentDescription = "indicator dot ${iter + 1}"
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The next button is always drawn and always enabled. It calls onNextClick on the
                // last step too, so the caller decides what happens there.
                Button(
                    onClick = { onNextClick() },
                    modifier = Modifier.height(34.dp),
                    content = {
                        Icon(
                            modifier = Modifier.size(20.dp),
                            imageVector = Icons.Filled.KeyboardArrowRight,
                            contentDescription = "forward arrow",
                            tint = Color.White
                        )
                    }
                )
            }
        }
    }
}
