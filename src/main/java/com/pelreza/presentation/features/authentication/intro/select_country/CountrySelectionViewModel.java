package com.pelreza.presentation.features.authentication.intro.select_country;

import androidx.lifecycle.ViewModel;

import com.pelreza.data.repository.auth.Country;
import com.pelreza.data.repository.auth.EIDCountryRelation;
import com.pelreza.data.repository.e_id.EID;

import java.util.ArrayList;
import java.util.List;

public final class CountrySelectionViewModel extends ViewModel {

    /**
     * A non-null eid returns its related countries; a null eid returns every country that appears
     * in at least one EIDCountryRelation entry.
     */
    public final Country[] getCountries(final EID eid) {
        if (eid != null) {
            return EIDCountryRelation.getCountriesByEID(eid);
        } else {
            // Without an eID, offer every country that has at least one eID relation
            final List<Country> countries = new ArrayList<>();
            final EIDCountryRelation[] entries =
                    EIDCountryRelation.values();
            // Output keeps Country.values() order: if relations name only two of five
            // countries, the array holds those two in Country order.
            for (final Country country : Country.values()) {
                EIDCountryRelation first = null;
                for (final EIDCountryRelation eidCountry : entries) {
                    if (eidCountry.country == country) {
                        first = eidCountry;
                        // The first match is enough, so a country with several relations is still
                        // added only once.
                        break;
                    }
                }
                if (first != null) {
                    countries.add(country);
                }
            }
            return countries.toArray(new Country[0]);
        }
    }
}
