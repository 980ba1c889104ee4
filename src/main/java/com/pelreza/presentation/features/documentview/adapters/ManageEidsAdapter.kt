/*
 * A RecyclerView adapter that shows EidItem rows whose selection is toggled directly on the item
 * objects. Assigning items passes the old and new lists to autoNotify, using equality to compare
 * entries. A tap on an enabled row flips isSelected and redraws that row. A tap on a disabled row
 * is only reported through onDisabledClick. If a tap leaves nothing selected, onAllItemsUnselected
 * gets the tapped item, and the caller can mark it selected again with restoreSelection.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.databinding.ItemEidToolBinding
import com.pelreza.presentation.features.AutoUpdateAdapter
import kotlin.properties.Delegates

class ManageEidsAdapter(
    val onAllItemsUnselected: (EidItem) -> Unit,
    val onDisabledClick: (EidItem) -> Unit,
) : RecyclerView.Adapter<ManageEidsAdapter.ViewHolder>(), AutoUpdateAdapter {
    inner class ViewHolder(val binding: ItemEidToolBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EidItem) {
            binding.item = item
            binding.itemBg.setOnClickListener {
                if (item.isEnabled) {
                    item.isSelected = !item.isSelected
                    // This runs after the toggle, so it fires only when the tapped item was the
                    // last selected one and has just been turned off.
                    if (items.none { it.isSelected }) {
                        onAllItemsUnselected(item)
                    }
                    // The position is read when the tap happens rather than taken from the
                    // original bind, so the row still matches the item after the list has changed.
                    this@ManageEidsAdapter.notifyItemChanged(bindingAdapterPosition)
                } else {
                    onDisabledClick(item)
                }
            }
            // This applies the binding right away, so the row shows the new item before
            // RecyclerView lays it out.
            binding.executePendingBindings()
        }
    }

    var items: List<EidItem> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { previous, newItem -> previous == newItem }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding = ItemEidToolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun restoreSelection(item: EidItem) {
        item.isSelected = true
        // The row is found by equality in the current list, and only that row is redrawn.
        val index = items.indexOf(item)
        notifyItemChanged(index)
    }
}
