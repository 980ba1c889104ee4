/*
 * A tappable, full-width list row that is 72dp tall, showing a required title, an optional
 * subtitle under it and an optional trailing image, and calling onClick on a tap. The row keeps
 * its own remembered interaction source and a bounded ripple tinted from a color resource. The
 * text column is weighted to take whatever width the image leaves, so the image keeps its place at
 * the end.
 */
package com.pelreza.presentation.features.authentication.intro.compose.list_items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
 * title and subtitle are string resource ids and icon is a drawable id; a null subtitle or icon
 * leaves that element out entirely, with no spacer or padding left behind, and the title string is
 * reused to build the image's content description.
 */
@Composable
internal fun MethodItem(
    @StringRes title: Int,
    @StringRes subtitle: Int? = null,
    @DrawableRes icon: Int?,
    onClick: () -> Unit
) {
    // Setup interaction and ripple
    val interactionSource = remember { MutableInteractionSource() }
    // bounded = true keeps the ripple inside the row's own full-width, 72dp-high area, and the
    // color is read from resources on each composition.
    val ripple = ripple(
        bounded = true,
        color = colorResource(id = R.color.cell_ripple)
    )

    // Remember the click wrapper, renewed only when onClick changes
    val click = remember(onClick) {
        { onClick() }
    }

    // Define view
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple,
                onClick = click
            )
            .fillMaxWidth()
            .height(72.dp)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Subtitle / Title
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = stringResource(id = title),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    color = colorResource(id = R.color.text_theme_main),
                    letterSpacing = 0.5.sp,
                    lineHeight = 24.sp
                )
            )

            // Subtitle conditional
            if (subtitle != null) {
                // The 4dp gap sits inside the subtitle branch, so a title-only row has nothing
                // below its title.
                Spacer(modifier = Modifier.size(size = 4.dp))
                // With a subtitle the text stacks to a 24sp line, a 4dp gap and a 20sp line, about
                // 48 units, centered vertically in the 72dp row.
                Text(
                    text = stringResource(id = subtitle),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        color = colorResource(id = R.color.text_theme_light),
                        letterSpacing = 0.1.sp,
                        lineHeight = 20.sp
                    )
                )
            }
        }

        // Icon conditional
        if (icon != null) {
            // The 16dp start padding separates the image from the text column, and the description
            // appends a fixed suffix, so a title that resolves to "Email" gives "Email method
            // image".
            Image(
                modifier = Modifier.padding(start = 16.dp),
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = title) + " method image"
            )
        }
    }
}
