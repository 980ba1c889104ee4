/*
 * Toggles optional top and bottom shadow views from the scroll position, for either a RecyclerView
 * or a NestedScrollView.
 */
package beacon.list

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import beacon.ui.ext.setVisible

/**
 * A listener that hides and shows the optional top and bottom drop shadows
 * depending on where you are in the scroll position.
 */
internal class ScrollShadowListener(
    private val bottomView: View? = null,
    private val topView: View? = null
) : RecyclerView.OnScrollListener(), NestedScrollView.OnScrollChangeListener {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The bottom shadow shows unless item 0 is completely visible. This includes NO_POSITION
        // (-1), when no item fits fully.
        val showAtBottom = layoutManager.findFirstCompletelyVisibleItemPosition() != 0

        bottomView?.setVisible(showAtBottom)

        // A direction of -1 asks whether the list can still scroll toward its top.
        val canScrollUp = recyclerView.canScrollVertically(-1)
        topView?.setVisible(canScrollUp)
    }

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        view.getChildAt(0)?.let { child ->
            val childHeight = child.height
            val drawingRect = Rect()
            view.getDrawingRect(drawingRect)

            // The drawing rect's top is the scroll offset, and its bottom matches the child's
            // height only when scrolled to the end.
            topView?.setVisible(drawingRect.top != 0)
            bottomView?.setVisible(drawingRect.bottom != childHeight)
        }
    }
}
