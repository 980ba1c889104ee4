/*
 * Drives the sign-up screens: it turns incoming AuthEvent registration cases into stored
 * registration data, screen destinations and error messages, and then registers an e-mail or
 * switches to an existing account. Each prepareDataFor method stores the client credentials in
 * registerData and emits a Destination through navigationEvent. A later registerNewUser call reads
 * those credentials, so a prepareDataFor method has to run first. Results leave through LiveData
 * (result, error, accounts) and StateFlow (showLoading, isInfoVisible, navigationEvent). Rx work
 * runs on the io scheduler, is observed on the ui scheduler, and is held in compositeDisposable
 * until onCleared.
 */
package com.pelreza.presentation.features.authentication.sign_up

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.LoginErrorResponse
import com.pelreza.data.network.registration.RegistrationRequest
import com.pelreza.data.repository.auth.Country
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.domain.login.SwitchAccountUseCase
import com.pelreza.domain.registration.RegisterNewUserUseCase
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.sign_up.data.AccountItem
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.AccountRole
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.stringsprovider.StringsProvider

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLPeerUnverifiedException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SignUpViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val stringsProvider: StringsProvider,
    private val registerNewUserUseCase: RegisterNewUserUseCase,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val schedulerProvider: SchedulerProvider,
) : ViewModel() {

    /**
     * Becomes true only for LoginNotFoundUser; the other registration cases set it to false.
     * cancel passes it on as AuthEvent.Intro(isLogin).
     */
    private var isLogin: Boolean = false
    /**
     * Uninitialised until a prepareDataFor method runs; registerNewUser reads clientId and
     * clientSecret from it, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var registerData: LoginErrorResponse.Data
    private val compositeDisposable = CompositeDisposable()

    private val _result = MutableLiveData<AuthEvent>()
    val result: LiveData<AuthEvent> get() = _result

    private val _error = MutableLiveData<Event<InfoMessageData>>()
    val error: LiveData<Event<InfoMessageData>> get() = _error
    private val checkLoginStatusResponse = MutableLiveData<CheckLoginStatusResponse>()
    /**
     * Recomputed whenever checkLoginStatusResponse gets a new value, while observed. Each account
     * is paired with its position, so the first account gets index 0. This needs a response whose
     * user is non-null.
     */
    val accounts: LiveData<List<AccountItem>> =
        checkLoginStatusResponse.map {
            it.user!!.accounts.mapIndexed { index, account ->
                AccountItem.toSelf(index, account)
            }
        }

    private val _termAndServiceVisible = MutableLiveData<Boolean>()
    val termAndServiceVisible: LiveData<Boolean> = _termAndServiceVisible

    fun showTermAndService() {
        _termAndServiceVisible.value = true
    }

    fun hideTermAndService() {
        _termAndServiceVisible.value = false
    }

    private val _showTermsError = MutableLiveData<Event<Boolean>>()
    val showTermsError: LiveData<Event<Boolean>> = _showTermsError

    /**
     * Fixed at construction; nothing ever changes this value.
     */
    val registerText: LiveData<String> =
        MutableLiveData(stringsProvider.getString(R.string.register_verify_view_controller_new_free_account))

    /**
     * The country of the new one-time-code account, as prepareDataForNewOtpAccount was given it.
     */
    var otpCountry: Country? = null
        private set

    /**
     * Registers the e-mail once the terms are accepted and both e-mail fields are valid; unaccepted
     * terms show the terms error instead.
     */
    fun validateForm(
        emailValid: Boolean,
        email: String?,
        repeatEmailValid: Boolean,
        termsAccepted: Boolean,
        newsletter: Boolean,
    ) {
        // The terms check comes first, so with unaccepted terms only the terms error appears, even
        // when the e-mail is also invalid.
        if (!termsAccepted) {
            _showTermsError.value = Event(true)
            return
        }
        // If any of the three conditions fails, nothing is emitted; the e-mail fields are expected
        // to show their own validity.
        if (emailValid && repeatEmailValid && email != null) {
            registerNewUser(email, newsletter)
        }
    }

    fun setDetailsSubmitted(phone: String) {
        navigateTo(Destination.AccountVerifyOtp(phone))
    }

    private val _showLoading = MutableStateFlow(false)
    val showLoading = _showLoading.asStateFlow()

    private val _isInfoVisible = MutableStateFlow(false)
    val isInfoVisible = _isInfoVisible.asStateFlow()

    private val _navigationEvent = MutableStateFlow<Event<Destination>?>(null)
    val navigationEvent: StateFlow<Event<Destination>?> = _navigationEvent.asStateFlow()

    fun setAuthEvent(event: AuthEvent?) {
        // A null event, or any other AuthEvent type, is ignored.
        when (event) {
            is AuthEvent.Register -> when (event) {
                is AuthEvent.Register.ErrorToSwitchAccount -> {
                    // This sets isLogin to false and stores the accounts, and only then shows the
                    // error. The existing-account screen therefore opens with the error on it.
                    prepareDataForExistingAccount(event.data)
                    _error.value = Event(InfoMessageData(event.error, InformationType.ERROR))
                }

                is AuthEvent.Register.ExistingAccount -> {
                    prepareDataForExistingAccount(event.data)
                }

                is AuthEvent.Register.LoginNotFoundUser -> {
                    // Set here because prepareDataForNewAccount leaves isLogin untouched.
                    isLogin = true
                    _error.value = Event(InfoMessageData(event.error, InformationType.ERROR))
                    prepareDataForNewAccount(event.data)
                }

                is AuthEvent.Register.NewAccount -> {
                    isLogin = false
                    prepareDataForNewAccount(event.data)
                }

                is AuthEvent.Register.NewAccountOTP -> {
                    isLogin = false
                    prepareDataForNewOtpAccount(event.data, event.country)
                }
            }

            is AuthEvent.StartMainScreen -> _result.value = event
            else -> { /* no-op */
            }
        }
    }

    fun navigateTo(destination: Destination) {
        // The Event wrapper is created anew for each call, so the same destination can be sent
        // twice in a row.
        viewModelScope.launch {
            _navigationEvent.emit(Event(destination))
        }
    }

    fun prepareDataForNewOtpAccount(
        registerData: LoginErrorResponse.Data,
        country: Country?,
    ) {
        this.registerData = registerData
        this.otpCountry = country
        navigateTo(Destination.AccountNewOtp(country))
    }

    fun prepareDataForNewAccount(registerData: LoginErrorResponse.Data) {
        this.registerData = registerData
        navigateTo(Destination.AccountNew)
    }

    fun prepareDataForExistingAccount(response: CheckLoginStatusResponse) {
        // Builds credentials from the login-status response. The owner joins name and surname with
        // a space, for example "Ana" and "Lee" give "Ana Lee". Missing code, clientId or
        // clientSecret become empty strings.
        registerData =
            LoginErrorResponse.Data(
                owner = response.user?.name + " ${response.user?.surname}",
                code = response.user?.code ?: "",
                clientId = response.clientId ?: "",
                clientSecret = response.clientSecret ?: "",
            )
        isLogin = false
        // The info notice shows when free registration is not allowed. If the user is null, the
        // previous visibility is kept.
        response.user?.let { _isInfoVisible.value = !it.isFreeRegistrationAllowed }
        // Kept both for the accounts list and for the non-email branch of switchAccount, which
        // reads this value.
        checkLoginStatusResponse.value = response

        navigateTo(Destination.AccountExisting)
    }

    fun cancel() {
        // The logout request is made before the Intro event is emitted.
        logoutUseCase.request()
        _result.value = AuthEvent.Intro(isLogin)
    }

    /**
     * The accepted flag is sent as the newsletter choice, not as terms acceptance.
     */
    fun registerNewUser(
        email: String,
        accepted: Boolean,
    ) {
        val registerSingle = registerNewUserUseCase.getSingle(
            RegistrationRequest(
                clientId = registerData.clientId,
                clientSecret = registerData.clientSecret,
                email = email,
                newsletter = accepted
            )
        )

        // Ensure that the loading indicator appears for at least 2 seconds
        val minimumLoadingTime = Single.just(true).delay(2, TimeUnit.SECONDS, schedulerProvider.io())

        // zip emits only after both sources finish. A request that takes 0.5 s is shown for 2 s,
        // and one that takes 3 s is shown for 3 s. If the request fails, the error arrives at once
        // without waiting for the delay. The success handler builds its own EmailNotVerified with
        // isExisting false and does not use the mapped value.
        compositeDisposable.add(
            Single.zip(registerSingle, minimumLoadingTime) { registerResponse, _ ->
                registerResponse
            }
                .map { AuthEvent.EmailNotVerified(email) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { _showLoading.value = true }
                .subscribe(
                    {
                        _result.value = AuthEvent.EmailNotVerified(
                            email = email,
                            isExisting = false
                        )
                    },
                    {
                        _showLoading.value = false
                        handleError(it)
                    }
                )
        )
    }

    private fun handleError(e: Throwable) {
        // SSL peer verification failure gives a fixed error text. A connection failure gives a
        // warning from its message id, and UnknownException gives an error from its message id.
        // Any other throwable shows its own message, or the generic unknown-error text if it has
        // none.
        val error = when (e) {
            is SSLPeerUnverifiedException ->
                InfoMessageData(
                    stringsProvider.getString(R.string.ssl_pinning_failed_error_text),
                    InformationType.ERROR
                )

            is CanNotConnectToServerException ->
                InfoMessageData(
                    stringsProvider.getString(e.messageId),
                    InformationType.WARNING
                )

            is UnknownException ->
                InfoMessageData(
                    stringsProvider.getString(e.messageId),
                    InformationType.ERROR
                )

            else ->
                InfoMessageData(
                    e.message ?: stringsProvider.getString(R.string.error_unknown),
                    InformationType.ERROR
                )
        }
        _error.value = Event(error)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending registration and switch subscription, so no callback writes to
        // LiveData after the ViewModel is gone.
        compositeDisposable.clear()
    }

    fun switchAccount(account: AccountItem) {
        // EMAIL accounts are switched here through the use case with a null first element and the
        // account token. On success this emits EmailNotVerified with the account's e-mail.
        if (account.role == AccountRole.EMAIL) {
            compositeDisposable.add(
                switchAccountUseCase
                    .getSingle(null to account.token!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe { _showLoading.value = true }
                    .subscribe(
                        {
                            _showLoading.value = false
                            _result.value =
                                AuthEvent.EmailNotVerified(
                                    email = account.email
                                )
                        },
                        {
                            _showLoading.value = false
                            handleError(it)
                        }
                    )
            )
        } else {
            // Other roles pass the token and the stored login-status response to the next screen,
            // so prepareDataForExistingAccount must have run beforehand.
            _result.value = AuthEvent.SwitchAccount(
                token = account.token!!,
                data = checkLoginStatusResponse.value!!
            )
        }
    }

    fun showError(message: String) {
        // The user sees only the generic server-error text. The detailed message goes to
        // exceptionsPrinter instead.
        _error.value = Event(
            InfoMessageData(
                stringsProvider.getString(R.string.app_server_error),
                InformationType.ERROR
            )
        )
        exceptionsPrinter.print(IllegalStateException("OTP new account: $message"))
    }

    companion object
}
