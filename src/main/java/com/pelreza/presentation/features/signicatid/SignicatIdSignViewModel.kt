/*
 * Runs a web-based e-ID signing flow. setDataForInitStep stores the signing token and requests a
 * signing URL. The web view then reports each URL to handleUrl, which pulls a code or an itsme
 * type out of success URLs. Those values join the token in LiveData chains that call the
 * repository to sign, or to fetch sign status. URLs to load go out through url, errors gather in
 * _error, and success or error ends in startMainScreen. The EID read from the login database at
 * construction picks API paths, URL patterns and which chain runs.
 */
package com.pelreza.presentation.features.signicatid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.pelreza.addSourceAndSet
import com.pelreza.combineAndCompute
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.network.signicatid.SignicatIdSignRequest
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.repository.e_id.signicatid.SignicatId
import com.pelreza.data.repository.e_id.signicatid.SignicatIdAction
import com.pelreza.data.repository.e_id.signicatid.SignicatIdErrorHandler
import com.pelreza.data.repository.e_id.signicatid.SignicatIdRepository
import com.pelreza.data.repository.e_id.signicatid.SignicatIdRequest
import com.pelreza.data.repository.e_id.signicatid.SignicatIdUrlHelper
import com.pelreza.presentation.features.MainResultData
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource

