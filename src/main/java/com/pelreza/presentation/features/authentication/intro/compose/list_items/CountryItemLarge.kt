/*
 * Renders the larger country selector row, which also serves as a placeholder when no country is
 * chosen. A null country swaps in a generic title in a lighter colour and drops the flag. The
 * trailing slot shows either a spinner or an arrow, and the arrow's rotation reflects the expanded
 * flag. A tap always forwards the current country, even when it is null, so the caller decides
 * what tapping the placeholder means.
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
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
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
fun CountryItemLarge(
	onCountrySelected: (Country?) -> Unit,
	country: Country?,
	expanded: Boolean = false,
	loading: Boolean? = null
) {
	val interactionSource = remember { MutableInteractionSource() }
	// The lighter text colour marks the placeholder state, so an unset selection looks different
	// from a chosen one.
	val titleTextColor = if (country == null) {
		colorResource(R.color.text_theme_light)
	} else {
		colorResource(R.color.text_theme_main)
	}
	val countryTitle = country?.titleStringId?.let { stringResource(id = it) }
		?: stringResource(id = R.string.country_selection_controller_title)
	Row(
		modifier = Modifier
			.clickable(
				interactionSource = interactionSource,
				indication = ripple(bounded = true, color = colorResource(R.color.cell_ripple)),
				onClick = { onCountrySelected(country) }
			)
			.fillMaxWidth()
			.padding(horizontal = 24.dp, vertical = 24.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		if (country != null) {
			// The 16dp end padding sits on the flag, not the text, so no leading gap is left
			// before the title when the flag is absent.
			Image(
				painter = painterResource(id = country.flagDrawableId),
				contentDescription = "${country.name} country flag",
				modifier = Modifier
					.padding(top = 4.dp, end = 16.dp, bottom = 4.dp)
					.height(18.dp)
					.align(Alignment.CenterVertically)
			)
		}
		// weight(1f) lets the title fill all leftover width, which pushes the spinner or arrow to
		// the row's end edge.
		Text(
			text = countryTitle,
			modifier = Modifier.weight(1f),
			style = TextStyle(
				color = titleTextColor,
				fontSize = 16.sp,
				fontWeight = FontWeight(400),
				lineHeight = 24.sp
			)
		)
		// Only an explicit true shows the spinner; both null and false fall through to the arrow.
		if (loading == true) {
			CircularProgressIndicator(
				modifier = Modifier.size(16.dp),
				color = colorResource(R.color.colorPrimary),
				strokeWidth = 1.2f.dp
			)
		} else {
			Image(
				painter = painterResource(id = R.drawable.ic_arrow_right1),
				contentDescription = "arrow right",
				modifier = Modifier
					.rotate(if (expanded) 90f else 0f)
			)
		}
	}
}
