package com.pelreza.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.pelreza.R

/**
 * An ImageView that implement the tint state color list.
 *
 * Usage: In xml : app:tintColorStateList="@color/onpressed_color_selector"
 */
@Suppress("DEPRECATION")
class TintableImageView(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {
    /**
     * The current tint stateful object.
     */
    private var tint: ColorStateList? = null
    /**
     * Indicate if the tint is enabled.
     */
    private var isTintEnabled = true

    /**
     * Initialize the View.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a
     * reference to a style resource that supplies default values for
     * the view. Can be 0 to not look for defaults.
     */
    private fun init(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) {
        // defStyle is always 0 from the init block, so no theme default style applies.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TintableImageView, defStyle, 0
        )

        // Grab the tint attribute
        tint = a.getColorStateList(R.styleable.TintableImageView_tintColorStateList)
        // Without the attribute, the view falls back to onpressed_color_selector.
        if (tint == null) {
            tint = ContextCompat.getColorStateList(context, R.color.onpressed_color_selector)
        }
        // The typed array must be recycled once the attributes have been read.
        a.recycle()
    }

    /**
     * When the button state changed, check if we need to apply a tint.
     */
    override fun drawableStateChanged() {
        // Super runs first so that drawableState reflects the new state before the colour is
        // chosen.
        super.drawableStateChanged()
        // A tint that is not stateful is never applied, since only state changes set the colour
        // filter.
        if (null != tint && tint!!.isStateful && isTintEnabled) {
            updateTintColor()
        }
    }

    /**
     * Update color color according to the current state.
     */
    private fun updateTintColor() {
        // States not listed in the tint list fall back to colour 0.
        val color = tint!!.getColorForState(drawableState, 0)
        setColorFilter(color)
    }

    /**
     * This block runs after the property initializers above, so the tint read here is not reset to
     * null.
     */
    init {
        init(context, attrs, 0)
    }
}
