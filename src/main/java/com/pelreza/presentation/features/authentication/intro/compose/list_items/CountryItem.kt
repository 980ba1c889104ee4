/*
 * Renders one tappable row in a country list: the country's flag followed by its localized title.
 * A tap reports that row's Country through the callback. The caller owns the selection state, and
 * the row keeps none of its own beyond the ripple's interaction source.
 */
package com.pelreza.presentation.features.authentication.intro.compose.list_items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.data.repository.auth.Country

@Composable
fun CountryItem(
	onCountrySelected: (Country) -> Unit,
	country: Country
) {
	// Remembered so the same interaction source survives recomposition and ripple state is not
	// reset on each redraw.
	val interactionSource = remember { MutableInteractionSource() }
	// clickable is applied before fillMaxWidth and padding, so the ripple and tap target span the
	// full width, including the 24dp/16dp padding, not just the flag and text.
	Row(
		modifier = Modifier
			.clickable(
				interactionSource = interactionSource,
				indication = ripple(bounded = true, color = colorResource(R.color.cell_ripple)),
				onClick = { onCountrySelected(country) }
			)
			.fillMaxWidth()
			.padding(horizontal = 24.dp, vertical = 16.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		// Only the height is fixed, so the flag's width follows the drawable's own aspect ratio.
		Image(
			painter = painterResource(id = country.flagDrawableId),
			contentDescription = "${country.name} country flag",
			modifier = Modifier
				.padding(vertical = 4.dp)
				.height(20.dp)
				.align(Alignment.CenterVertically)
		)
		Text(
			text = stringResource(id = country.titleStringId),
			modifier = Modifier.padding(start = 16.dp),
			style = TextStyle(
				color = colorResource(R.color.text_theme_main),
				fontSize = 16.sp,
				fontWeight = FontWeight(400),
				lineHeight = 24.sp
			)
		)
	}
}
