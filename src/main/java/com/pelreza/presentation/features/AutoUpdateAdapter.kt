/*
 * Gives any implementing class an extension that diffs an old and a new list with DiffUtil and
 * sends the resulting insert, remove, move and change notifications to the receiving RecyclerView
 * adapter.
 */
package com.pelreza.presentation.features

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface AutoUpdateAdapter {
    fun <T> RecyclerView.Adapter<*>.autoNotify(
        oldList: List<T>,
        newList: List<T>,
        compare: (T, T) -> Boolean
    ) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // The compare lambda decides item identity, such as matching ids, while contents use
            // equals, so a matched item whose fields differ is reported as changed.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                compare(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

        }).dispatchUpdatesTo(this)
    }
}
