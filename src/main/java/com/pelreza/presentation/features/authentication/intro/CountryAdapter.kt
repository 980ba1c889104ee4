/*
 * Shows countries in a RecyclerView, one row per entry with flag, name and divider, and passes the
 * tapped Country to onClick. Assigning a new list to items hands the old and new lists to
 * autoNotify, which treats entries with equal title string ids as the same item.
 */
package com.pelreza.presentation.features.authentication.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.data.repository.auth.Country
import com.pelreza.databinding.ItemCountry2Binding
import com.pelreza.presentation.features.AutoUpdateAdapter
import kotlin.properties.Delegates

class CountryAdapter(val onClick: (Country) -> Unit) : RecyclerView.Adapter<CountryAdapter.ViewHolder>(), AutoUpdateAdapter {
    /**
     * Each assignment, even of an equal list, runs the observer with both lists.
     */
    var items by Delegates.observable(emptyList<Country>()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.titleStringId == n.titleStringId }
    }

    inner class ViewHolder(val binding: ItemCountry2Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCountry2Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = items[position]
        with(holder) {
            binding.countryFlag.setImageResource(country.flagDrawableId)
            binding.countryName.setText(country.titleStringId)
            // The divider is hidden below the last item
            binding.viewDivider.isVisible = (itemCount - 1 != position)
            // The listener is set again on every bind, so a reused holder reports the Country it
            // currently shows.
            binding.root.setOnClickListener { onClick(country) }
        }
    }

    override fun getItemCount() = items.size
}
