/*
 * Custom button view that inflates a fixed layout into itself and reads its XML attributes once at
 * construction to set the icon and title. Clicks are handled by attaching a listener to the inner
 * root layout through onButtonClick.
 */
package com.pelreza.presentation.features.commonviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelreza.R

class RoundedButtonWithImg(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes), View.OnClickListener {

  init {
    inflate(context, R.layout.layout_rounded_button_with_img, this)
    context.theme.obtainStyledAttributes(attributes, R.styleable.RoundedButtonWithImg, 0, 0).apply {
      try {
        val text: String? = getString(R.styleable.RoundedButtonWithImg_btnText)
        // If btnIcon is not set in XML, the ic_mobile_id drawable is used instead.
        val icon: Int = getResourceId(R.styleable.RoundedButtonWithImg_btnIcon, R.drawable.ic_mobile_id)
        findViewById<AppCompatImageView>(R.id.layout_rounded_button_with_img_icon).setImageDrawable(ContextCompat.getDrawable(context, icon))
        findViewById<AppCompatTextView>(R.id.layout_rounded_button_with_img_title).apply {
          // The title is replaced only when btnText is given, so the layout's own default text
          // stays otherwise.
          text?.let {
            this.text = it
          }
        }
      } finally {
        // Recycling in finally returns the TypedArray even if a lookup above throws.
        recycle()
      }
    }
  }

  override fun onClick(view: View?) {

  }

  /**
   * The listener goes on the inner ConstraintLayout, not on this frame, and a later call replaces
   * the earlier listener.
   */
  fun onButtonClick(listener: OnClickListener) {
    val root = findViewById<ConstraintLayout>(R.id.layout_rounded_button_with_img_root)
    root.setOnClickListener(listener)
  }

}
