package com.pelreza.data.repository.auth

import androidx.annotation.StringRes
import com.pelreza.R
import com.pelreza.data.repository.e_id.EID

/**
 * A list of countries a picker offers, with its title: the countries whose e-IDs the app knows
 * (citizenship, for a personal code), or those served by Mobile-ID or by Smart-ID. The countries
 * come from EIDCountryRelation, in its order.
 */
enum class CountriesGroup(@StringRes val titleId: Int, private vararg val eIDs: EID) {
    CITIZENSHIP(R.string.select_citizenship_dialog_title),
    MOBILE_ID(R.string.select_country_dialog_title, EID.MOBILE_ID, EID.MOBILE_ID_IS),
    SMART_ID(R.string.select_country_dialog_title, EID.SMART_ID);

    val countries: Array<Country>
        get() = EIDCountryRelation.values()
            .filter { it.country != null && (eIDs.isEmpty() || it.eID in eIDs) }
            .map { it.country }
            .distinct()
            .toTypedArray()
}
