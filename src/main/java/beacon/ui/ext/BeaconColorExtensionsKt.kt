package beacon.ui.ext

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.EdgeEffect
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.BeaconColors
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.melvinia.beacon.ui.R

/**
 * @param beaconColors are the colours to apply to the UI.
 */
internal fun Button.applyButtonColors(beaconColors: BeaconColors) {
    // Enabled text uses the contrast colour, and the negated attribute matches every other state.
    // The first matching state set wins, so this order matters.
    setTextColor(
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                beaconColors.contrastColor(),
                ContextCompat.getColor(context, R.color.hs_beacon_button_disabled_text)
            )
        )
    )

    // The background uses the same enabled-then-disabled order, with the primary colour when
    // enabled.
    backgroundTintList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        ),
        intArrayOf(
            beaconColors.primaryColor(),
            ContextCompat.getColor(context, R.color.hs_beacon_button_disabled_bg)
        )
    )

    // Only MaterialButton has an icon tint to set.
    if (this is MaterialButton) {
        iconTint = ColorStateList.valueOf(beaconColors.contrastColor())
    }
}

/**
 * @param beaconColors are the colours to apply to the UI.
 * @param updateBackground is an optional param to alter whether or not the background should be
 *                         updated to be the [beaconColors].primaryColor().
 */
internal fun ImageView.applyImageTint(
    beaconColors: BeaconColors,
    updateBackground: Boolean = false
) {
    // On a light primary colour, or when asked, the icon takes the contrast colour over a
    // primary-filled background. Otherwise the icon itself is tinted primary and the background is
    // left alone.
    if (updateBackground || RatingViewAnimations.isLightColor(beaconColors.primaryColor())) {
        ImageViewCompat.setImageTintList(
            this, ColorStateList.valueOf(
                beaconColors.contrastColor()
            )
        )
        background.applyColorFilter(beaconColors.primaryColor())
    } else {
        ImageViewCompat.setImageTintList(
            this, ColorStateList.valueOf(
                beaconColors.primaryColor()
            )
        )
    }
}

/**
 * @param beaconColors are the colours to apply to the UI.
 */
internal fun TextView.applyTextColor(beaconColors: BeaconColors) {
    setTextColor(beaconColors.contrastColor())
}

/**
 * @param beaconColors are the colours to apply to the UI.
 */
internal fun ViewGroup.applyGroupBackgroundColor(beaconColors: BeaconColors) {
    setBackgroundColor(beaconColors.primaryColor())
}

/**
 * @param beaconColors are the colours to apply to the UI.
 */
internal fun View.applyBackgroundColor(beaconColors: BeaconColors) {
    setBackgroundColor(beaconColors.primaryColor())
}

/**
 * @param beaconColors are the colours to apply to the UI.
 */
internal fun RecyclerView.applyEdgeEffectColor(beaconColors: BeaconColors) {
    // Each overscroll direction gets its own EdgeEffect, tinted with the primary colour.
    edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return EdgeEffect(view.context).apply {
                color = beaconColors.primaryColor()
            }
        }
    }
}

/**
 * @param beaconColors are the colours to apply to the UI.
 */
internal fun TabLayout.applyTabColors(beaconColors: BeaconColors) {
    setSelectedTabIndicatorColor(beaconColors.contrastColor())
    setBackgroundColor(beaconColors.primaryColor())
    // Unselected tabs use the contrast colour at alpha 180 of 255 (about 71%), while the selected
    // tab uses it fully opaque.
    setTabTextColors(
        ColorUtils.setAlphaComponent(
            beaconColors.contrastColor(),
            180
        ),
        beaconColors.contrastColor()
    )
}

internal fun ProgressBar.applyProgressTint(beaconColors: BeaconColors) {
    indeterminateTintList = ColorStateList.valueOf(beaconColors.primaryColor())
}

internal fun TextView.applySecondaryTextColor(beaconColors: BeaconColors) {
    // Alpha 180 of 255 gives about 71% opacity, the same dimming as unselected tabs.
    setTextColor(
        ColorUtils.setAlphaComponent(
            beaconColors.contrastColor(),
            180
        )
    )
}
