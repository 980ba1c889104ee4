package com.pelreza.data.repository.auth

import androidx.annotation.StringRes
import com.pelreza.R
import com.pelreza.data.repository.e_id.EID

/**
 * Country lists offered by a country picker: the countries an e-ID serves (as EIDCountryRelation
 * pairs them), or every country for a citizenship choice, each with the picker's title.
 */
enum class CountriesGroup(val countries: Array<Country>, @StringRes val titleId: Int) {
    SMART_ID(countriesOf(EID.SMART_ID), R.string.select_country_dialog_title),
    MOBILE_ID(countriesOf(EID.MOBILE_ID), R.string.select_country_dialog_title),
    CITIZENSHIP(Country.values(), R.string.select_citizenship_dialog_title);
}

private fun countriesOf(eid: EID): Array<Country> =
    EIDCountryRelation.values().filter { it.eID == eid }.mapNotNull { it.country }.distinct().toTypedArray()
