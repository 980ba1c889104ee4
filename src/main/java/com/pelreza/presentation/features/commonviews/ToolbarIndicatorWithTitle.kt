/*
 * Toolbar with a title and a row of step markers, built from XML attributes at construction. It
 * adds indicatorCount markers, then marks each one as selected, active or inactive based on its
 * position relative to the current index.
 */
package com.pelreza.presentation.features.commonviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.pelreza.R
import com.pelreza.databinding.ToolbarIndicatorWithTextBinding

class ToolbarIndicatorWithTitle(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  val binding: ToolbarIndicatorWithTextBinding

  init {
    val inflater = LayoutInflater.from(context)
    binding = ToolbarIndicatorWithTextBinding.inflate(inflater, this)

    val attributes: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarIndicator, 0, 0)
    try {
      // Both attributes default to 0, so leaving out indicatorCount adds no markers.
      init(indicatorCount = attributes.getInteger(R.styleable.ToolbarIndicator_indicatorCount, 0),
          initIndicatorIndex = attributes.getInteger(R.styleable.ToolbarIndicator_indicatorInitIndex, 0)
      )
    } finally {
      attributes.recycle()
    }
  }

  fun init(indicatorCount: Int, initIndicatorIndex: Int) {
    addIndicators(indicatorCount, initIndicatorIndex)
  }

  /**
   * Each call appends markers without removing existing ones, then restyles every marker in the
   * row.
   */
  fun addIndicators(indicatorCount: Int, initIndicatorIndex: Int) {
    // For a count of 0 or less the range is empty and nothing is added.
    for (i in 1..indicatorCount) {
      binding.indicators.addView(ToolbarIndicator(context))
    }
    setCurrentIndicator(initIndicatorIndex)
  }

  /**
   * With 3 markers and index 1, the states are ACTIVE, SELECTED, INACTIVE. An index past the end
   * marks every marker ACTIVE, and a negative index marks every marker INACTIVE.
   */
  fun setCurrentIndicator(currentIndicator: Int) {
    binding.indicators.children.forEachIndexed { index, view ->
      val indicator: ToolbarIndicator? = view as? ToolbarIndicator
      indicator?.let {
        it.setState(if (index == currentIndicator) IndicatorState.SELECTED else
          if (index > currentIndicator) IndicatorState.INACTIVE else
            IndicatorState.ACTIVE)
      }
    }
  }

  fun setTitle(@StringRes string: Int) {
     binding.title.setText(string)
  }

}