class SignicatIdSignViewModel(
    private val logger: Logger,
    private val repository: SignicatIdRepository,
    private val errorHandler: SignicatIdErrorHandler,
    loginDatabase: LoginDatabase,
) : ViewModel() {

    /**
     * Read while the object is built, so the login database must already hold success data;
     * otherwise the !! calls in initLoginType throw here.
     */
    private val eidCountry = initLoginType(loginDatabase)

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MediatorLiveData<Resource<*>>()
    private val _url = MediatorLiveData<Resource<*>>()
    val url: LiveData<Resource<*>> = _url

    private val _request = MediatorLiveData<SignicatIdRequest>()

    /**
     * Each new request switches to a fresh repository call. The signing API path is preferred, and
     * apiPath is used only when apiPathSigning is null.
     */
    private val _signUrl = (
        _request
    ).switchMap { request ->
        val type = eidCountry.signicatId?.apiPathSigning ?: eidCountry.signicatId?.apiPath!!
        repository.getUrl(request!!, errorHandler, type)
    }

    private val _signingToken = MutableLiveData<String>()
    private val _signicatIdCode = MutableLiveData<String>()
    private val _itsmeType = MutableLiveData<String>()
    private val _signicatIdError = MutableLiveData<String>()

    /**
     * One combination of sources builds a success request from the token and the code. The other
     * builds an error request from the token and _signicatIdError. Whichever request the mediator
     * holds goes to repository.sign with the current EID.
     */
    private val _signResponse = (
        MediatorLiveData<SignicatIdSignRequest>().addSourceAndSet(
            _signingToken.combineAndCompute(
                _signicatIdCode
            ) { token, code ->
                SignicatIdSignRequest(
                    signingToken = token!!,
                    signicatIdCode = code,
                    status = SIGN_SUCCESS_STATUS
                )
            }
        ).addSourceAndSet(
            _signingToken.combineAndCompute(
                _signicatIdError
            ) { token, status ->
                SignicatIdSignRequest(
                    signingToken = token!!,
                    status = SIGN_ERROR_STATUS
                )
            }
        )
    ).switchMap { request ->
        val signicatId = eidCountry.signicatId!!
        repository.sign(request!!, errorHandler, signicatId)
    }

    /**
     * Builds an itsme status request from the token and either the type parsed from the success
     * URL or an error string. The status response may carry the next URL to load and a status
     * value.
     */
    private val _itsmeSignStatusResponse =
        (
            MediatorLiveData<SignicatIdSignRequest>().addSourceAndSet(
                _signingToken.combineAndCompute(
                    _itsmeType
                ) { token, type ->
                    SignicatIdSignRequest(
                        signingToken = token!!,
                        error = null,
                        type = type,
                    )
                }
            ).addSourceAndSet(
                _signingToken.combineAndCompute(
                    _signicatIdError
                ) { token, error ->
                    SignicatIdSignRequest(
                        signingToken = token!!,
                        error = error,
                        type = null,
                    )
                }
            )
        ).switchMap { request ->
            repository.signStatus(request!!, errorHandler)
        }

    private val _startMainScreen = MediatorLiveData<MainResultData>()
    val startMainScreen: LiveData<MainResultData> = _startMainScreen

    private val _signicatIdIntentUrl = MutableLiveData<String>()
    val signicatIdIntentUrl: LiveData<String> = _signicatIdIntentUrl

    init {

        // Every resource from the signing URL call is forwarded unchanged, so observers also see
        // its non-success states.
        _url.addSource(_signUrl) {
            _url.value = it
        }

        // Only successful status responses with a non-empty URL replace the current value; other
        // responses leave the loaded page as it is.
        _url.addSource(_itsmeSignStatusResponse) {
            if (it is Resource.Success) {
                val url = it.data.url
                if (!url.isNullOrEmpty()) {
                    _url.value = Resource.Success(it.data.url)
                }
            }
        }

        // Only non-recoverable errors are copied into _error; other error kinds stay with their
        // own streams.
        _error.addSource(_signUrl) {
            if (it is Resource.Error.NonRecoverableError) {
                _error.value = it
            }
        }

        _error.addSource(_signResponse) {
            if (it is Resource.Error.NonRecoverableError) {
                _error.value = it
            }
        }

        _error.addSource(_itsmeSignStatusResponse) {
            if (it is Resource.Error.NonRecoverableError) {
                _error.value = it
            }
        }

        // Relies on _signingToken still being set, which setDataForInitStep does before any
        // request starts.
        _startMainScreen.addSource(_signResponse) {
            if (it is Resource.Success) {
                _startMainScreen.value = MainResultData.SignSuccessful(_signingToken.value!!)
            }
        }

        // Every value reaching _error ends the flow with SignError, carrying the token and the
        // error message.
        _startMainScreen.addSource(_error) {
            _startMainScreen.value = MainResultData.SignError(_signingToken.value!!, (it as Resource.Error.NonRecoverableError).message)
        }

        // An itsme status response counts as a successful signature only when its status equals
        // "ok".
        _startMainScreen.addSource(_itsmeSignStatusResponse) {
            if (it is Resource.Success) {
                val status = it.data.status
                if (status != null && status == ITSME_SIGN_SUCCESS) {
                    _startMainScreen.value = MainResultData.SignSuccessful(_signingToken.value!!)
                }
            }
        }
    }

    /**
     * Only the itsme EID is allowed to load URLs.
     */
    fun allowedToLoadUrl(): Boolean = eidCountry.signicatId == SignicatId.ITSME_EID


    /**
     * The token is set before the request so that the combined chains already have it when the URL
     * arrives. A null token is reported as an invalid intent, and no loading starts.
     */
    fun setDataForInitStep(token: String?) {
        if (token != null) {
            _loading.value = true
            _signingToken.value = token
            _request.value = SignicatIdRequest(SignicatIdAction.SIGN, token)
        } else {
            errorHandler.invalidIntentRequest(SignicatIdAction.SIGN, token)
        }
    }

    /**
     * Returns true when the URL is consumed and false to let the web view load it. A URL
     * containing the native app scheme is handed to signicatIdIntentUrl. Success URLs are parsed,
     * and the parsed value starts the sign or status chain.
     */
    fun handleUrl(url: String): Boolean {
        logger.d(TAG, "handleUrl: $url")

        if (eidCountry.signicatId?.nativeAppUrlScheme != null
            && url.contains(eidCountry.signicatId!!.nativeAppUrlScheme!!)
        ) {
            _signicatIdIntentUrl.value = url
            return true
        }

        return when {
            // For itsme, the type is parsed with typeUrlExp. If parsing fails, the callback sets
            // an error and the null result leaves _itsmeType untouched.
            eidCountry.signicatId == SignicatId.ITSME_EID && url.contains(eidCountry.signicatId!!.signingSuccessUrlExp!!) -> {
                _loading.value = false
                SignicatIdUrlHelper.handleItsmeSuccessResultUrl(
                    url,
                    eidCountry.signicatId!!.typeUrlExp!!
                ) {
                    _error.value = errorHandler.invalidSignicatIdResultUrl(url)
                }?.let {
                    _itsmeType.value = it
                }
                true
            }
            // For other providers, the code is parsed with codeUrlExp and feeds _signResponse,
            // which triggers repository.sign.
            eidCountry.signicatId != SignicatId.ITSME_EID && url.contains(eidCountry.signicatId?.signingSuccessUrlExp!!) -> {
                _loading.value = false
                SignicatIdUrlHelper.handleSuccessResultUrl(url, eidCountry.signicatId!!.codeUrlExp) {
                    _error.value = errorHandler.invalidSignicatIdResultUrl(url)
                }?.let {
                    _signicatIdCode.value = it
                }
                true
            }
            else -> return false
        }
    }

    fun handleFinishedPage(url: String?) {
        _loading.value = false
        logger.d(TAG, "handleFinishedPage: $url")
    }

    /**
     * A cancel goes through _error, so the main screen receives SignError.
     */
    fun cancel() {
        _error.value = errorHandler.verificationCanceled()
    }

    fun webViewError() {
        _error.value = errorHandler.cantConnectToSignicatId()
    }

    /**
     * Throws if the login data or its success data is null.
     */
    fun initLoginType(loginDatabase: LoginDatabase): EID {
        val loginType = loginDatabase.loginData.value!!.successData!!.loginType
        logger.d(
            TAG,
            "Login type logged: ${loginType} Login data: ${loginDatabase.loginData.value!!}"
        )
        return loginType
    }

    fun noActivityFoundError() {
        _error.value = errorHandler.noActivityFoundOnDevice()
    }

    companion object {
        private const val TAG = "SignicatIdSignViewModel"
        private const val SIGN_SUCCESS_STATUS = "success"
        private const val SIGN_ERROR_STATUS = "error"
        private const val ITSME_SIGN_SUCCESS = "ok"
    }
}
