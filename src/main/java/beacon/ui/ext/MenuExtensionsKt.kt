/*
 * Applies one tint color to the icon of every menu item, skipping items without an icon.
 */
package beacon.ui.ext

import android.view.Menu
import androidx.annotation.ColorInt

internal fun Menu.tintMenuIcons(@ColorInt tint: Int) {
    for (index in 0 until this.size()) {
        val item = getItem(index)
        // mutate comes first so the filter stays off other uses of the same icon resource.
        item.icon?.let { drawable ->
            drawable.mutate()
            drawable.applyColorFilter(tint)
        }
    }
}
