/*
 * Shows the country step of authentication: a title, a card with the preselected country read from
 * AuthIntroViewModel's LiveData, and a continue button that appears only once a country is known.
 * Tapping the card sets a local flag that composes a bottom sheet holding AuthCountriesScreen.
 * Picking a country there first animates the sheet closed, then passes the choice to onChange,
 * clears the search query and drops the sheet. AuthCountryPreselectedScreen supplies the view
 * model's title and routes sheet picks to onCountrySelected, while continuing is left to the
 * caller.
 */
package com.pelreza.presentation.features.authentication.intro.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.data.repository.auth.Country
import com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel
import com.pelreza.presentation.features.authentication.intro.compose.list_items.CountryItemLarge
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.base.BottomSheet
import com.pelreza.presentation.features.base.ThemeButtonPrimary
import kotlinx.coroutines.launch

@Composable
fun AuthCountryPreselectedScreen(
    model: AuthIntroViewModel,
    onContinue: (Country) -> Unit,
) {
    // Sheet picks update the view model through onCountrySelected, while continuing is handed
    // straight to the caller's onContinue.
    CountryPreselectedScreen(
        viewModel = model,
        titleRes = model.getTitleRes(),
        onChange = { country: Country ->
            model.onCountrySelected(country)
        },
        onContinue = onContinue
    )
}

@Composable
fun CountryPreselectedScreen(
    viewModel: AuthIntroViewModel,
    titleRes: Int,
    onChange:(Country) -> Unit,
    onContinue: (Country) -> Unit,
) {
    // observeAsState without an initial value yields null until the LiveData emits, so the card
    // gets a null country and no continue button is shown.
    val displayCountry by viewModel.preselectedCountry.observeAsState()
    // Nullable Boolean, so it is compared with true below and null counts as not loading.
    val countryValueLoading by viewModel.countryProgressVisible.observeAsState()
    // Remembered across recompositions; the bottom sheet exists in composition only while this is
    // true.
    var showCountrySheet by remember { mutableStateOf(false) }
    // Skipping the partial state and refusing any change to PartiallyExpanded leaves the sheet
    // either fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.PartiallyExpanded })
    // Composition-bound scope that runs the suspending sheetState.hide() from the non-suspending
    // pick callback.
    val scope = rememberCoroutineScope()
    Spacer(modifier = Modifier.size(32.dp))
    Column(
        modifier = Modifier
            .background(colorResource(R.color.background_auth))
            .padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        AuthViewHeader(
            text = stringResource(titleRes)
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Weight 1 gives this box the leftover column height, which pushes the continue button to
        // the bottom.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.background_secondary_element))
            ) {
                // A tap on the card only opens the sheet; the selection itself happens inside the
                // sheet.
                CountryItemLarge(
                    onCountrySelected = {
                        showCountrySheet = true
                    },
                    country = displayCountry,
                    expanded = true,
                    loading = countryValueLoading == true
                )
            }
        }
        // The button captures the current non-null country, so its click passes exactly the
        // country being displayed.
        displayCountry?.let { country ->
            ThemeButtonPrimary(
                modifier = Modifier.padding(
                    bottom = dimensionResource(R.dimen.screen_bottom_padding)
                ),
                onClick = {
                    onContinue(country)
                },
                title = stringResource(R.string.app_continue),
            )
        }
        if (showCountrySheet) {
            BottomSheet(
                onDismiss = {
                    showCountrySheet = false
                },
                containerColor = colorResource(R.color.background_auth),
                scrimColor = (Color.Black.copy(alpha = 0.5f)),
                sheetState = sheetState
            ) {
                AuthCountriesScreen(
                    model = viewModel,
                    onCountry = { country ->
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // Runs after hide() completes or is cancelled; the visibility check
                            // applies the pick only if the sheet really ended up hidden.
                            if (!sheetState.isVisible) {
                                onChange(country)
                                viewModel.onSearchQueryChange("")
                                // Removes the sheet after a pick; onDismiss clears the same flag
                                // when the sheet is dismissed without one.
                                showCountrySheet = false
                            }
                        }
                    }
                )
            }
        }
    }
}
