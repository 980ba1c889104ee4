/*
 * Shows a fixed list of name and email pairs in a RecyclerView, one inflated row per element.
 * onCreateViewHolder inflates the row binding without attaching it, because RecyclerView adds the
 * view itself, and onBindViewHolder hands the element at each position to ViewHolder.bind, which
 * fills the two text views.
 */
package com.pelreza.presentation.features.documentview.reminders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelreza.databinding.ItemForBatchRemindersBinding

class BatchRemindersAdapter(private val items: List<*>) :

    RecyclerView.Adapter<BatchRemindersAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemForBatchRemindersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<String, String>) {
            binding.apply {
                itemName.text = item.first
                itemEmail.text = item.second
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemForBatchRemindersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is typed List<*>, so each element is cast here and must be a Pair of two
        // strings.
        val item = items[position] as Pair<String, String>
        holder.bind(item)
    }

    /**
     * The row count is read from the list passed to the constructor.
     */
    override fun getItemCount(): Int = items.size
}
