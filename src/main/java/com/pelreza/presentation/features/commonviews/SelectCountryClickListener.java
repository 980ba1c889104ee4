/*
 * Single-method callback that receives the chosen Country, so it can be given as a lambda.
 */
package com.pelreza.presentation.features.commonviews;

import com.pelreza.data.repository.auth.Country;

public interface SelectCountryClickListener {
   void onCountrySelected(Country country);
}
