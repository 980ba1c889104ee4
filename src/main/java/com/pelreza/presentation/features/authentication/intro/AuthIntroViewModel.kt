/*
 * Holds the country-selection state: login or registration, the chosen country, a progress flag
 * for the country-code lookup, and a search query. initCountry takes the earlier pick, falling
 * back to the country of the last stored login. A code resolved later applies only while no
 * country is chosen. getItemsForSelectedCountry turns the chosen country and the login flag into
 * the eID methods to show, plus SSO for login.
 */
package com.pelreza.presentation.features.authentication.intro

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreza.R
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.stringsprovider.StringsProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class AuthIntroViewModel(private val loginDatabase: LoginDatabase, private val stringsProvider: StringsProvider,
    private val preferenceStore: PreferenceStore,
) : ViewModel() {

    private val _isLogin = MutableLiveData(true)
    val isLogin: LiveData<Boolean> = _isLogin

    /**
     * Kept in step with preselectedCountry by onCountrySelected. It is read synchronously by
     * initCountry and getItemsForSelectedCountry.
     */
    var selectedCountry: Country? = null
        private set
    private val _preselectedCountry = MutableLiveData<Country?>()
    val preselectedCountry: LiveData<Country?> = _preselectedCountry

    private val _countryProgressVisible = MutableLiveData<Boolean>()
    val countryProgressVisible: LiveData<Boolean> = _countryProgressVisible

    var searchQuery by mutableStateOf("")

    private val countriesFlow = flowOf(Country.entries)

    /**
     * Every emission is the full Country.entries list, whatever the query. stateIn starts with an
     * empty list and stops the upstream 5 seconds after the last collector leaves.
     */
    val searchResults = combine(
        snapshotFlow { searchQuery },
        countriesFlow,
    ) { _, countries ->
        return@combine countries
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun getTitleRes() : Int{
        return if(isLogin.value == true){
            R.string.select_country_view_title_login
        }else{
            R.string.select_country_view_title_register
        }
    }

    fun getLastLoggedInCountry() : Country?{
        // Reads only the current LiveData value, so this returns null when nothing is loaded yet
        // or successData is null.
        val result: Resource<LoginData?>? = loginDatabase.loginData.value
        return result?.successData?.country
    }

    fun isBiometricsAllowedForCountry(country: Country) : Boolean{
        // Biometrics are offered only during login, and only for the country of the stored Encap
        // registration with biometrics enabled. For example, a registration for one country gives
        // false for any other.
        if (!isLogin.value!!) return false
        val encapEid = preferenceStore.getEncapRegistrationInfo()
        return encapEid?.country == country && preferenceStore.isEncapBiometricsEnabled()
    }


    fun getCountries(onlySupportEncap: Boolean = false) : List<Country> {
        return Country.sortAllByName(stringsProvider, onlySupportEncap)
    }

    fun savePreselectedCountryCode(countryCode: String) {
        // if user already picked country and request code resolves later it doesn't affect ui,
        // or vice versa (same way on initCountry())
        if (preselectedCountry.value == null) {
            onCountrySelected(Country.codeToCountry(countryCode))
        }
    }

    fun updateCountryCodeProgress(isVisible: Boolean) {
        // since country is emitted if there is saved country
        // we also need to ensure that source of truth - user -
        // keeps preference
        _countryProgressVisible.value =
            preselectedCountry.value == null && isVisible
    }

    fun setLogin(isLogin: Boolean) {
        _isLogin.value = isLogin
    }

    /**
     * This is the single write point for both the LiveData and the plain field, so they cannot
     * diverge. Passing null clears the choice.
     */
    fun onCountrySelected(country: Country?) {
        _preselectedCountry.value = country
        selectedCountry = country
    }

    fun initCountry() {
        // A pick made earlier wins over the last login's country, so returning to this screen
        // keeps the user's choice.
        val selectedOrLastCountry = selectedCountry ?: getLastLoggedInCountry()
        onCountrySelected(selectedOrLastCountry)
    }
    fun onSearchQueryChange(newQuery: String) {
        searchQuery = newQuery
    }


    fun getItemsForSelectedCountry(): Pair<List<EIDCountryRelation>, EIDCountryRelation?>{
        // Precondition: a country must be chosen first, otherwise this throws
        // IllegalStateException.
        val selectedCountry = selectedCountry ?: throw IllegalStateException("AuthIntroViewModel Selected country is null")

        val showEncap = isBiometricsAllowedForCountry(selectedCountry)

        // SSO is returned separately from the country list, and only for login. Registration gets
        // null.
        val singleSignOn = if (isLogin.value == true) EIDCountryRelation.SSO else null
        val sourceData = EIDCountryRelation.getEIdsByCountry(selectedCountry, showEncap)
        return Pair(sourceData, singleSignOn)
    }

    companion object
}
