/*
 * Holds composable lambdas as single shared values: close and delete icons, plus two padded
 * content blocks that show the name and deadline edit fields with fixed data and empty callbacks.
 */
package com.pelreza.presentation.features.documentview.edit_field

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelreza.R

internal object ComposableSingletonsEditFieldScreen {

	/**
	 * lambda1, lambda3 and lambda5 draw the same close icon with the same description.
	 */
	val lambda1: @Composable (() -> Unit) = {
		Icon(
			imageVector = Icons.Default.Close,
			contentDescription = "icon close"
		)
	}

	/**
	 * Loads its drawable and tint color from resources while composing, and the tint recolors the
	 * drawable.
	 */
	val lambda2: @Composable (() -> Unit) = {
		Icon(
			painter = painterResource(id = R.drawable.ic_delete_enabled),
			contentDescription = "delete icon",
			tint = colorResource(id = R.color.status_icon_default)
		)
	}

	val lambda3: @Composable (() -> Unit) = {
		Icon(
			imageVector = Icons.Default.Close,
			contentDescription = "icon close"
		)
	}

	/**
	 * innerPadding is applied before the extra 16.dp, so a top inset of 64.dp places the field
	 * 80.dp down.
	 */
	val lambda4: @Composable ((innerPadding: PaddingValues) -> Unit) = { innerPadding ->
		Box(
			modifier = Modifier
				.padding(innerPadding)
				.padding(16.dp)
		) {
			// A fixed name with success false shows Save disabled; the empty callback drops any
			// save.
			DocumentNameEditField(
				currentDocumentName = "document_title_12456.pdf",
				success = false,
				onSave = {}
			)
		}
	}

	val lambda5: @Composable (() -> Unit) = {
		Icon(
			imageVector = Icons.Default.Close,
			contentDescription = "icon close"
		)
	}

	/**
	 * Same padding as lambda4; the deadline state carries its date and time as plain strings.
	 */
	val lambda6: @Composable ((innerPadding: PaddingValues) -> Unit) = { innerPadding ->
		Box(
			modifier = Modifier
				.padding(innerPadding)
				.padding(16.dp)
		) {
			// Every callback is a no-op, so picks and Save leave the fixed date and time
			// unchanged.
			DeadlineEditField(
				state = DeadlineUiState("2023-01-01", "12:00", isHardDeadline = true),
				onDateSelected = {},
				onHoursSelected = { _, _ ->  },
				onSave = {},
				onHardDeadlineToggle = {},
			)
		}
	}
}
