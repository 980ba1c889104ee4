/*
 * Collapses or expands the app bar, always animating the change.
 */
package beacon.ui.ext

import com.google.android.material.appbar.AppBarLayout

internal fun AppBarLayout.collapse() {
    setExpanded(false, true)
}

internal fun AppBarLayout.expand() {
    setExpanded(true, true)
}
