/*
 * Single step marker for a toolbar progress row, with 4dp horizontal padding, whose drawable is
 * swapped to match an IndicatorState.
 */
package com.pelreza.presentation.features.commonviews

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.pelreza.R
import com.pelreza.utils.fromDpToPx

class ToolbarIndicator(context: Context) : AppCompatImageView(context) {

  init {
    setPadding(4.fromDpToPx(context.resources).toInt(), 0, 4.fromDpToPx(context.resources).toInt(), 0)
    setImageResource(R.drawable.ic_toolbar_indicator_solid)
  }

  fun setState(state: IndicatorState) {
    setImageResource(state.image)
  }
}
