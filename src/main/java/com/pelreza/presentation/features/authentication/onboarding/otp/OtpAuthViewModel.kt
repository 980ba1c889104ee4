/*
 * Runs the OTP login and sign-up flow. A request to start email OTP is sent first. The emailed
 * code is then verified. For new users, the personal details are registered and the phone code is
 * verified. Every RxJava subscription ends in handleResult or handleError, which turn outcomes
 * into Event values on LiveData, or into emissions on StateFlow and SharedFlow for the view to
 * observe. The country and the login flag are shared state: setupCountry should run before
 * validateForm, because otherwise the request carries an empty country code and is treated as a
 * registration.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelreza.R
import com.pelreza.archextensions.AbsentLiveData
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.OtpAuthRequest
import com.pelreza.data.network.login.OtpAuthResponse
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.otp.OtpRepository
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.registration.OtpUserRegistrationDetails
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.sign_up.data.RegisterOtpUserData
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.ClientErrorException
import com.pelreza.utils.exceptions.ForceAppUpdateException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import com.pelreza.utils.resource.errors.NeedUpgradePlanError
import com.pelreza.utils.resource.errors.UserNotFoundedError
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.disposables.CompositeDisposable
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.launch

class OtpAuthViewModel(
    private val loginDatabase: LoginDatabase,
    private val stringsProvider: StringsProvider,
    private val repository: OtpRepository,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val preferenceStore: PreferenceStore
) : ViewModel() {
    /**
     * Holds every Rx subscription started here; clearing it in onCleared stops callbacks from
     * writing LiveData after the ViewModel is gone.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val _isLogin = MutableLiveData<Boolean>()
    private val _authEvent = MutableLiveData<Resource<*>>()
    /**
     * Each Resource posted to _authEvent is wrapped in a new Event on the way out, so the private
     * side stays plain Resource values.
     */
    val authEvent: LiveData<Event<Resource<*>>> = _authEvent.map { Event(it) }

    private val _cancelled = MediatorLiveData<Event<Unit>>()
    val cancelled: LiveData<Event<Unit>> = _cancelled

    private val _otpAuthSubmitted = MutableLiveData<Event<Unit>>()
    val otpAuthSubmitted: LiveData<Event<Unit>> = _otpAuthSubmitted

    /**
     * Starts at null, so collectors should skip null until a registration reports status
     * "success".
     */
    private val _otpDetailsSubmitted = MutableStateFlow<Event<String>?>(null)
    val otpDetailsSubmitted = _otpDetailsSubmitted.asStateFlow()

    /**
     * Has no replay, so an emission made while nobody collects is lost rather than delivered
     * later.
     */
    private val _otpResetCode = MutableSharedFlow<Unit>()
    val otpResetCode = _otpResetCode.asSharedFlow()

    private var _otpRegistrationEmail = MutableLiveData<String?>()

    private var _otpRegistrationPhoneNumber = MutableLiveData<String?>()
    private val _country = MutableLiveData<Country?>()
    /**
     * The in-memory value wins; the stored preference is read only when _country is null, and the
     * result is null if neither is set.
     */
    val country: Country?
        get() = _country.value ?: preferenceStore.getOtpCountry()

    val otpRegisteredEmail: String?
        get() = _otpRegistrationEmail.value

    /**
     * Returns an empty string instead of null until a registration response has stored the number.
     */
    val otpRegisteredPhone: String
        get() = _otpRegistrationPhoneNumber.value.orEmpty()

    val textPhoneVerificationHeader: String
        get() = stringsProvider.getString(R.string.sign_up_otp_verification_phone_title)

    val textPhoneVerificationDescription: String
        get() = stringsProvider.getString(R.string.sign_up_otp_verification_phone_description)

    val textCodeVerificationButton: String
        get() = stringsProvider.getString(R.string.sign_up_otp_verification_button)

    /**
     * Saves nothing when no country is known; a missing email is saved as an empty string.
     */
    private fun saveLoginData() {
        val country = this.country ?: return
        loginDatabase.saveLoginData(
            LoginData.OTP(
                country = country,
                email = otpRegisteredEmail ?: ""
            )
        )
    }

    /**
     * Writes the country to both preferences and memory; the login flag drives the button and
     * header texts and the registration flag sent by validateForm.
     */
    fun setupCountry(isLogin: Boolean, country: Country) {
        preferenceStore.storeOtpCountry(country)
        _country.value = country
        _isLogin.value = isLogin
    }

    var loading = MutableLiveData<Boolean>()
    var errorMessage = MutableLiveData<Event<InfoMessageData?>>()

    val otpContinueText: LiveData<String> =
        _isLogin.map {
            // A null flag counts as not-login, so the continue text shows until setupCountry runs.
            stringsProvider.getString(if (it == true) R.string.auth_selection_controller_bottom_button_login else R.string.continue_text)
        }
    val otpHeaderText: LiveData<String> =
        _isLogin.map { stringsProvider.getString(if (it == true) R.string.login_otp_title else R.string.sign_up_otp_title) }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Defaults to false, meaning sign-up, when setupCountry has not been called.
     */
    private fun isLogin(): Boolean {
        return _isLogin.value ?: false
    }

    private val _savedEmail = MutableStateFlow<String?>(null)
    val savedEmail = _savedEmail.asStateFlow()

    private val _firstName = MutableStateFlow<String?>(null)
    val firstName = _firstName.asStateFlow()

    private val _lastName = MutableStateFlow<String?>(null)
    val lastName = _lastName.asStateFlow()

    private val _phone = MutableStateFlow<String?>(null)
    val phone = _phone.asStateFlow()

    /**
     * filterNotNull hides the initial null, so this LiveData only produces values after
     * submitUserDetailsForm.
     */
    val phoneNumberNoPrefix: LiveData<String> = _phone.filterNotNull().asLiveData()

    fun isPhoneValid(countryCode: String, phone: String): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // The region is upper-cased before parsing, e.g. "de" becomes "DE"; a parse failure
            // returns false, as does a number that parses but is not valid for that region.
            phoneUtil.isValidNumber(phoneUtil.parse(phone, countryCode.uppercase()))
        } catch (e: NumberParseException) {
            false
        }
    }


    fun validateForm(email: String?) {
        // Throws IllegalArgumentException on null. The third request argument is the negated login
        // flag, so sign-up sends true.
        requireNotNull(email) { "email null" }
        loading.value = true
        val countryCodeString = this.country?.countryCodeString ?: ""
        val init = OtpAuthRequest.Init(email, countryCodeString, !isLogin())
        initEmailOTP(init)
    }

    fun initEmailOTP(init: OtpAuthRequest.Init) {
        compositeDisposable.add(repository.initEmailOTP(init)
            .subscribe({
                // The email is remembered only after the server accepts the init request; both
                // callbacks reset loading.
                _otpRegistrationEmail.value = init.email
                loading.value = false
                _otpAuthSubmitted.value = Event(Unit)
            }, {
                loading.value = false
                handleError(it)
            })
        )
    }

    fun submitEmailVerificationCode(code: String) {
        // Codes that are not exactly six characters are ignored silently, with no loading state
        // and no error.
        if (code.length != 6) return
        loading.value = true
        compositeDisposable.add(repository.verifyCodeOTP(code)
            .subscribe({
                loading.value = false
                handleResult(it)
            }, {
                loading.value = false
                handleError(it)
            })
        )
    }

    fun submitUserDetailsForm(registrationData: RegisterOtpUserData) {
        // The coroutine only publishes the form fields to the flows; registerNewOtpUser below is
        // called without waiting for it.
        viewModelScope.launch {
            _firstName.emit(registrationData.name)
            _lastName.emit(registrationData.surname)
            _phone.emit(registrationData.phone)
        }
        registerNewOtpUser(registrationData)
    }

    fun registerNewOtpUser(
        data: RegisterOtpUserData
    ) {
        // Prefix and number are joined with no separator, e.g. "+44" and "7911123456" give
        // "+447911123456".
        val phoneNumber = data.country.phonePrefixString + data.phone
        loading.value = true
        val details = OtpUserRegistrationDetails(
            firstName = data.name,
            lastName = data.surname,
            phoneNumber = phoneNumber,
            newsletterChecked = data.requestNewsletters
        )
        compositeDisposable.add(repository.registerUserOTP(details)
            .subscribe({
                loading.value = false
                // The number is stored for any response, but only status "success" emits the event
                // that advances the flow.
                _otpRegistrationPhoneNumber.value = phoneNumber
                if ((it as OtpAuthResponse).status == "success") {
                    viewModelScope.launch {
                        _otpDetailsSubmitted.emit(Event(phoneNumber))
                    }
                }
            }, {
                loading.value = false
                handleError(it)
            })
        )
    }

    fun submitPhoneVerificationCode(code: String) {
        if (code.length != 6) return
        loading.value = true
        compositeDisposable.add(repository.verifyPhoneOTP(code)
            .subscribe({
                loading.value = false
                handleResult(it)
            }, {
                loading.value = false
                handleError(it)
                // Unlike email verification, phone verification also prints the throwable.
                exceptionsPrinter.print(it)
            })
        )
    }

    fun handleResult(result: Resource<*>) {
        // The specific error types are listed before the generic Resource cases, because `when`
        // takes the first matching branch.
        when (result) {
            is UserNotFoundedError -> {
                val country = this.country
                _authEvent.value =
                    Resource.Success(AuthEvent.Register.NewAccountOTP(result.data, country))
            }

            is NeedUpgradePlanError -> {
                _authEvent.value =
                    Resource.Success(AuthEvent.StartMainScreen.NeedUpgrade(result.updateSuggested))
            }

            is ForceAppUpdateError -> {
                _authEvent.value = Resource.Success(AuthEvent.AppUpdateError(isLogin(), result.message))
            }

            is Resource.Success -> {
                // The login data must be saved before clearing the stored country, because
                // saveLoginData may fall back to the preference value and would skip saving once
                // it is gone.
                saveLoginData()
                preferenceStore.clearOtpCountry()
                // A successful result is expected to carry a CheckLoginStatusResponse; a missing
                // updateSuggested counts as false.
                val data = result.data as CheckLoginStatusResponse
                _authEvent.value =
                    Resource.Success(AuthEvent.StartMainScreen.Successful(data.updateSuggested ?: false))
            }

            is Resource.Error -> {
                // Falls back to the generic unknown-error string when the Resource carries no
                // message.
                errorMessage.value =
                    Event(
                        InfoMessageData(
                            result.errorMessage ?: stringsProvider.getString(R.string.error_unknown),
                            InformationType.ERROR
                        )
                    )
            }

            is Resource.InProgress -> Unit
        }
    }

    private fun handleError(error: Throwable) {
        // ForceAppUpdateException becomes an auth event, and ClientErrorException only signals
        // cancellation with no message. Every other throwable becomes a user-visible
        // InfoMessageData.
        when (error) {
            is ForceAppUpdateException -> {
                _authEvent.value = Resource.Success(
                    AuthEvent.AppUpdateError(
                        isLogin(),
                        error.message ?: ""
                    )
                )
            }

            is ClientErrorException -> {
                _cancelled.value = Event(Unit)
            }

            else -> {
                val errorData: InfoMessageData = when (error) {
                    is SSLPeerUnverifiedException -> {
                        InfoMessageData(
                            stringsProvider.getString(R.string.ssl_pinning_failed_error_text),
                            InformationType.ERROR
                        )
                    }

                    is CanNotConnectToServerException -> {
                        // Connection failures are shown as a warning, while the other cases are
                        // errors.
                        InfoMessageData(
                            stringsProvider.getString(error.messageId),
                            InformationType.WARNING
                        )
                    }

                    is UnknownException -> {
                        InfoMessageData(
                            stringsProvider.getString(error.messageId),
                            InformationType.ERROR
                        )
                    }

                    else -> {
                        // Uses the throwable's own message when present, otherwise the generic
                        // unknown-error string.
                        InfoMessageData(
                            error.message ?: stringsProvider.getString(R.string.error_unknown),
                            InformationType.ERROR
                        )
                    }
                }
                errorMessage.value = Event(errorData)
            }
        }
        // Runs after every branch above, so each handled error signals otpResetCode.
        viewModelScope.launch {
            _otpResetCode.emit(Unit)
        }
    }

    /**
     * The returned LiveData carries no email; the saved email reaches observers through
     * savedEmail, and only when shouldBeDisplayed is true.
     */
    fun autoLogin(shouldBeDisplayed: Boolean): LiveData<*> {
        if (shouldBeDisplayed) {
            viewModelScope.launch {
                // Reads whatever login data is currently loaded; missing data or a non-OTP entry
                // makes this emit null.
                val loginData = loginDatabase.loginData.value?.successData
                val data = (loginData as? LoginData.OTP)
                _savedEmail.emit(data?.email)
            }
        }
        return AbsentLiveData.create<Any>()
    }
}
