/*
 * Holds the mobile-ID form state: login or registration, the eID country relation and its country,
 * whether the personal-code field is shown, the prefilled phone, and the header title. init must
 * be called first. It sets these values and attaches one-shot sources on the stored login data.
 * Submitting the form then builds an AuthVerifyCodeRequest.MobileId with the country's phone
 * prefix and publishes it as an Event, which the fragment turns into navigation.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.mobile_id

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.pelreza.R
import com.pelreza.archextensions.AbsentLiveData
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.login.AuthVerifyCodeRequest
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.data.repository.e_id.EID
import com.pelreza.utils.Event
import com.pelreza.utils.stringsprovider.StringsProvider

class MobileIdAuthViewModel(
    database: LoginDatabase,
    private val stringsProvider: StringsProvider,
) : ViewModel()
{

    /**
     * Only login data whose successData is a MobileId passes through; any other data maps to null.
     */
    private val _loginData: LiveData<LoginData.MobileId?> = database.loginData.map {
        it.successData as? LoginData.MobileId
    }

    private val _isLogin = MutableLiveData<Boolean>()
    val isLogin: LiveData<Boolean> = _isLogin

    private val _eidCountry: MutableLiveData<EIDCountryRelation> = MutableLiveData()
    val eidCountry: LiveData<EIDCountryRelation> = _eidCountry

    private val _country: MutableLiveData<Country> = MutableLiveData()
    val country: MutableLiveData<Country> = _country

    private val _showPersonalCode = MediatorLiveData<Boolean>()
    val showPersonalCode: LiveData<Boolean> = _showPersonalCode

    private val _phone = MediatorLiveData<String?>()
    val phone: LiveData<String?> = _phone

    private val _personalCode = MediatorLiveData<String?>()
    private val personalCode: LiveData<String?> = _personalCode

    private val _showVerifyCodeScreen = MutableLiveData<Event<AuthVerifyCodeRequest>>()
    val showVerifyCodeScreen: LiveData<Event<AuthVerifyCodeRequest>> = _showVerifyCodeScreen

    private val _titleText = MutableLiveData<String>()
    val titleText: LiveData<String> = _titleText

    fun init(isLogin: Boolean, countryRelation: EIDCountryRelation?) {
        _isLogin.value = isLogin
        // A null relation falls back to the first entry whose EID is MOBILE_ID, and first() throws
        // if there is none. Every later country.value!! depends on this assignment.
        _eidCountry.value = countryRelation ?: EIDCountryRelation.entries.first { it.getEID() == EID.MOBILE_ID }
        _country.value = eidCountry.value!!.country
        if (!isLogin) {
            // Forcing personal code for registration flow.
            _showPersonalCode.value = true
        } else {
            // For login, the field is shown only when the stored phone is null or empty. The !=
            // true check keeps an earlier forceShowPersonalCode. The source is removed after its
            // first value, so later database changes do not toggle the field.
            _showPersonalCode.addSource(_loginData) {
                if (_showPersonalCode.value != true) {
                    _showPersonalCode.value = it?.phone.isNullOrEmpty()
                }
                _showPersonalCode.removeSource(_loginData)
            }
        }
        // Prefills the phone only when the stored country matches, stripping the prefix. For
        // example, with a prefix of "+1", a stored "+15550100" becomes "5550100"; any other
        // country gives "". Like the source above, this one is removed after its first value.
        _phone.addSource(_loginData) {
            val prefix = country.value!!.phonePrefixString
            if (it?.country == country.value) {
                _phone.value = it?.phone?.removePrefix(prefix)
            } else {
                _phone.value = ""
            }
            _phone.removeSource(_loginData)
        }
        // The header uses the argument's country, not the fallback, so a null relation picks the
        // _v2 title.
        setupHeader(isLogin, countryRelation?.country)
    }

    fun setupHeader(isLogin: Boolean, country: Country?) {
        // Iceland gets its own title for each flow; any other country, including null, gets the
        // _v2 variant.
        val stringId = when {
            isLogin -> when (country) {
                Country.ICELAND -> R.string.login_with_view_controller_mobile_title
                else -> R.string.login_with_view_controller_mobile_title_v2
            }
            else -> when (country) {
                Country.ICELAND -> R.string.register_with_view_controller_mobile_title
                else -> R.string.register_with_view_controller_mobile_title_v2
            }
        }
        _titleText.value = stringsProvider.getString(stringId)
    }

    fun authenticateFromForm(
        phone: String,
        personalCode: String?,
    ) {
        // The personal code is sent only while its field is visible; otherwise the request carries
        // a null code.
        if (_showPersonalCode.value == true) {
            authenticate(phone, personalCode)
        } else {
            authenticate(phone)
        }
    }

    fun authenticate(phone: String?) {
        _phone.value = phone
        val event = Event(getAuthenticationRequest(phone, null))
        _showVerifyCodeScreen.value = event
    }

    fun authenticate(phone: String?, personalCode: String?) {
        _phone.value = phone
        _personalCode.value = personalCode
        val event = Event(getAuthenticationRequest(phone, personalCode))
        _showVerifyCodeScreen.value = event
    }

    fun getAuthenticationRequest(phone: String?, personalCode: String?): AuthVerifyCodeRequest {
        val prefix = country.value!!.phonePrefixString
        // A phone without the prefix gets it prepended. For example, with prefix "+1", "5550100"
        // becomes "+15550100", and "+15550100" is kept unchanged.
        val finalPhone = when {
            phone?.startsWith(prefix) == true -> phone
            else -> "$prefix$phone"
        }
        return AuthVerifyCodeRequest.MobileId(
            code = personalCode,
            phone = finalPhone
        )
    }

    /**
     * When the flag is true, each emitted MobileId login becomes a request with a null code and
     * the stored phone as is, with no prefix check; null data maps to null.
     */
    fun autoLogin(autoLogin: Boolean): LiveData<Event<AuthVerifyCodeRequest>?> {
        return when {
            autoLogin -> _loginData.map { data ->
                data?.let { Event(AuthVerifyCodeRequest.MobileId(null, it.phone)) }
            }
            else -> AbsentLiveData.create()
        }
    }

    /**
     * The fragment calls this after an error is returned, so the user can enter the personal code.
     */
    fun forceShowPersonalCode() {
        _showPersonalCode.value = true
    }

    /**
     * The sources are removed here as well, because they stay attached if the login data never
     * emitted.
     */
    override fun onCleared() {
        super.onCleared()
        _showPersonalCode.removeSource(_loginData)
        _phone.removeSource(_loginData)
    }
}
