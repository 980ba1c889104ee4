/*
 * Calls onKeyVisible once per distinct non-blank key when its row becomes completely visible
 * during a scroll. The last row and rows reported by isTracked are skipped. Keys stay in
 * loggedKeys for the life of the listener, so a key is never reported twice.
 */
package beacon.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class VisibleItemTracker(
    private val layoutManager: LinearLayoutManager
) : ChatHeaderPhase, RecyclerView.OnScrollListener() {

    private val loggedKeys = mutableSetOf<String>()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (layoutManager.itemCount == 0) return

        val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastItemIndex = layoutManager.itemCount - 1

        // When no row is fully visible, both ends are NO_POSITION, so the single pass is skipped.
        for (position in firstVisible..lastVisible) {
            if (position == RecyclerView.NO_POSITION) continue
            if (position >= lastItemIndex) continue
            if (isTracked(position)) continue

            val key = getKeyAt(position)
            if (key.isNotBlank() && loggedKeys.add(key)) {
                onKeyVisible(position, key)
            }
        }
    }

    abstract fun isTracked(position: Int): Boolean
    abstract fun getKeyAt(position: Int): String
}
