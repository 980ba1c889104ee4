/*
 * Holds the empty-state row of the dashboard. bind connects its upload link to the caller's
 * callback, and with a null callback a tap on the link does nothing.
 */
package com.pelreza.presentation.features.dashboard.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.pelreza.databinding.DashboardItemEmptyBinding

class DashboardEmptyItemViewHolder(
        private val binding: DashboardItemEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(clickListener: (() -> Unit)?) {
        binding.textUploadLink.setOnClickListener {
            clickListener?.invoke()
        }
    }
}
