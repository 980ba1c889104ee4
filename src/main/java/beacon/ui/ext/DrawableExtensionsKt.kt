/*
 * Tints a drawable with one color using SRC_ATOP, which paints only over the drawable's existing
 * non-transparent pixels.
 */
package beacon.ui.ext

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

internal fun Drawable.applyColorFilter(@ColorInt replaceColor: Int) {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(replaceColor, BlendModeCompat.SRC_ATOP)
}
