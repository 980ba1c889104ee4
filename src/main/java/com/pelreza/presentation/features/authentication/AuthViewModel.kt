/*
 * Drives the authentication screens. It turns launch-intent data (a URL, a session-expired flag
 * and an account role) into one-shot AuthEvent values. It also loads device info to preselect a
 * country and prompt for biometrics, maps navigation destinations to toolbar mode and progress,
 * and resends the verification e-mail with a countdown. Screens observe the LiveData fields, most
 * of which wrap values in Event so each is consumed once. setIntentData stores the intent for
 * getDataUrl to read later. RxJava subscriptions are held in compositeDisposable and
 * disposeSendVerifyEmail and released in onCleared, while the countdown runs in viewModelScope.
 */
package com.pelreza.presentation.features.authentication

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.repository.DeviceInfoRepository
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsAction
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.registration.DeviceRegistrationUseCase
import com.pelreza.domain.registration.ResendEmailUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.AccountRole
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.UserEmailAlreadyVerifiedException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.localisation.Language
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthViewModel(
    val logger: Logger,
    val eparakstsErrorHandler: EParakstsErrorHandler,
    val authDatabase: AuthDatabase,
    val loginDatabase: LoginDatabase,
    val deviceRegistrationUseCase: DeviceRegistrationUseCase,
    val preferenceStore: PreferenceStore,
    val deviceInfoRepository: DeviceInfoRepository,
    val exceptionsPrinter: ExceptionsPrinter,
    val resendEmailUseCase: ResendEmailUseCase,
    val schedulerProvider: SchedulerProvider,
    val stringsProvider: StringsProvider
) : ViewModel() {

    /**
     * Latest intent data. It stays null until setIntentData runs with newIntent true, because the
     * other branch only replaces a value that already exists.
     */
    private var _intentEvent: Event<Triple<String?, Boolean?, AccountRole?>>? = null
    /**
     * Kept apart from compositeDisposable so sendEmail can dispose an earlier resend request
     * before starting a new one.
     */
    private var disposeSendVerifyEmail: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    private val _authEvent = MutableLiveData<Event<AuthEvent>>()
    val authEvent: LiveData<Event<AuthEvent>> = _authEvent

    /**
     * SingleLiveEvent emits through call(). getLaunchInfo fires it when the server reports a
     * pending biometric login.
     */
    private val _pendingBiometrics = SingleLiveEvent<Unit>()
    val pendingBiometrics: LiveData<Unit> = _pendingBiometrics

    private val _registrationRemoved = SingleLiveEvent<Unit>()
    val registrationRemoved: LiveData<Unit> = _registrationRemoved

    private val _biometricsSetupTrigger = MutableLiveData<Event<Unit>>()
    val biometricsSetupTrigger: LiveData<Event<Unit>> = _biometricsSetupTrigger

    private val _toolbarState = MutableLiveData<Event<Pair<ToolbarState, Int>>>()
    val toolbarState: LiveData<Event<Pair<ToolbarState, Int>>> = _toolbarState

    private val _toolbarIcon = MutableLiveData<Event<Int>>()
    val toolbarIcon: LiveData<Event<Int>> = _toolbarIcon

    private val _preselectedCountryCode = MutableLiveData<Event<String?>>()
    val preselectedCountryCode: LiveData<Event<String?>> = _preselectedCountryCode

    private val _countryCodeLoading = MutableLiveData<Boolean>()
    val countryCodeLoading: LiveData<Boolean> = _countryCodeLoading

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _message = MutableLiveData<Event<InfoMessageData>>()
    val message: LiveData<Event<InfoMessageData>> = _message

    /**
     * timerInProgress and remainingTime are driven by startTimer. remainingTime holds text such as
     * "(12)", or null when no countdown runs.
     */
    private val _timerInProgress = MutableLiveData<Boolean>(false)
    val timerInProgress: MutableLiveData<Boolean> = _timerInProgress

    private val _remainingTime = MutableLiveData<String?>()
    val remainingTime: MutableLiveData<String?> = _remainingTime

    private val _selectedLanguage: MutableLiveData<Event<Int>> = MutableLiveData()
    val selectedLanguage: LiveData<Event<Int>> get() = _selectedLanguage

    /**
     * Read from preferenceStore on every access, not cached.
     */
    val isBiometricsSupported: Boolean
        get() = preferenceStore.getBiometricsSupported()
    fun setAuthEvent(authEvent: AuthEvent) {
        _authEvent.value = Event(authEvent)
    }

    fun clearBackgroundTimestamp() {
        preferenceStore.clearBackgroundTimestamp()
    }

    fun setIntentData(
        url: String?,
        sessionExpired: Boolean?,
        role: AccountRole?,
        newIntent: Boolean
    ) {
        // A new intent always gets a fresh, unhandled Event, so it dispatches even when its data
        // equals the previous one.
        if (newIntent) {
            _intentEvent = Event(Triple(url, sessionExpired, role))
        } else {
            // Replace the stored intent only when its data changed
            _intentEvent?.peekContent()?.let {
                // For example, the same URL arriving with role changed from EMAIL to null yields a
                // new Event that dispatches again.
                if (it.first != url || it.second != sessionExpired || it.third != role) {
                    _intentEvent = Event(Triple(url, sessionExpired, role))
                }
            }
        }

        // getEventNotHandled lets each stored Event dispatch once, so a repeated call with
        // unchanged data does nothing. The checks run in priority order: an expired session wins
        // over the role, and the role wins over the URL unless a URL came: handleDeepLink turns an
        // unverified e-mail's link into its activation.
        _intentEvent?.getEventNotHandled()?.let { (dataUrl, sessionExpired, role) ->

            if (sessionExpired == true) {
                _authEvent.value = Event(AuthEvent.SessionExpired)
            } else if (role == AccountRole.EMAIL && dataUrl == null) {
                // Passes the current user's e-mail so the screen can show which address is waiting
                // for verification.
                _authEvent.value = Event(
                    AuthEvent.EmailNotVerified(authDatabase.getCurrentUser().email)
                )
            } else if (role == AccountRole.NEED_UPGRADE) {
                val isOptionalUpdate = authDatabase.getAuthEntity()?.isOptionalUpdate == true
                // Clears the background timestamp before moving to the main screen for the upgrade
                // flow.
                preferenceStore.clearBackgroundTimestamp()
                _authEvent.value = Event(
                    AuthEvent.StartMainScreen.NeedUpgrade(
                        isOptionalUpdate = isOptionalUpdate
                    )
                )
            } else {
                // When no branch above matches and the URL is null, no event is emitted at all.
                dataUrl?.let { handleData(it) }
            }
        }
    }

    /**
     * The result is only logged. The subscription is kept in compositeDisposable so onCleared can
     * dispose it.
     */
    fun registerDevice() {
        deviceRegistrationUseCase.getSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.d("AuthViewModel", "onSuccess handleUri $it")
                },
                {
                    logger.d("AuthViewModel", "failure handleUri $it")
                }
            )
            .also { compositeDisposable.add(it) }
    }

    fun getLaunchInfo() {
        // Without a stored UUID nothing is requested, and countryCodeLoading is left untouched.
        val uuid = preferenceStore.getUUID() ?: return
        _countryCodeLoading.value = true
        compositeDisposable.add(deviceInfoRepository.getDeviceInfo(uuid)
            .subscribe { response, error ->
                _countryCodeLoading.value = false
                if (error != null) {
                    logger.d(
                        "AuthViewModel",
                        "ERROR:  $error"
                    )
                    exceptionsPrinter.print(error)
                } else {
                    _preselectedCountryCode.value = Event(response.countryCode)
                    _biometricsSetupTrigger.value = Event(Unit)
                    // Removal takes priority over a pending login. If biometrics are enabled, the
                    // server says the device is not registered and a local registration still
                    // exists, registrationRemoved fires. Otherwise, a pending biometric login
                    // fires pendingBiometrics.
                    if (response.isBiometricEnabled) {
                        if (!response.isDeviceRegistered && preferenceStore.getEncapRegistrationInfo() != null) {
                            _registrationRemoved.call()
                        } else if (response.isBiometricLoginPending) {
                            _pendingBiometrics.call()
                        }
                    }
                }
            })
    }

    fun updateDestination(destination: NavDestination) {
        // The burger icon appears only on the e-mail verification step. Every other destination
        // shows a back arrow.
        _toolbarIcon.value = Event(
            if (destination.id == R.id.verifyEmailFragment) R.drawable.ic_menu_burger else R.drawable.ic_back_arrow
        )

        // Toolbar mode and progress percentage for each authentication step
        _toolbarState.value = Event(
            Pair(
                when (destination.id) {
                    R.id.welcomeFragment -> ToolbarState.START
                    R.id.codeVerificationFragment -> ToolbarState.CODE
                    R.id.sessionExpiredFragment -> ToolbarState.NONE
                    else -> ToolbarState.PROGRESS
                },
                when (destination.id) {
                    // Progress percentage per step. For example, otpAuthFragment gives PROGRESS
                    // with 55, while sessionExpiredFragment gives NONE with the fallback 60.
                    R.id.welcomeFragment -> 0
                    R.id.authIntroFragment -> 20
                    R.id.authMethodFragment -> 40
                    R.id.mobileIdAuthFragment,
                    R.id.smartIdAuthFragment,
                    R.id.smartIdV3AuthFragment -> 62
                    R.id.ssoAuthFragment,
                    R.id.otpAuthFragment -> 55
                    R.id.otpVerificationFragment -> 66
                    R.id.eParakstsAuthFragment,
                    R.id.bankIdUrlFragment -> 75
                    R.id.verifyEmailFragment,
                    R.id.editEmailFragment -> 93
                    else -> 60
                }
            )
        )
    }

    fun handleData(dataUrl: String) {
        // Any string that begins with "pelreza" goes to the eParaksts parser. Strings that don't
        // match its pattern end in the Intro screen.
        if (dataUrl.startsWith("pelreza")) {
            handleEparakstsUri(dataUrl)
        } else {
            handleDeepLink(dataUrl)
        }
    }

    fun handleEparakstsUri(url: String) {
        val regex = Regex("dokobit://auth/([^/?]+)\\?url=(.*)$")
        val result = regex.find(url)

        if (result != null) {
            // The action must equal an EParakstsAction constant name exactly, case included.
            // Otherwise action is null and the flow falls back to Intro.
            val action = result.groups[1]?.value
                ?.let { name -> EParakstsAction.values().firstOrNull { it.name == name } }

            val urlParam = result.groups[2]?.value

            if (action == null) {
                eparakstsErrorHandler.printInvalidDeeplinkUri(url)
                _authEvent.value = Event(AuthEvent.Intro(true))
                return
            }

            _authEvent.value = Event(AuthEvent.EparakstsAuth(
                action = action,
                resumeUrl = urlParam!!
            ))
        } else {
            eparakstsErrorHandler.printInvalidDeeplinkUri(url)
            _authEvent.value = Event(AuthEvent.Intro(true))
        }
    }

    fun handleDeepLink(dataUrl: String) {
        _authEvent.value = Event(
            if (dataUrl.startsWith("content") || dataUrl.startsWith("file")) {
                AuthEvent.Intro(isLogin = true)
            } else {
                val userToActivate = authDatabase.getCurrentUser()
                val optionalUpdate = authDatabase.getAuthEntity()?.isOptionalUpdate == true
                // With no user yet, the URL is saved through setActivateUrl so it can be used
                // after login.
                if (userToActivate == AuthDatabase.NO_USER) {
                    preferenceStore.setActivateUrl(dataUrl)
                    AuthEvent.Intro(isLogin = true)
                } else if (AccountRole.getRole(userToActivate.role) == AccountRole.EMAIL) {
                    AuthEvent.ActivateEmail(dataUrl)
                } else if (dataUrl.contains("/verify-alias/")) {
                    AuthEvent.StartMainScreen.Successful(optionalUpdate)
                } else {
                    // If another, non-current account has the EMAIL role, the app switches to it
                    // with its token (empty when null) to activate it. Otherwise it opens the main
                    // screen.
                    authDatabase.getAccounts().find {
                        AccountRole.getRole(it.role) == AccountRole.EMAIL && it.current == false
                    }?.let { account ->
                        AuthEvent.SwitchAccount(
                            token = account.token ?: "",
                            activateUrl = dataUrl
                        )
                    } ?: AuthEvent.StartMainScreen.Successful(optionalUpdate)
                }
            }
        )
    }

    /**
     * Removes the biometric account from the login data and the stored registration, then triggers
     * biometrics setup again.
     */
    fun clearRegistration() {
        loginDatabase.loginData.value?.successData?.biometricAccount = null
        preferenceStore.setEncapRegistration(null)
        _biometricsSetupTrigger.value = Event(Unit)
    }

    fun getDataUrl(): String? {
        // peekContent reads the data without marking the Event handled, so this does not stop
        // setIntentData from dispatching.
        _intentEvent?.peekContent()?.let { (dataUrl, _, _) ->
            return dataUrl
        }
        return null
    }

    fun getBiometricsEnabled(): Boolean = preferenceStore.getBiometricsEnabled()

    fun setBiometricsEnabled() {
        preferenceStore.setBiometricsEnabled(true)
    }

    fun getBiometricsDialogSeen(): Boolean = preferenceStore.getBiometricsDialogDisplayed()

    fun setBiometricsDialogSeen() {
        preferenceStore.setBiometricsDialogDisplayed()
    }

    override fun onCleared() {
        logger.d("AuthViewModel", "onCleared()")
        // The resend request is not in compositeDisposable, so it is disposed separately here.
        disposeSendVerifyEmail?.dispose()
        compositeDisposable.clear()
        super.onCleared()
    }

    fun getLanguage() {
        _selectedLanguage.value = Event(
            getAppLanguage().nameRes
        )
    }

    fun updateSystemLanguage(locale: Locale?) {
        try {
            val appLocale: LocaleListCompat =
                LocaleListCompat.forLanguageTags(locale?.toLanguageTag())
            AppCompatDelegate.setApplicationLocales(appLocale)
        } catch (e: Throwable) {
            exceptionsPrinter.print((e))
        }
    }

    fun getCurrentLang(): Language {
        return getAppLanguage()
    }

    fun setCurrentLang(value: Language) {
        // The selected name is emitted before the locale is applied to the application.
        _selectedLanguage.value = Event(value.nameRes)
        updateSystemLanguage(value.locale)
    }

    fun getAppLanguage(): Language {
        // Uses the first application locale, mapped to a Language through
        // Language.localeToLanguage.
        return Language.localeToLanguage(AppCompatDelegate.getApplicationLocales()[0])
    }

    fun sendEmail() {
        preferenceStore.clearBackgroundTimestamp()
        disposeSendVerifyEmail?.dispose()
        // The request runs together with a 2 second delay so loading is shown at least that long
        disposeSendVerifyEmail = Completable.mergeArray(
            resendEmailUseCase.request(),
            Completable.complete().delay(2, TimeUnit.SECONDS, schedulerProvider.io())
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { _isLoading.value = true }
            .doFinally { _isLoading.value = false }
            .subscribe({
                _message.value = Event(
                    InfoMessageData(
                        stringsProvider.getString(R.string.verification_email_successfully_sent),
                        InformationType.SUCCESS
                    )
                )
                // Stores the send time so runResendTimer can resume the countdown later.
                preferenceStore.setLastEmailSentTime(System.currentTimeMillis())
                startTimer(30)
            }, { th ->
                when (th) {
                    is UserEmailAlreadyVerifiedException -> _message.value = Event(
                        InfoMessageData(
                            stringsProvider.getString(th.messageId),
                            InformationType.ERROR
                        )
                    )

                    else -> _message.value =
                        Event(
                            InfoMessageData(
                                stringsProvider.getString(R.string.error_unknown),
                                InformationType.ERROR
                            )
                        )
                }
            })
    }

    /**
     * Counts down from initialSeconds to 0 inclusive, posting "(n)" once a second. startTimer(30)
     * posts 31 values over about 31 seconds.
     */
    fun startTimer(initialSeconds: Int) {
        viewModelScope.launch {
            _remainingTime.value = null
            _timerInProgress.value = true
            try {
                for (i in initialSeconds downTo 0) {
                    _remainingTime.value = "($i)"
                    delay(1000)
                }
            } catch (e: Exception) {
                exceptionsPrinter.print(e)
            } finally {
                // Runs on normal end, error or cancellation, so the resend state always resets.
                _timerInProgress.value = false
                _remainingTime.value = null
            }
        }
    }

    fun runResendTimer() {
        // Ignored while a countdown is running, so a second loop is not started.
        if (_timerInProgress.value == true) return

        val lastSentTime = preferenceStore.getLastEmailSentTime()
        // Whole seconds since the last send. For example, a send 12 s ago gives 12, and the timer
        // resumes at 18. A send at least 30 s ago starts a full 30.
        val secondsDiff = (System.currentTimeMillis() - lastSentTime) / 1000

        if (secondsDiff < 30) {
            startTimer((30 - secondsDiff).toInt())
        } else {
            startTimer(30)
        }
    }

    companion object
}
