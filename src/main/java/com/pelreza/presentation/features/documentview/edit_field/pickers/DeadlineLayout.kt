/*
 * Renders a deadline editor with two read-only fields that show the date and time text from
 * DeadlineUiState, a hard-deadline switch, and a date or time dialog opened on demand. The local
 * flags showDatePicker and showTimePicker decide which dialog is composed. Confirming a dialog
 * reports the chosen value through onDateSelected or onHoursSelected and then clears the flag;
 * cancelling or dismissing only clears it. The fields show only what state holds, so they change
 * after the caller feeds the callbacks' results back into state. The switch keeps its own copy of
 * the flag and reports each change through toggleHardDeadline.
 */
package com.pelreza.presentation.features.documentview.edit_field.pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelreza.R
import com.pelreza.presentation.features.documentview.edit_field.DeadlineUiState

import java.time.ZoneOffset

/**
 * onDateSelected receives the date picker's selection in epoch milliseconds, and the shown code
 * passes it only non-null values. onHoursSelected receives the hour and minute from a 24-hour
 * picker, so the hour is in 0..23.
 */
@Composable
fun DeadlineLayout(
    state: DeadlineUiState,
    onDateSelected: (Long?) -> Unit,
    onHoursSelected: (Int, Int) -> Unit,
    toggleHardDeadline: (Boolean) -> Unit
) {
    // Because these flags use remember, they survive recomposition but not a configuration change,
    // which closes any open dialog.
    var showDatePicker by remember { mutableStateOf(false) }
    var showTimePicker by remember { mutableStateOf(false) }
    // This is read from state only on first composition; remember has no key, so later changes to
    // state.isHardDeadline do not move the switch. A null value starts the switch off.
    var isHardDeadline by remember { mutableStateOf(state.isHardDeadline ?: false) }

    // Shared by both fields; a press on it opens the date picker
    val interactionSource = remember { MutableInteractionSource() }
    // The press state is read during composition. An active press sets the flag, and the
    // recomposition that follows composes the date dialog below.
    if (interactionSource.collectIsPressedAsState().value) {
        showDatePicker = true
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The field is enabled only while its dialog flag is set, so at rest it draws with the
            // disabled colours. The two weights split the row after spacing: a 400dp row leaves
            // 384dp, giving 211.2dp here and 172.8dp to the time field.
            OutlinedTextField(
                value = state.deadlineDate,
                onValueChange = { },
                enabled = showDatePicker,
                readOnly = true,
                modifier = Modifier
                    .weight(0.55f)
                    .clickable { showDatePicker = true },
                label = { Text(stringResource(R.string.date)) },
                trailingIcon = { Icon(Icons.Default.DateRange, contentDescription = null) },
                interactionSource = interactionSource,
                colors = OutlinedTextFieldDefaults.colors(
                    disabledTextColor = colorResource(R.color.text_theme_general),
                    disabledLabelColor = colorResource(R.color.text_theme_light),
                    disabledTrailingIconColor = colorResource(R.color.status_neutral),
                    disabledBorderColor = colorResource(R.color.chip_stroke_default),
                    disabledContainerColor = colorResource(R.color.background_auth),
                    unfocusedTextColor = colorResource(R.color.text_theme_general),
                    unfocusedLabelColor = colorResource(R.color.colorPrimary),
                    unfocusedTrailingIconColor = colorResource(R.color.colorPrimary),
                    unfocusedBorderColor = colorResource(R.color.chip_stroke_default),
                    focusedBorderColor = colorResource(R.color.colorPrimary),
                    errorTextColor = colorResource(R.color.text_theme_general),
                    focusedContainerColor = colorResource(R.color.red)
                )
            )

            // This field mirrors the date field, but it is enabled by showTimePicker and takes the
            // remaining 0.45 of the row's width.
            OutlinedTextField(
                value = state.deadlineTime,
                onValueChange = { },
                enabled = showTimePicker,
                readOnly = true,
                modifier = Modifier
                    .weight(0.45f)
                    .clickable { showTimePicker = true },
                label = { Text(stringResource(R.string.time)) },
                trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                interactionSource = interactionSource,
                colors = OutlinedTextFieldDefaults.colors(
                    disabledTextColor = colorResource(R.color.text_theme_general),
                    disabledLabelColor = colorResource(R.color.text_theme_light),
                    disabledTrailingIconColor = colorResource(R.color.status_neutral),
                    disabledBorderColor = colorResource(R.color.chip_stroke_default),
                    unfocusedTextColor = colorResource(R.color.text_theme_general),
                    unfocusedLabelColor = colorResource(R.color.colorPrimary),
                    unfocusedTrailingIconColor = colorResource(R.color.colorPrimary),
                    unfocusedBorderColor = colorResource(R.color.chip_stroke_default),
                    focusedBorderColor = colorResource(R.color.colorPrimary),
                    errorTextColor = colorResource(R.color.text_theme_general)
                )
            )
        }

        // The 40dp top padding separates the switch row from the field row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.upload_document_view_controller_hard_deadline),
                color = colorResource(R.color.foregroundPrimary),
                fontSize = 16.sp
            )
            // The local flag is updated before the callback runs, so the switch shows the new
            // position without waiting for state to change.
            Switch(
                checked = isHardDeadline,
                onCheckedChange = {
                    isHardDeadline = it
                    toggleHardDeadline(isHardDeadline)
                },
                modifier = Modifier.padding(start = 12.dp)
            )
        }
    }

    if (showDatePicker) {
        // Converts the current deadline to epoch milliseconds in UTC, as the picker reads them, so
        // the picker opens on that day. With no deadline, nothing is preselected.
        val selectedDateMillis = state.deadlineDateTime?.atZone(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
        // This is remembered only while the dialog is composed. Each opening creates new picker
        // state from the current deadline, so an unconfirmed selection does not carry over to the
        // next opening. FutureAndPresentDates.INSTANCE is passed as the picker's selectableDates
        // rule.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = selectedDateMillis,
            selectableDates = FutureAndPresentDates.INSTANCE
        )

        // On confirm with no day selected, onDateSelected is skipped but the dialog still closes.
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        datePickerState.selectedDateMillis?.let { millis ->
                            onDateSelected(millis)
                        }
                        showDatePicker = false
                    },
                    content = { Text(stringResource(R.string._ok)) }
                )
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showDatePicker = false
                    },
                    content = { Text(stringResource(R.string._cancel)) }
                )
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }

    if (showTimePicker) {
        // When there is no deadline, the picker opens at 23:59; for example, a null
        // deadlineDateTime gives hour 23 and minute 59.
        val hour = state.deadlineDateTime?.hour ?: 23
        val minute = state.deadlineDateTime?.minute ?: 59
        // Despite its name, this holds time-picker state. Like the date state, it is created fresh
        // each time the dialog opens, so it starts from the current deadline or from the 23:59
        // default.
        val datePickerState = rememberTimePickerState(
            hour,
            minute,
            is24Hour = true
        )
        // Confirming always reports the hour and minute shown, even if the user left them
        // unchanged. Only cancelling or dismissing closes the dialog without a callback.
        TimePickerDialog(
            onDismissRequest = { showTimePicker = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        onHoursSelected(datePickerState.hour, datePickerState.minute)
                        showTimePicker = false
                    },
                    content = { Text(stringResource(R.string._ok)) }
                )
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showTimePicker = false
                    },
                    content = { Text(stringResource(R.string._cancel)) }
                )
            }
        ) {
            // The picker edits datePickerState in place, and the confirm button reads its hour and
            // minute when pressed.
            TimePicker(state = datePickerState)
        }
    }
}
