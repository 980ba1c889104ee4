/*
 * Shows a country picker for the authentication intro flow. AuthCountriesScreen reads two country
 * lists and a search-result stream from AuthIntroViewModel and hands them to CountriesScreen,
 * which holds only the typed query. Each keystroke updates that local query and forwards it to the
 * model, whose searchResults flow recomposes the screen. The results are then filtered again here
 * against each country's localized title. With a non-empty query, one card shows the matches or an
 * empty-state message; otherwise two scrollable cards list the popular and the full lists, and
 * every row and the keyboard Go action end in the same selection callback.
 */
package com.pelreza.presentation.features.authentication.intro.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.data.repository.auth.Country
import com.pelreza.presentation.features.authentication.intro.AuthIntroViewModel
import com.pelreza.presentation.features.authentication.intro.compose.list_items.CountryItemLarge
import com.pelreza.presentation.features.authentication.intro.compose.list_items.CountryItem
import com.pelreza.presentation.features.base.AuthViewHeader
import com.pelreza.presentation.features.upload.compose_views.DividerComposable
import app.strings.j_2

/**
 * Binds the view model to CountriesScreen. Both lists are read directly during composition, while
 * searchResults is collected as Compose state, so each new emission from the model recomposes the
 * screen.
 */
@Composable
fun AuthCountriesScreen(model: AuthIntroViewModel, onCountry: (Country) -> Unit) {
    // The list returned for the true flag feeds the popular card, and the no-argument call feeds
    // the all-countries card. Both calls run again on every recomposition of this function.
    val popularCountries = model.getCountries(true)
    val countries = model.getCountries()
    val searchResults by model.searchResults.collectAsState()

    // Query changes go to onSearchQueryChange so the model can refresh searchResults, while a
    // chosen country goes straight to the caller's onCountry.
    CountriesScreen(
        popularCounties = popularCountries,
        countries = countries,
        searchResults = searchResults,
        onCountrySelected = onCountry,
        onQueryTextChanged = { query -> model.onSearchQueryChange(query) },
    )
}

/**
 * Renders the picker from plain lists and callbacks. The only state kept here is the query text,
 * held with remember so it survives recomposition but is lost when the screen leaves the
 * composition.
 */
