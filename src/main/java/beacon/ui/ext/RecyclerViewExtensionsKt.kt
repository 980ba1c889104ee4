/*
 * Smoothly scrolls a list using LinearLayoutManager to its newest item, and does nothing for other
 * layout managers or empty lists.
 */
package beacon.ui.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.scrollToLatest() {
    val lm = layoutManager as? LinearLayoutManager
    lm?.let {
        val lastMessageIndex = it.itemCount

        if (lastMessageIndex > 0) {
            // With reverseLayout the newest item is at position 0; otherwise it is last, e.g. 5
            // items give position 4.
            val target = if (it.reverseLayout) {
                0
            } else {
                lastMessageIndex - 1
            }
            smoothScrollToPosition(target)
        }
    }
}
