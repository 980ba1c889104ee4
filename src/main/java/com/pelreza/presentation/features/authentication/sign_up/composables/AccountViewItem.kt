/*
 * Draws one tappable account row for the sign-up account list: a bordered square with the
 * account's initials, then the full name with an optional email under it, then a check icon or a
 * blank of the same size. A tap hands the same AccountItem back through onItemClicked. Nothing
 * here changes the selection, so the caller must supply an item with an updated selected flag for
 * the check to appear.
 */
package com.pelreza.presentation.features.authentication.sign_up.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.presentation.features.authentication.sign_up.data.AccountItem

@Composable
fun AccountViewItem(
    modifier: Modifier = Modifier,
    item: AccountItem,
    onItemClicked: (AccountItem) -> Unit
) {

    // Remembered so the same source survives recomposition; the ripple reads press state from it.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable comes before padding, so the whole padded row, not just its content, takes taps
    // and shows the bounded ripple.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true, color = colorResource(id = R.color.cell_ripple)),
                onClick = { onItemClicked(item) }
            )
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The initials sit centred in a fixed 36dp square with a 1.5dp primary-colour border and
        // 8dp corners.
        Box(
            Modifier
                .size(36.dp)
                .border(1.5.dp, colorResource(id = R.color.colorPrimary), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {

            Text(
                text = item.initials,
                style = TextStyle(
                    color = colorResource(id = R.color.colorPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600)
                )
            )
        }

        // weight(1f) gives the text column all the width left after the 36dp box and the 20dp
        // trailing slot.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // Turned into 12dp of horizontal padding on each side of both text lines, so the text
            // keeps clear of the box and the icon.
            val margins = 12f
            Text(
                text = "${item.name} ${item.surname}",
                modifier = Modifier.padding(horizontal = margins.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.text_theme_secondary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                )
            )

            // With a null email, neither the 4dp spacer nor the second line is drawn, so the row
            // holds only the name.
            item.email?.let {
                Spacer(Modifier.size(4.dp))
                Text(
                    text = it,
                    modifier = Modifier.padding(horizontal = margins.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.text_theme_secondary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400)
                    )
                )
            }
        }


        // Both branches take 20dp, so the name column keeps the same width when selection toggles.
        if (item.selected) {
            Image(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = "selected icon",
                modifier = Modifier.size(20.dp)
            )
        } else {
            Spacer(Modifier.size(20.dp))
        }
    }
}