@Composable
fun CountriesScreen(popularCounties: List<Country>, countries: List<Country>, searchResults: List<Country>, onCountrySelected: (Country) -> Unit, onQueryTextChanged: (String) -> Unit) {
    var searchQuery by remember { mutableStateOf("") }

    // Narrows the model's results to those whose localized title contains the query, ignoring
    // case. For example, the query "ger" keeps a country titled "Germany". Because stringResource
    // is resolved here, matching follows the current locale's title. An empty query would match
    // everything, but in that case the browse lists are shown instead.
    val searchFilteredResults = searchResults.filter { stringResource(it.titleStringId).contains(searchQuery, true) }

    Box(modifier = Modifier.fillMaxSize().background(colorResource(R.color.background_auth)), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.size(16.dp))
            AuthViewHeader(text = stringResource(R.string.register_select_country_header), TextAlign.Center)
            Spacer(modifier = Modifier.size(16.dp))
            // onValueChange stores the local query first and then notifies the caller, so the
            // local filter and the model see the same text. The keyboard offers Go only when
            // exactly one country passes the local filter, and its handler selects element 0,
            // which is then that single match. With zero or several matches the keyboard shows
            // Search, which has no handler here.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = { query ->
                    searchQuery = query
                    onQueryTextChanged(query)
                },
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .imePadding(),
                placeholder = { Text(stringResource(android.R.string.search_go)) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = {
                    if (searchQuery.isNotEmpty()) {
                        // Clearing resets the local query, which switches the body back to the
                        // browse lists, and passes j_2.a(173) to the query callback.
                        IconButton(onClick = { searchQuery = ""; onQueryTextChanged(j_2.a(173)) }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
                maxLines = 1,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = if (searchFilteredResults.size == 1) ImeAction.Go else ImeAction.Search),
                keyboardActions = KeyboardActions(onGo = { onCountrySelected(searchFilteredResults[0]) }),
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.colors(
                    unfocusedContainerColor = colorResource(R.color.background_secondary_element),
                    unfocusedIndicatorColor = colorResource(R.color.borderColor),
                    unfocusedPlaceholderColor = colorResource(R.color.input_placeholder),
                    unfocusedTextColor = colorResource(R.color.text_theme_main),
                    focusedContainerColor = colorResource(R.color.background_secondary_element),
                    focusedIndicatorColor = colorResource(R.color.borderColor),
                    focusedPlaceholderColor = colorResource(R.color.input_placeholder),
                    focusedTextColor = colorResource(R.color.text_theme_main),
                ),
            )
            Spacer(modifier = Modifier.size(24.dp))

            // The nested-scroll interop connection lets scrolling inside this area cooperate with
            // an enclosing View-system scrolling parent.
            Surface(
                shape = RoundedCornerShape(16.dp),
                color = colorResource(R.color.background_auth),
                modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            ) {
                // The switch between filtered results and browse lists depends on the local query
                // text, not on whether the model returned any results.
                if (searchQuery.isNotEmpty()) {
                    Card(
                        Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.background_secondary_element)),
                        shape = RoundedCornerShape(12.dp),
                    ) {
                        // With no local matches, an illustration and two messages are shown. The
                        // LazyColumn below is still composed, but it has no rows in that case.
                        if (searchFilteredResults.isEmpty()) {
                            Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                                Image(
                                    painter = painterResource(R.drawable.ic_search_empty),
                                    contentDescription = "search empty icon",
                                )
                                Spacer(modifier = Modifier.size(12.dp))
                                Text(
                                    stringResource(R.string.search_country_no_results_title),
                                    style = TextStyle(
                                        color = colorResource(R.color.text_theme_main),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight(600),
                                        lineHeight = 24.sp,
                                        letterSpacing = 0.5.sp,
                                    ),
                                )
                                Spacer(modifier = Modifier.size(6.dp))
                                Text(
                                    stringResource(R.string.search_country_no_results_subtitle),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        color = colorResource(R.color.text_theme_secondary),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(400),
                                        lineHeight = 20.sp,
                                        letterSpacing = 0.1.sp,
                                    ),
                                )
                            }
                        }
                        // Results are laid out lazily, so only the rows currently on screen are
                        // composed.
                        LazyColumn {
                            items(searchFilteredResults) { country ->
                                val isLastItem = searchFilteredResults.lastOrNull() == country
                                // Each result row gets a no-argument lambda bound to its own
                                // country. The browse rows below instead receive onCountrySelected
                                // itself together with the country.
                                CountryItemLarge({ onCountrySelected(country) }, country)
                                if (!isLastItem) {
                                    DividerComposable(24.dp, end = 24.dp)
                                }
                            }
                        }
                    }
                } else {
                    // Browse mode puts both cards in one vertically scrolled Column, so every
                    // country row is composed at once rather than lazily.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .weight(1f)
                            .padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.popular_countries),
                            style = TextStyle(
                                color = colorResource(R.color.text_js_warning),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(600),
                                lineHeight = 20.sp,
                                letterSpacing = 0.1.sp,
                            ),
                        )
                        Spacer(modifier = Modifier.size(6.dp))
                        Card(
                            Modifier.fillMaxWidth(),
                            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.background_secondary_element)),
                            shape = RoundedCornerShape(12.dp),
                        ) {
                            // forEach never runs on an empty list, so last() is only reached when
                            // the list has at least one item. With three items, dividers follow
                            // the first two.
                            popularCounties.forEach {
                                val isLastItem = popularCounties.last() == it
                                CountryItem(onCountrySelected, it)
                                if (!isLastItem) {
                                    DividerComposable(24.dp, end = 24.dp)
                                }
                            }
                        }
                        Spacer(modifier = Modifier.size(32.dp))
                        Text(
                            text = stringResource(R.string.all_countries),
                            style = TextStyle(
                                color = colorResource(R.color.text_js_warning),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(600),
                                lineHeight = 20.sp,
                                letterSpacing = 0.1.sp,
                            ),
                        )
                        Spacer(modifier = Modifier.size(6.dp))
                        Card(
                            Modifier.fillMaxWidth(),
                            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.background_secondary_element)),
                            shape = RoundedCornerShape(12.dp),
                        ) {
                            // Uses the same divider rule as the popular card, but checks it after
                            // the row is drawn. Any item equal to the last one gets no divider
                            // after it.
                            countries.forEach {
                                CountryItem(onCountrySelected, it)
                                val isLastItem = countries.last() == it
                                if (!isLastItem) {
                                    DividerComposable(24.dp, end = 24.dp)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
