/*
 * Lists eID options in a RecyclerView, one row each with an optional icon, a name and a divider,
 * and passes the tapped entry to onEIdClick. Replacing items hands both lists to autoNotify,
 * matching entries whose eID values are equal.
 */
package com.pelreza.presentation.features.authentication.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.databinding.ItemEidBinding
import com.pelreza.presentation.features.AutoUpdateAdapter
import kotlin.properties.Delegates

class EIdsAdapter(val onEIdClick: (EIDCountryRelation) -> Unit) : RecyclerView.Adapter<EIdsAdapter.ViewHolder>(), AutoUpdateAdapter {
    /**
     * Two entries with a null eID compare equal here, so biometrics rows match each other.
     */
    var items by Delegates.observable(emptyList<EIDCountryRelation>()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.eID == n.eID }
    }

    inner class ViewHolder(val binding: ItemEidBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemEidBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val eID = items[position]
        with(holder) {
            // The divider is hidden below the last item
            binding.viewDivider.isVisible = (itemCount - 1 != position)
            eID.iconResId?.also { binding.iconEId.setImageResource(it) }
            // Taps are taken on itemContainer, not on the row's root view.
            binding.itemContainer.setOnClickListener { onEIdClick(eID) }
            // Entries without an eID stand for biometrics
            binding.textEId.setText(eID.eID?.nameStringId ?: R.string.biometrics)
        }
    }

    override fun getItemCount() = items.size
}
