/*
 * Recolors date and time picker dialogs for night mode; both apply methods check isNightMode first
 * and leave the dialog unchanged in day mode.
 */
package com.pelreza.utils

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.pelreza.R

abstract class ThemeHelper {

    companion object {

        fun isNightMode(context: Context): Boolean {
            // Masks uiMode to its night bits; missing resources or configuration give null, which
            // compares unequal and counts as day mode.
            return context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        fun applyThemeForDatePicker(context: Context, dialog: DatePickerDialog) {
            if (isNightMode(context)) {
                val bgColor = ContextCompat.getColor(context, R.color.foregroundSecondHeavy)
                // The button bar, found as the negative button's parent, is colored too so it
                // matches the picker.
                dialog.datePicker.setBackgroundColor(bgColor)
                (dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.parent as View).setBackgroundColor(bgColor)
            }
        }

        fun applyThemeForTimePicker(context: Context, dialog: TimePickerDialog) {
            if (isNightMode(context)) {
                val bgColor = ContextCompat.getColor(context, R.color.foregroundSecondHeavy)
                // The time picker is colored through its window background instead.
                dialog.window?.setBackgroundDrawable(ColorDrawable(bgColor))
            }
        }


    }
}
