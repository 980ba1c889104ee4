package com.pelreza.presentation.features.commonviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelreza.data.repository.auth.Country
import com.pelreza.databinding.ItemCountryBinding

/**
 * One row of the country picker: the flag and the name, with the phone prefix when asked for. A
 * tap hands the country to the callback.
 */
@SuppressLint("ViewConstructor")
class CountryItem(
    context: Context,
    showPhonePrefix: Boolean,
    country: Country,
    callback: SelectCountryClickListener
) : FrameLayout(context) {

    init {
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imageCountryFlag.setImageResource(country.flagDrawableId)
        val name = context.getString(country.titleStringId)
        binding.textCountryName.text = if (showPhonePrefix) "$name ${country.phonePrefixString}" else name
        setOnClickListener { callback.onCountrySelected(country) }
    }
}
