/*
 * Drives an identity-app login, registration and document-signing screen, publishing its state to
 * the UI through StateFlow and LiveData. The init overloads set the country, the login-or-register
 * flag, the signing token and the title. startAuthentication or requestQrCode then call either
 * repository.authV3 (AUTH) or signDocumentWithSmartIdUseCase (SIGN), publish the returned web2app
 * link and render the QR link into a bitmap off the main thread. Four seconds after a start
 * succeeds, a status stream opens, and each value it emits becomes an AuthEvent in result or a
 * flag in signingResult. Every Rx subscription lives in compositeDisposable, which cancel() and
 * onCleared() clear.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.pelreza.R
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.smartid_v3.AuthSmartIdV3Request
import com.pelreza.data.network.login.smartid_v3.AuthSmartIdV3Response
import com.pelreza.data.network.login.smartid_v3.AuthStatusSmartIdV3Request
import com.pelreza.data.network.login.smartid_v3.SmartIdV3StatusResult
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.data.repository.e_id.smartid_v3.AuthSmartIdV3Repository
import com.pelreza.data.repository.e_id.smartid_v3.SmartIdV3ErrorHandler
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.documentview.CheckSignWithSmartIdStatus
import com.pelreza.domain.documentview.SignDocumentWithSmartIdUseCase
import com.pelreza.domain.documentview.SmartIdStatusResult
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.AccessDeniedException
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.ClientException
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.EmailNotVerifiedError
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import com.pelreza.utils.resource.errors.NeedUpgradePlanError
import com.pelreza.utils.resource.errors.UserNotFoundedError
import com.pelreza.utils.stringsprovider.StringsProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLPeerUnverifiedException

class SmartIdV3AuthViewModel(
    private val stringsProvider: StringsProvider,
    private val repository: AuthSmartIdV3Repository,
    private val signDocumentWithSmartIdUseCase: SignDocumentWithSmartIdUseCase,
    private val checkSignWithSmartIdStatus: CheckSignWithSmartIdStatus,
    private val preferenceStore: PreferenceStore,
    private val loginDatabase: LoginDatabase,
    private val errorHandler: SmartIdV3ErrorHandler,
    private val logger: Logger,
    private val app: Application,
) : AndroidViewModel(
    application = app,
) {
    /**
     * Selects the title in init, the start path in startAuthentication and the QR-only path in
     * requestQrCode.
     */
    enum class Mode { AUTH, SIGN }

    /**
     * Holds every start and status subscription, so a single clear() stops all in-flight requests
     * and timers.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Filled only by the first init overload; launchSmartIdV3 and saveLoginData read it with !!,
     * so calling them before init throws a NullPointerException.
     */
    private val _country = MutableLiveData<Country?>()
    private val country: LiveData<Country?> = _country

    private val _isLogin = MutableLiveData<Boolean>()
    private val isLogin: LiveData<Boolean> = _isLogin

    private val _eidCountry = MutableLiveData<EIDCountryRelation>()
    private val eidCountry: LiveData<EIDCountryRelation> = _eidCountry

    /**
     * True while a start request made with showSmartIdApp = true is in flight; the QR-only path
     * uses qrLoading instead.
     */
    private val _smartIdInitProgress = MutableStateFlow(false)
    val smartIdInitProgress = _smartIdInitProgress.asStateFlow()

    /**
     * Set only when showSmartIdApp is true, so a QR-only request leaves any earlier link in place.
     */
    private val _appLink = MutableStateFlow<String?>(null)
    val appLink = _appLink.asStateFlow()

    /**
     * Null until a QR renders; also becomes null when encoding fails and when clearQRCode runs.
     */
    private val _qrBitmap = MutableStateFlow<Bitmap?>(null)
    val qrBitmap: StateFlow<Bitmap?> = _qrBitmap

    private val _qrLoading = MutableStateFlow(false)
    val qrLoading = _qrLoading.asStateFlow()

    /**
     * Raised when each status request begins, and cleared by setResult, by a completed signing or
     * by a failure.
     */
    private val _statusLoading = MutableStateFlow(false)
    val statusLoading = _statusLoading.asStateFlow()

    private val _titleText = MutableStateFlow<String?>(null)
    val titleText = _titleText.asStateFlow()

    /**
     * An unset flag counts as registration, so nothing but an explicit true selects the login
     * events and the login variant of authStatusV3.
     */
    val isLoggingIn get() = _isLogin.value == true

    /**
     * Receives the not-installed message, handleError output and raw status-stream failures.
     */
    private val _error = MutableLiveData<Event<InfoMessageData>>()
    val error: MutableLiveData<Event<InfoMessageData>> = _error

    private val _tokenExpireMessage = MutableLiveData<Event<String>>()
    val tokenExpireMessage: LiveData<Event<String>> = _tokenExpireMessage

    private val _tokenExpireMessageId = MutableLiveData<Event<Int>>()
    val tokenExpireMessageId: LiveData<Event<Int>> = _tokenExpireMessageId

    private val _goToListing = MutableLiveData<Event<Boolean>>()
    val goToListing: LiveData<Event<Boolean>> = _goToListing

    private val _signingResult = MutableLiveData<Event<Boolean>>()
    val signingResult: LiveData<Event<Boolean>> = _signingResult

    /**
     * No sources are ever added, so it changes only through setResult; map wraps each stored value
     * in a fresh Event.
     */
    private val _result = MediatorLiveData<Resource<*>>()
    val result: LiveData<Event<Resource<*>>> = _result.map { Event(it) }

    /**
     * Must be assigned through init(Mode.SIGN, token) before sign or checkDigitalSignStatus runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var signingToken: String

    /**
     * Stores the country relation and chooses the title: AUTH with isLogin true gives the login
     * title, AUTH with false gives the register title, and SIGN always gives the signing title.
     */
    fun init(
        isLogin: Boolean,
        eidCountryRelation: EIDCountryRelation,
        mode: Mode,
    ) {
        _isLogin.value = isLogin
        _eidCountry.value = eidCountryRelation
        _country.value = eidCountryRelation.country

        val stringId = if (mode == Mode.AUTH) {
            if (isLogin) R.string.login_with_view_controller_smartid_title else R.string.register_with_view_controller_smartid_title
        } else {
            R.string.auth_smart_id_v2_signing_title
        }
        _titleText.value = stringsProvider.getString(stringId)
    }

    /**
     * Acts only in SIGN mode, storing the token and the signing title; an AUTH call changes
     * nothing.
     */
    fun init(mode: Mode, token: String) {
        if (mode == Mode.SIGN) {
            signingToken = token
            if (signingToken == null) {
                _goToListing.value = Event(true)
                return
            }
            _titleText.value = stringsProvider.getString(R.string.auth_smart_id_v2_signing_title)
        }
    }

    /**
     * Besides publishing, this turns off the status spinner, so every terminal status outcome that
     * passes through here also ends the loading state.
     */
    fun setResult(result: Resource<*>) {
        _result.value = result
        _statusLoading.value = false
    }

    /**
     * Launches only when both the flag is set and the package is installed, and only then invokes
     * clearAutoFlag; a missing app posts no error and leaves the caller's flag untouched.
     */
    fun autoLogin(autoRedirectSmartId: Boolean, eidCountry: EIDCountryRelation, clearAutoFlag: () -> Unit) {
        _eidCountry.value = eidCountry
        if (autoRedirectSmartId && isSmartIdInstalled()) {
            launchSmartIdV3()
            clearAutoFlag.invoke()
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * clear() rather than dispose() keeps compositeDisposable usable, so new subscriptions can be
     * added after a cancel.
     */
    fun cancel() {
        repository.cancel()
        compositeDisposable.clear()
    }

    /**
     * AUTH goes through authenticate and SIGN through checkSmartIdAppAndSign; both post an error
     * instead of starting when the package is not installed.
     */
    fun startAuthentication(mode: Mode) {
        when (mode) {
            Mode.AUTH -> authenticate()
            Mode.SIGN -> checkSmartIdAppAndSign()
        }
    }

    private fun checkSmartIdAppAndSign() {
        if (isSmartIdInstalled()) {
            sign()
        } else {
            _error.value = Event(
                InfoMessageData(
                    stringsProvider.getString(R.string.bankid_activity_not_found),
                    InformationType.ERROR
                )
            )
        }
    }

    /**
     * With showSmartIdApp true the caller gets both the app link and the QR; with false only the
     * QR is rendered and appLink is left as it was. The request runs on the io scheduler and
     * results arrive on the main thread; on success, the signing status check starts.
     */
    private fun sign(showSmartIdApp: Boolean = true) {
        if (showSmartIdApp) _smartIdInitProgress.value = true else _qrLoading.value = true
        val d = signDocumentWithSmartIdUseCase.getSingle(signingToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d("SmartIdV3AuthViewModel", "===>> onSuccess signDocumentWithSmartId $it")
                _qrLoading.value = false
                _smartIdInitProgress.value = false
                if (showSmartIdApp) _appLink.value = it.dynamicLink?.web2app
                generateQRCode(it.dynamicLink?.qr)
                checkDigitalSignStatus()
            }, {
                _qrLoading.value = false
                _smartIdInitProgress.value = false
                handleError(it)
                logger.d("SmartIdV3AuthViewModel", "===>> failure signDocumentWithSmartId $it")
            })
        compositeDisposable.add(d)
    }

    /**
     * Only the app-link path is guarded here; requestQrCode reaches launchSmartIdV3 without an
     * install check.
     */
    private fun authenticate() {
        if (isSmartIdInstalled()) {
            launchSmartIdV3()
        } else {
            _error.value = Event(
                InfoMessageData(
                    stringsProvider.getString(R.string.bankid_activity_not_found),
                    InformationType.ERROR
                )
            )
        }
    }

    /**
     * QR-only entry point: passing false keeps appLink unchanged and drives qrLoading rather than
     * smartIdInitProgress.
     */
    fun requestQrCode(mode: Mode) {
        when (mode) {
            Mode.AUTH -> launchSmartIdV3(false)
            Mode.SIGN -> sign(false)
        }
    }

    /**
     * cancel() runs before subscribing, so a previous start request or status stream is dropped
     * and only one flow stays live. When the result has no successData, the link becomes null, no
     * QR is drawn and pollSmartIdV3Status returns at once, leaving no status stream.
     */
    fun launchSmartIdV3(showSmartIdApp: Boolean = true) {
        if (showSmartIdApp) _smartIdInitProgress.value = true else _qrLoading.value = true
        val request = AuthSmartIdV3Request(
            countryCode = country.value!!.countryCodeString,
        )
        cancel()
        val ad = repository.authV3(request, errorHandler).subscribe { result ->
            _qrLoading.value = false
            _smartIdInitProgress.value = false
            val data = result.successData
            if (showSmartIdApp) _appLink.value = data?.dynamicLink?.web2app
            generateQRCode(data?.dynamicLink?.qr)
            pollSmartIdV3Status(data)
        }
        compositeDisposable.add(ad)
    }

    /**
     * A null url does nothing. Otherwise the bitmap is built on Dispatchers.Default, and qrLoading
     * is cleared only after the bitmap, possibly null, has been emitted.
     */
    fun generateQRCode(url: String?) {
        if (url != null) {
            _qrLoading.value = true
            viewModelScope.launch(Dispatchers.Default) {
                val qrBitmap = createQRCodeBitmap(url)
                _qrBitmap.emit(qrBitmap)
                _qrLoading.emit(false)
            }
        }
    }

    /**
     * Encodes into a 256×256 module matrix and copies it into an ARGB_8888 bitmap one pixel at a
     * time, 65,536 setPixel calls in all. Any exception from encoding or drawing is caught and
     * yields null.
     */
    fun createQRCodeBitmap(data: String): Bitmap? {
        val size = 256
        return try {
            val writer = QRCodeWriter()
            val bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, size, size)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            for (x in 0 until size) {
                for (y in 0 until size) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun clearQRCode() {
        _qrBitmap.value = null
        _qrLoading.value = false
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which is turned
     * into false. API 33 and later use the PackageInfoFlags overload; older versions use the
     * deprecated int overload. On Android 11 and later the answer also depends on the package
     * visibility the app declares.
     */
    private fun isSmartIdInstalled(): Boolean {
        val pm = app.packageManager
        val packageNameToCheck = "com.stagnationlab.sk"
        val isAppInstalled = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(
                    packageNameToCheck, PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(packageNameToCheck, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        logger.d("DigitalIdAuthViewModel", "===>> isSmartIdInstalled: ${isAppInstalled}")
        return isAppInstalled
    }

    /**
     * The status request reuses the clientId and clientSecret from the start response. The timer
     * fires once after four seconds, and flatMap then switches to the repository stream, so each
     * value that stream emits is handled below. emit is a suspending call, so the spinner is
     * raised through viewModelScope.launch.
     */
    private fun pollSmartIdV3Status(response: AuthSmartIdV3Response?) {
        if (response == null) return
        val request = AuthStatusSmartIdV3Request(
            grantType = "http://app.example",
            clientSecret = response.clientSecret,
            clientId = response.clientId
        )
        val ad = Observable
            .timer(4, TimeUnit.SECONDS)
            .flatMap {
                viewModelScope.launch { _statusLoading.emit(true) }
                repository.authStatusV3(request, isLoggingIn, errorHandler)
            }
            .subscribe({ resource ->
                logger.d("===>>", "===>> response: ${resource}")
                // when takes the first matching branch, so the specific error types are tested
                // before the generic Resource branches. UserNotFoundedError saves login data and
                // yields LoginNotFoundUser when logging in or NewAccount when registering. An
                // unverified email prefers a stored activation URL over the plain email event.
                // Waiting only redraws the QR, and InProgress changes nothing, so the spinner
                // stays on.
                when (resource) {
                    is UserNotFoundedError -> {
                        saveLoginData()
                        setResult(
                            Resource.Success(
                                if (isLoggingIn) AuthEvent.Register.LoginNotFoundUser(
                                    resource.message,
                                    resource.data
                                ) else AuthEvent.Register.NewAccount(resource.data)
                            )
                        )
                    }

                    is EmailNotVerifiedError -> {
                        val activateUrl = preferenceStore.getActivateUrl()
                        setResult(
                            if (activateUrl != null) Resource.Success(
                                AuthEvent.ActivateEmail(
                                    activateUrl = activateUrl
                                )
                            ) else Resource.Success(
                                AuthEvent.EmailNotVerified(
                                    resource.user.email
                                )
                            )
                        )
                    }

                    is ForceAppUpdateError -> setResult(
                        Resource.Success(
                            AuthEvent.AppUpdateError(
                                isLoggingIn,
                                resource.message
                            )
                        )
                    )

                    is NeedUpgradePlanError -> setResult(Resource.Success(AuthEvent.StartMainScreen.NeedUpgrade(resource.updateSuggested)))
                    is Resource.Success -> when (val data = resource.data) {
                        is SmartIdV3StatusResult.Waiting -> handleResponseWaiting(data)
                        is SmartIdV3StatusResult.Complete -> handleResponseCompletion(
                            data.response, response
                        )
                    }

                    is Resource.InProgress -> {}
                    is Resource.Error -> setResult(resource)
                }
            }, { error ->
                _statusLoading.value = false
                // Stream failures post the raw throwable message directly instead of going through
                // handleError.
                _error.value = Event(InfoMessageData(error.message, InformationType.ERROR))
                logger.d("SmartIdAuthViewModel", "==>> smart-id Status error: $error")
            })
        compositeDisposable.add(ad)
    }

    /**
     * The is check narrows the parameter so its dynamicLink can be read; the QR is redrawn from
     * the latest link the server sent.
     */
    private fun handleResponseWaiting(data: SmartIdV3StatusResult) {
        logger.d("SmartIdV3AuthViewModel", "handleResponseWaiting data: $data")
        if (data is SmartIdV3StatusResult.Waiting) generateQRCode(data.dynamicLink?.qr)
    }

    /**
     * Records the login method and drops any stored activation URL before publishing. When logging
     * in, a null updateSuggested becomes false. When registering, the status response is rebuilt
     * with the clientId and clientSecret from the start response, and its last field is set to
     * null.
     */
    private fun handleResponseCompletion(data: CheckLoginStatusResponse, authResponse: AuthSmartIdV3Response) {
        logger.d("SmartIdV3AuthViewModel", "handleResponseCompletion data: $data")
        saveLoginData()
        preferenceStore.removeActivateUrl()
        setResult(
            Resource.Success(
                if (isLoggingIn) {
                    AuthEvent.StartMainScreen.Successful(
                        data.updateSuggested ?: false
                    )
                } else {
                    AuthEvent.Register.ExistingAccount(
                        CheckLoginStatusResponse(
                            data.status,
                            data.state,
                            data.accessToken,
                            data.expiresIn,
                            data.tokenType,
                            data.scope,
                            data.refreshToken,
                            authResponse.clientId,
                            authResponse.clientSecret,
                            data.user,
                            data.updateSuggested,
                            null,
                        )
                    )
                }
            )
        )
    }

    /**
     * Maps failures from sign and checkDigitalSignStatus to UI channels: connection problems
     * become warnings; token expiry becomes its message, or an empty string when the message is
     * null; SSL peer failures become a string resource id; access denied goes to the listing; an
     * UnknownException has its messageId resolved; anything else shows its raw message.
     */
    private fun handleError(error: Throwable) {
        logger.d("SmartIdV3AuthViewModel", "handleError $error")
        when (error) {
            is CanNotConnectToServerException -> _error.value =
                Event(InfoMessageData(error.message, InformationType.WARNING))

            is TokenExpireException -> _tokenExpireMessage.value = Event(error.message ?: "")
            is SSLPeerUnverifiedException -> _tokenExpireMessageId.value =
                Event(R.string.ssl_pinning_failed_error_text)

            is AccessDeniedException -> _goToListing.value = Event(true)
            is ClientException -> _error.value =
                Event(InfoMessageData(error.message, InformationType.ERROR))

            is UnknownException -> _error.value = Event(
                InfoMessageData(
                    stringsProvider.getString(
                        error.messageId
                    ), InformationType.ERROR
                )
            )

            else -> _error.value = Event(InfoMessageData(error.message, InformationType.ERROR))
        }
    }

    /**
     * Persists that the last sign-in used this method for the current country; it depends on init
     * having set the country.
     */
    private fun saveLoginData() {
        val loginData = LoginData.SmartIdV3(country = country.value!!)
        loginDatabase.saveLoginData(loginData)
    }

    /**
     * Opens the signing status stream four seconds after the signing request succeeds. It
     * subscribes on the io scheduler and delivers on the main thread, like sign.
     */
    private fun checkDigitalSignStatus() {
        logger.d("SmartIdV3AuthViewModel", "checkSignStatus")
        if (signingToken == null) {
            _goToListing.value = Event(true)
            return
        }
        logger.d("SmartIdV3AuthViewModel", "checking status ==>> ")
        val d = Observable
            .timer(4, TimeUnit.SECONDS)
            .flatMap {
                viewModelScope.launch { _statusLoading.emit(true) }
                checkSignWithSmartIdStatus.getStream(signingToken)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                logger.d("SmartIdV3AuthViewModel", "==>> response: $response")
                // Waiting redraws the QR. Complete publishes response.isSuccess and stops the
                // spinner. A null response is ignored, so the spinner stays on.
                when (response) {
                    is SmartIdStatusResult.Waiting -> generateQRCode(response.dynamicLink?.qr)
                    is SmartIdStatusResult.Complete -> {
                        _signingResult.value = Event(response.response.isSuccess)
                        _statusLoading.value = false
                    }
                    null -> {}
                }
            }, {
                _statusLoading.value = false
                handleError(it)
                logger.d("SmartIdV3AuthViewModel", "==>> checkSignStatus errorMessage = $it")
            })
        compositeDisposable.add(d)
    }
}
