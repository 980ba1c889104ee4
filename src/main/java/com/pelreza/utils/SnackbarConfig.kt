package com.pelreza.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.pelreza.R

/**
 * Gives a snackbar the app's colours and returns it, so that show() can follow.
 */
fun Snackbar.config(context: Context): Snackbar =
    setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
