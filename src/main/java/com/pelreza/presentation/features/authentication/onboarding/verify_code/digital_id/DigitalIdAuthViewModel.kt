/*
 * Holds the state of the digital-ID sign-in screen as LiveData and builds the request for the
 * verify-code step. init picks the title from the eID type and login flag. It also restores a
 * stored personal code and country when they match. A request can come from two places. One is
 * authenticate, which publishes a one-off event. The other is autoLogin, which maps every country
 * change into a request. Both go through getAuthRequestEvent, which needs eidCountry to be set
 * first.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.pelreza.R
import com.pelreza.archextensions.AbsentLiveData
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.login.AuthVerifyCodeRequest
import com.pelreza.data.repository.auth.CountriesGroup
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.data.repository.e_id.EID
import com.pelreza.utils.Event
import com.pelreza.utils.stringsprovider.StringsProvider

class DigitalIdAuthViewModel(
    private val stringsProvider: StringsProvider,
    private val loginDatabase: LoginDatabase
) : ViewModel() {

    private val _personalCode = MutableLiveData<String?>()
    val personalCode: LiveData<String?> = _personalCode

    /**
     * Starts true. init sets it to false when a stored personal code is reused, and
     * showForcePersonalCode sets it back to true.
     */
    private val _showPersonalCode = MutableLiveData(true)
    val showPersonalCode: LiveData<Boolean> = _showPersonalCode

    private val _country = MutableLiveData<Country?>()
    val country: LiveData<Country?> = _country

//region isLogin
    private val _isLogin = MutableLiveData<Boolean?>()
    val isLogin: LiveData<Boolean?> = _isLogin

//endregion

//region showVerifyCodeScreen
    private val _showVerifyCodeScreen = MutableLiveData<Event<AuthVerifyCodeRequest>>()
    val showVerifyCodeScreen: LiveData<Event<AuthVerifyCodeRequest>> = _showVerifyCodeScreen
//endregion

//region eid
    private val _eidCountry = MutableLiveData<EIDCountryRelation?>()
    val eidCountry: LiveData<EIDCountryRelation?> = _eidCountry
//endregion

//region titleText
    private val _titleText = MutableLiveData<String?>()
    val titleText: LiveData<String?> = _titleText
//endregion

//region init
    fun init(
        isLogin: Boolean,
        eidCountryRelation: EIDCountryRelation
    ) {
        _isLogin.value = isLogin
        _eidCountry.value = eidCountryRelation
        // Only SMART_ID and AUDKENNI have titles; any other eID throws IllegalStateException
        // through error().
        val titleResId = when (eidCountryRelation.eID) {
            EID.SMART_ID -> if (isLogin)
                R.string.login_with_view_controller_smartid_title
            else
                R.string.register_with_view_controller_smartid_title
            EID.AUDKENNI ->
                if (isLogin)
                    R.string.login_with_view_controller_islandicEID_title
                else
                    R.string.register_with_view_controller_islandicEID_title
            else -> error("Invalid EID: ${eidCountryRelation.eID}")
        }
        _titleText.value = stringsProvider.getString(titleResId)

        // filling data from login database
        (loginDatabase.loginData.value?.successData as? LoginData)?.let { data ->
            if (data is LoginData.PersonalCodeLoginData &&
                data.country == eidCountryRelation.country &&
                isLogin
            ) {
                _personalCode.value = data.personalCode
                _showPersonalCode.value = false
                _country.value = data.country
            }
        }
    }
//endregion

//region selectCountry
    fun selectCountry(country: Country) {
        _country.value = country
    }
//endregion

//region authenticate
    fun authenticate(personalCode: String) {
        // Requires a country to be set. The event is published before the code is stored.
        _showVerifyCodeScreen.value = getAuthRequestEvent(personalCode, _country.value!!)

        _personalCode.value = personalCode
    }

    fun getAuthRequestEvent(personalCode: String, country: Country): Event<AuthVerifyCodeRequest> {
        // Smart-ID requests carry the country's code string, while Audkenni requests carry only
        // the personal code. Any other eID throws.
        return when (eidCountry.value!!.eID) {
            EID.SMART_ID -> Event(AuthVerifyCodeRequest.SmartId(personalCode, country.countryCodeString))
            EID.AUDKENNI -> Event(AuthVerifyCodeRequest.Audkenni(personalCode))
            else -> throw IllegalStateException()
        }
    }
//endregion

//region showForcePersonalCode
    fun showForcePersonalCode() {
        _showPersonalCode.value = true
    }
//endregion

//region autoLogin
    fun autoLogin(autoLogin: Boolean, eidCountry: EIDCountryRelation): LiveData<Event<AuthVerifyCodeRequest>> {
        _eidCountry.value = eidCountry
        return if (autoLogin) {
            // Each value set on the country LiveData yields a new request. It uses the current
            // personal code, which must already be non-null, for example after init restored it
            // from login data.
            _country.map {
                getAuthRequestEvent(_personalCode.value!!, it!!)
            }
        } else {
            AbsentLiveData.create()
        }
    }
//endregion

//region getCountriesForDialog
    fun getCountriesForDialog(): List<Country> {
        // Always offers the Smart-ID country group, whatever eID relation is set.
        return CountriesGroup.SMART_ID.countries.toList()
    }
//endregion
}
