/*
 * Renders one account row for a menu drawer: name and email are stacked on the left, and a plan
 * badge sits on the right, all over the caller's background color. When the row is clickable, a
 * tap hands the account's token to the callback. The plan value supplies the badge's title, fill
 * color and text color as resource ids.
 */
package com.pelreza.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R

@Composable
fun DrawerItemAccount(
    backgroundColor: Color,
    data: DrawerItemAccountData,
    isClickable: Boolean = true,
    onTokenClick: ((token: String) -> Unit)? = null,
) {
    Row(
        modifier = (if (isClickable) {
            // Clickable is applied before fillMaxWidth, background and padding. This makes the tap
            // target and the bounded ripple cover the whole row, including its 16 dp padding.
            Modifier.clickable(indication = ripple(bounded = true, color = colorResource(id = R.color.cell_ripple)), interactionSource = remember { MutableInteractionSource() }) {
                // A tap does nothing when the token or the callback is null. The ripple still
                // shows because the modifier stays enabled.
                val token = data.token ?: return@clickable
                onTokenClick ?: return@clickable
                onTokenClick(token)
            }
        } else {
            // A row that isn't clickable has no ripple or tap handling but otherwise lays out the
            // same way.
            Modifier
        })
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the badge, so long names
        // shrink the column and the badge keeps its size.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp)
        ) {
            // A null name or email shows as empty text, so the row keeps its two-line layout.
            Text(
                text = data.name ?: "",
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight(500),
                    color = colorResource(id = R.color.foregroundPrimaryHeavy)
                )
            )

            Spacer(modifier = Modifier.size(4.dp))

            Text(
                text = data.email ?: "",
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight(400),
                    color = colorResource(id = R.color.foregroundPrimaryLight)
                )
            )
        }

        // The badge's title and both colors all come from data.plan, so changing the plan changes
        // the whole badge.
        Text(
            text = stringResource(id = data.plan.planTitle()),
            modifier = Modifier
                .background(
                    color = colorResource(id = data.plan.backgroundColorRes()),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 8.dp, vertical = 6.dp),
            style = TextStyle(
                fontSize = 12.sp,
                color = colorResource(id = data.plan.textColorRes())
            )
        )
    }
}
