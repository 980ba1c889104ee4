package app.resources

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * The beacon's colours: the primary colour from its config, and the colours made from it.
 */
class BeaconColors {
    private var primary: Int = Color.parseColor("#1565C0")

    fun primaryColor(): Int = primary

    fun setPrimaryColor(color: Int) {
        primary = color
    }

    fun statusBarColor(): Int = ColorUtils.blendARGB(primary, Color.BLACK, 0.2f)

    fun toolbarColor(): Int = primary

    /**
     * Text and icons on the primary colour: dark on a light colour, white otherwise.
     */
    fun contrastColor(): Int =
        if (ColorUtils.calculateLuminance(primary) > 0.5) Color.parseColor("#263238") else Color.WHITE

    val edgeEffectColor: Int
        get() = primary
}
