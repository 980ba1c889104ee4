package com.pelreza.data.repository.auth

import com.pelreza.data.repository.e_id.EID

/**
 * Country lists offered by a country picker: the countries an e-ID serves (as EIDCountryRelation
 * pairs them), or every country for a citizenship choice.
 */
enum class CountriesGroup(val countries: Array<Country>) {
    SMART_ID(countriesOf(EID.SMART_ID)),
    MOBILE_ID(countriesOf(EID.MOBILE_ID)),
    CITIZENSHIP(Country.values());
}

private fun countriesOf(eid: EID): Array<Country> =
    EIDCountryRelation.values().filter { it.eID == eid }.mapNotNull { it.country }.distinct().toTypedArray()
