/*
 * Binds an array of Country entries to RecyclerView rows. Each row shows a flag as its background
 * and a name from a string resource, and a tapped row's country goes to the onSelectCountry
 * callback. submitData swaps in a whole new array and then redraws every row.
 */
package com.pelreza.presentation.features.authentication.intro.select_country

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelreza.data.repository.auth.Country
import com.pelreza.databinding.ItemCountryBinding

class CountriesAdapter(
    private var countries: Array<Country>,
    private val onSelectCountry: (Country) -> Unit,
) : RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCountryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the holder's current adapter position rather than the position argument. Each bind
        // replaces the row's click listener, so the listener captures this row's country.
        val country = countries[holder.bindingAdapterPosition]
        holder.binding.imageCountryFlag.setBackgroundResource(country.flagDrawableId)
        holder.binding.textCountryName.setText(country.titleStringId)
        holder.binding.containerItem.setOnClickListener {
            onSelectCountry(country)
        }
    }

    fun submitData(countries: Array<Country>) {
        this.countries = countries
        notifyDataSetChanged()
    }
}
