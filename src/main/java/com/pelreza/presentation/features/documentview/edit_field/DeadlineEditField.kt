/*
 * Shows the deadline editing form: the date, time and hard-deadline pickers in DeadlineLayout on
 * top, then a save button below them. The function holds no state of its own; it passes the given
 * state down and forwards each picker event to the caller's callbacks.
 */
package com.pelreza.presentation.features.documentview.edit_field

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import com.pelreza.presentation.features.documentview.edit_field.pickers.DeadlineLayout

@Composable
fun DeadlineEditField(
    state: DeadlineUiState,
    onDateSelected: (Long) -> Unit,
    onHoursSelected: (Int, Int) -> Unit,
    onSave: () -> Unit,
    onHardDeadlineToggle: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DeadlineLayout(
            state,
            { it?.let(onDateSelected) },
            { hours, minutes -> onHoursSelected(hours, minutes) },
            onHardDeadlineToggle
        )

        // The weighted spacer takes the height left over, pushing the save button to the bottom of
        // the space the parent gives this column.
        Spacer(modifier = Modifier.weight(1f))

        // onSave gets no arguments, so the caller must already hold the values chosen through the
        // other callbacks.
        ThemeButtonPrimary(
            Modifier,
            title = stringResource(id = R.string.app_save),
            onClick = onSave
        )
    }
}
