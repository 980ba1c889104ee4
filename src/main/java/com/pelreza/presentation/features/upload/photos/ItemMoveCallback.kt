/*
 * Connects ItemTouchHelper to an adapter. Drags in any direction are forwarded as position moves
 * through onItemMoved, and onMoveEnd is called when the helper finishes with a view. Swipes and
 * long-press drags are off, so a drag starts only when the adapter starts one itself.
 */
package com.pelreza.presentation.features.upload.photos

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * An implementation of ItemTouchHelper.Callback that reports drag & drop moves to the adapter.
 * Swiping and long-press dragging are disabled; drags are started manually.
 */
class ItemMoveCallback(private val mAdapter: ItemTouchHelperContract) :
        ItemTouchHelper.Callback() {
    interface ItemTouchHelperContract {
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onMoveEnd(holder: RecyclerView.ViewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(
        rv: RecyclerView,
        holder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
        0
    )

    override fun onMove(
        rv: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells the helper the move happened, so it keeps tracking the holder at
        // its new position.
        mAdapter.onItemMoved(holder.bindingAdapterPosition, target.bindingAdapterPosition)

        return true
    }

    override fun onSwiped(holder: RecyclerView.ViewHolder, dir: Int) {
    }

    override fun clearView(rv: RecyclerView, holder: RecyclerView.ViewHolder) {
        // super resets the view's drag state before the adapter restores its look.
        super.clearView(rv, holder)
        mAdapter.onMoveEnd(holder)
    }

}
