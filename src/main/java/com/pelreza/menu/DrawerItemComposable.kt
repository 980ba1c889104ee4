/*
 * Draws one row of the side menu for a MenuItem. It shows the item's icon and title, adds a
 * trailing arrow for the switcher entry, and reports taps back with the item itself. The
 * `selected` flag sets only the tint of the icons; the title keeps the same secondary text colour
 * either way. The row is a Box that layers a start-aligned icon under a Row whose 40dp start
 * padding moves the title clear of that icon.
 */
package com.pelreza.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R

/**
 * Because `onClick` is passed the tapped item, one handler can serve every row in the list;
 * `selected` defaults to false, so callers that track no selection get the neutral tint.
 */
@Composable
fun DrawerItemComposable(
    item: MenuItem,
    onClick: (MenuItem) -> Unit,
    selected: Boolean = false
) {
    // Picked once per composition and shared by the leading icon and the switcher arrow, so both
    // always have the same tint.
    val iconColor = when (selected) {
        true -> colorResource(id = R.color.colorPrimary)
        false -> colorResource(id = R.color.status_neutral)
    }
    // Both children are 24dp tall, so with 16dp padding on each side the whole row is 24 + 2 × 16
    // = 56dp tall, and all of it is the tap and ripple target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember {
                    // Kept in `remember` so that recomposition reuses the same source and an
                    // ongoing press or ripple is not lost.
                    MutableInteractionSource()
                },
                indication = ripple(
                    bounded = true,
                    color = colorResource(id = R.color.cell_ripple)
                ),
                onClick = { onClick(item) }
            )
            .padding(16.dp)
    ) {
        // The icon's height is fixed and its width comes from the painter; it sits at the start
        // edge, under the Row drawn after it.
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = "menu item icon",
            modifier = Modifier
                .height(24.dp)
                .align(alignment = Alignment.CenterStart),
            tint = iconColor
        )
        // The 40dp start padding puts the title 16 + 40 = 56dp from the row's edge, past the icon;
        // the 24dp height matches the icon so the two line up vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .padding(start = 40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 makes the title take all the width left over, which pushes the optional
            // arrow to the end.
            Text(
                text = stringResource(id = item.title),
                modifier = Modifier
                    .weight(weight = 1.0f)
                    .align(alignment = Alignment.CenterVertically),
                style = TextStyle(
                    color = colorResource(id = R.color.text_theme_secondary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400)
                )
            )
            // Only the switcher entry gets a trailing arrow; every other item shows the title
            // alone.
            if (item == MenuItem.SWITCHER_MENU) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "menu item icon",
                    modifier = Modifier.height(24.dp),
                    tint = iconColor
                )
            }
        }
    }
}
