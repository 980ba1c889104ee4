/*
 * Runs biometric device registration and biometric login through a repository and reports each
 * outcome to the screen through LiveData fields. Registration sends the FCM token and the stored
 * UUID, keeps the returned registration id, and publishes the activation code; getRegisterStatus
 * later polls with that id and, on success, saves the current user's account data. Login first
 * fetches a nonce, keeps it and its id, hashes the serialized login request with it and publishes
 * the hash on requestHash; doLogin then takes an integrity token and sends it with the nonce
 * values as headers. registrationId, nonce and nonceId are shared between these steps, so
 * getRegisterStatus and getHeaders depend on the earlier calls having succeeded. Every
 * subscription goes into one composite so it can be cancelled.
 */
package com.pelreza.presentation.features.authentication.encap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.BuildConfig
import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.app.ApiFlavorDimension
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.attestation.HashBuilder
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.network.biometrics.BiometricsInitLoginRequest
import com.pelreza.data.repository.BiometricsRepository
import com.pelreza.data.repository.auth.BiometricAccountData
import com.pelreza.data.repository.integrity.IntegrityRepository
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.GetCurrentUserUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType.ERROR
import com.pelreza.presentation.features.commonviews.error_view.InformationType.WARNING
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable

class AuthenticatorViewModel(
    private val biometricRepository: BiometricsRepository,
    private val integrityRepository: IntegrityRepository,
    private val loginDatabase: LoginDatabase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val stringsProvider: StringsProvider,
    private val preferenceStore: PreferenceStore,
    private val logger: Logger,
    private val exceptionsPrinter: ExceptionsPrinter,
) : ViewModel() {

    /**
     * Read fresh from the preference store on each access and used both as the registration public
     * key and as the login request's device id; a null value stops registration and login before
     * any request is made.
     */
    val deviceId: String?
        get() = preferenceStore.getUUID()

    /**
     * Holds every subscription made here so that cancelRequest and onCleared can dispose them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set only when initBiometricsRegister succeeds; calling getRegisterStatus before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var registrationId: String
    /**
     * nonce and nonceId are set together when nonce generation succeeds; getHeaders reads both, so
     * doLogin with a non-null token before that point throws.
     */
    private lateinit var nonce: String
    private lateinit var nonceId: String

    private val _registrationInitiated = MutableLiveData<String>()
    val registrationInitiated: LiveData<String> = _registrationInitiated

    private val _registrationComplete = MutableLiveData<Boolean>()
    val registrationComplete: LiveData<Boolean> = _registrationComplete

    private val _requestAuthentication = SingleLiveEvent<Unit>()
    val requestAuthentication: LiveData<Unit> = _requestAuthentication

    private val _confirmCodeForLogin = SingleLiveEvent<Unit>()
    val confirmCodeForLogin: LiveData<Unit> = _confirmCodeForLogin

    private val _loginComplete = MutableLiveData<Boolean>()
    val loginComplete: LiveData<Boolean> = _loginComplete

    private val _requestHash = MutableLiveData<String>()
    val requestHash: LiveData<String> = _requestHash

    private val _error = MutableLiveData<InfoMessageData>()
    val error: LiveData<InfoMessageData> = _error

    /**
     * Starts false; each repository call sets it true on subscribe and false in doFinally, while
     * nonce generation and getCurrentUser leave it untouched.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    fun rememberThis() {
        preferenceStore.biometricSetupSeen()
    }

    /**
     * Maps 3 to registration, 1 to login and 2 to the confirm-code event; any other value does
     * nothing.
     */
    fun runBiometrics(inputType: Int) {
        when (inputType) {
            3 -> {
                initRegistration()
            }

            1 -> {
                initBiometricsLogin()
            }

            2 -> {
                _confirmCodeForLogin.call()
            }
        }
    }

    fun initRegistration() {
        // A missing FCM token makes registration return silently, with no loading or error signal.
        initBiometricsRegister(preferenceStore.getFcmToken())
    }

    fun initBiometricsRegister(fcmToken: String?) {
        // The stored UUID is sent as the public key; if it or the token is null nothing is
        // emitted.
        val publicKey = deviceId ?: return
        if (fcmToken == null) return

        // doFinally runs on success, error or disposal, so the loading flag is reset even when
        // cancelRequest disposes the request mid-flight.
        compositeDisposable.add(
            biometricRepository.initBiometricsRegister(fcmToken, publicKey)
                .doOnSubscribe { _isLoading.value = true }
                .doFinally { _isLoading.value = false }
                .subscribe(
                    {
                        logger.d("AuthenticatorViewModel", it.toString())
                        // The id is stored before the activation code is published, so an observer
                        // reacting to the code can already call getRegisterStatus.
                        this.registrationId = it.registrationId
                        _registrationInitiated.value = it.activationCode
                    },
                    {
                        logger.d("AuthenticatorViewModel", it.toString())
                        _error.value = InfoMessageData(it.message, ERROR)
                        exceptionsPrinter.print(it)
                    }
                )
        )
    }

    fun getRegisterStatus() {
        compositeDisposable.add(
            biometricRepository.getBiometricsRegisterStatus(registrationId)
                .doOnSubscribe { _isLoading.value = true }
                .doFinally { _isLoading.value = false }
                .subscribe(
                    {
                        // getCurrentUser runs asynchronously on the computation scheduler, so
                        // registrationComplete becomes true before the account data is saved.
                        this.getCurrentUser()
                        logger.d("AuthenticatorViewModel", it.toString())
                        _registrationComplete.value = true
                    },
                    {
                        _registrationComplete.value = false
                        logger.d("AuthenticatorViewModel", it.toString())
                        _error.value = InfoMessageData(it.message, ERROR)
                        exceptionsPrinter.print(it)
                    }
                )
        )
    }

    fun initBiometricsLogin() {
        if (deviceId == null) return

        // The callback receives either a result or an error; this call does not touch the loading
        // flag.
        compositeDisposable.add(integrityRepository.generateNonce().subscribe { result, error ->
            if (error != null) {
                logger.d(
                    "AuthenticatorViewModel", "ERROR:  $error"
                )
                exceptionsPrinter.print(error)
                // If nonce generation fails, login still continues without a token, so doLogin
                // sends no integrity headers.
                doLogin(null)
                return@subscribe
            }

            this.nonce = result.nonce
            this.nonceId = result.id

            requestIntegrityToken(nonce)
        })
    }

    fun doLogin(integrityToken: String?) {
        // deviceId!! throws NullPointerException if the UUID is missing; unlike
        // initBiometricsLogin, this method does not check for it first.
        val initLoginRequest = BiometricsInitLoginRequest(
            deviceId!!
        )

        // With no token the headers argument is null rather than an empty map.
        val headers = integrityToken?.let { getHeaders(it) }

        compositeDisposable.add(
            biometricRepository.initBiometricsLogin(initLoginRequest, headers)
                .doOnSubscribe { _isLoading.value = true }
                .doFinally { _isLoading.value = false }
                .subscribe(
                    {
                        logger.d("AuthenticatorViewModel", it.toString())
                        _requestAuthentication.value = Unit
                    },
                    {
                        _isLoading.value = false
                        logger.d("AuthenticatorViewModel", it.toString())
                        exceptionsPrinter.print(it)
                        _error.value = InfoMessageData(it.message, ERROR)
                    }
                )
        )
    }

    fun getCurrentUser() {
        // The user is loaded on the computation scheduler and delivered on the UI scheduler, then
        // combined with the eid and country in the login database's current value.
        val subscription = getCurrentUserUseCase.getSingle()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({ currentUser ->
                val loggedInEid = loginDatabase.loginData.value?.successData?.eid
                val loggedInCountry = loginDatabase.loginData.value?.successData?.country

                // Missing values are only reported here; the !! below then throws, and the catch
                // turns that into the generic warning. For example, a null country logs the
                // NullPointerException message and then shows biometrics_error_generic.
                if (loggedInEid == null || loggedInCountry == null) {
                    val message = "[" + "AuthenticatorViewModel" + "] > " +
                            "loggedInEid: " + loggedInEid + " | " +
                            "loggedInCountry: " + loggedInCountry
                    exceptionsPrinter.print(NullPointerException(message))
                }
                try {
                    val accountData = BiometricAccountData(
                        eid = loggedInEid!!,
                        country = loggedInCountry!!,
                        email = currentUser.email,
                        code = currentUser.code,
                        phone = currentUser.phone
                    )

                    // If saving to preferences throws, saveLogin is skipped and the warning is
                    // shown.
                    preferenceStore.setEncapRegistration(accountData)
                    biometricRepository.saveLogin(accountData)

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log(
                        "[" + "AuthenticatorViewModel" + "] " +
                                "currentUser: " + currentUser + "; " +
                                "biometricRepo: " + biometricRepository
                    )
                    exceptionsPrinter.print(e)
                    _error.value =
                        InfoMessageData(
                            stringsProvider.getString(R.string.biometrics_error_generic),
                            messageType = WARNING
                        )
                }
            }, {
                // A failed user lookup is only printed and sets no error message.
                exceptionsPrinter.print(it)
            })
        compositeDisposable.add(subscription)
    }

    fun getLoginStatus() {
        compositeDisposable.add(
            biometricRepository.getBiometricsLoginStatus()
                .doOnSubscribe { _isLoading.value = true }
                .doFinally { _isLoading.value = false }
                .subscribe(
                    {
                        val data = it.successData
                        // A null successData and an isSuccess of false or null are both treated as
                        // failure and show errorMessage as an ERROR.
                        if (data?.isSuccess == true) {
                            _loginComplete.value = true
                        } else {
                            _loginComplete.value = false
                            logger.d("AuthenticatorViewModel", it.toString())
                            _error.value = InfoMessageData(it.errorMessage, ERROR)
                        }
                    },
                    {
                        _loginComplete.value = false
                        _isLoading.value = false
                        logger.d("AuthenticatorViewModel", it.toString())
                        exceptionsPrinter.print(it)
                        // A connection failure is shown as a WARNING and every other error as an
                        // ERROR.
                        if (it is CanNotConnectToServerException) {
                            _error.value = InfoMessageData(it.message, WARNING)
                        } else {
                            _error.value = InfoMessageData(it.message, ERROR)
                        }
                    }
                )
        )
    }

    /**
     * Disposes every request currently held by the composite. The composite stays usable, so
     * requests started after this call still run.
     */
    fun cancelRequest() {
        // Cancel call
        compositeDisposable.clear()
    }

    /**
     * Disposes outstanding requests when the ViewModel is destroyed, so their callbacks no longer
     * set LiveData afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        cancelRequest()
        compositeDisposable.clear()
    }

    fun requestIntegrityToken(nonce: String) {
        // Builds the same request shape that doLogin sends, with only the device id, and
        // serializes it with Gson so the hash covers that JSON together with the nonce.
        val registration = BiometricsInitLoginRequest(this.deviceId!!)
        val registrationJson = Gson().toJson(registration)

        // HashBuilder reports failures through the lambda; a null hash emits nothing on
        // requestHash and sets no error, so the login flow stops here.
        val nonceHash =
            HashBuilder.generateHash(registrationJson, nonce) {
                exceptionsPrinter.print(it)
            }
        if (nonceHash != null) {
            _requestHash.value = nonceHash
        }
    }

    fun getHeaders(integrityToken: String): Map<String, String> {
        // Sends the caller's token with the nonce id and nonce stored by initBiometricsLogin; both
        // must already be set.
        val headers = mutableMapOf(
            "X-Google-Play-Integrity-Token" to integrityToken,
            "X-Google-Play-Integrity-Nonce-Id" to this.nonceId,
            "X-Google-Play-Integrity-Nonce" to this.nonce
        )

        // Every build whose API flavor is not PROD also adds the bypass header with the value "1".
        if (BuildConfig.API != ApiFlavorDimension.PROD) {
            headers["X-Google-Play-Integrity-Bypass"] = "1"
        }

        return headers
    }

    companion object
}
