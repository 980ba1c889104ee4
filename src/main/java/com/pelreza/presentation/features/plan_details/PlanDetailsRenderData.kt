/*
 * A single cell's display data: title, count line, date line and image.
 */
package com.pelreza.presentation.features.plan_details

import android.text.Spannable
import androidx.annotation.DrawableRes

data class PlanDetailsRenderData(val title: Spannable, val leftText: Spannable, val dateText: Spannable, @DrawableRes val image: Int)
