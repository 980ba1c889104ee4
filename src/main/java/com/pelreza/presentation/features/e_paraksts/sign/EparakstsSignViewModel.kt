/*
 * Runs an e-signing flow inside a WebView. A signing token becomes a request, the repository turns
 * that request into a start URL, and the URLs the WebView opens are checked for an app deep link,
 * a result code or an error. The code or error goes back to the repository to sign. The LiveData
 * fields are chained: _request feeds both the sign URL and the deep link, and the token plus a
 * code or error feeds _signResponse. Every outcome (success, error or cancel) ends in
 * startMainScreen, so a token must be set first through setDataForInitStep or
 * setDataToContinueSign.
 */
package com.pelreza.presentation.features.e_paraksts.sign

import android.net.http.SslError
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.pelreza.addSourceAndSet
import com.pelreza.combineAndCompute
import com.pelreza.data.network.eparaksts.EparakstsSignRequest
import com.pelreza.data.repository.e_id.e_paraksts.EParakastsUrlHelper
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsAction
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsRepository
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsRequest
import com.pelreza.presentation.features.MainResultData
import com.pelreza.utils.exceptions.WebViewException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.stringsprovider.StringsProvider

class EparakstsSignViewModel(
    private val logger: Logger,
    private val repository: EParakstsRepository,
    private val errorHandler: EParakstsErrorHandler,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val stringsProvider: StringsProvider,
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Gathers non-recoverable errors from URL loading, from signing and from malformed result URLs
     * seen in handleUrl; each one becomes a SignError result.
     */
    private val _error = MediatorLiveData<Resource.Error.NonRecoverableError>()
    /**
     * Only the arrival of a value matters here: cancel() writes it, and it is mapped to
     * SignCancel.
     */
    private val _cancel = MediatorLiveData<Resource.Error.NonRecoverableError>()

    private val _url = MediatorLiveData<Resource<String>>()
    val url: LiveData<Resource<String>> = _url

    private val _request = MediatorLiveData<EParakstsRequest>()
    /**
     * Because of switchMap, a new request drops the previous URL source, so only the latest
     * request's result reaches _url and _error.
     */
    private val _signUrl = _request.switchMap { repository.getUrl(it, errorHandler) }

    private val _signingToken = MutableLiveData<String?>()
    private val _eParakstsCode = MutableLiveData<String?>()
    private val _eParakstsError = MutableLiveData<String?>()

    // A sign request is emitted either with the returned code or with the returned error
    private val _signResponse = MediatorLiveData<EparakstsSignRequest>()
        .addSourceAndSet(
            _signingToken.combineAndCompute(_eParakstsCode) { token, code -> EparakstsSignRequest(token!!, code, null) }
        )
        .addSourceAndSet(
            _signingToken.combineAndCompute(_eParakstsError) { token, error -> EparakstsSignRequest(token!!, null, error) }
        )
        .switchMap {
            // A single sign result feeds two paths in init: Success goes to startMainScreen and
            // NonRecoverableError goes to _error.
            repository.sign(it, errorHandler)
        }

    private val _startMainScreen = MediatorLiveData<MainResultData>()
    val startMainScreen: LiveData<MainResultData> = _startMainScreen

    private val _eParakstsDeepLink = MutableLiveData<String?>()
    /**
     * Pairs the current request with the deep link caught in handleUrl; the helper's callback
     * reports an unusable URL through errorHandler.
     */
    val eParakstsDeepLink = _request.combineAndCompute(_eParakstsDeepLink) { eParakstsRequest, eParakstsDeepLink ->
        EParakastsUrlHelper.updateEparakstsUrl(eParakstsRequest, eParakstsDeepLink) { url ->
            errorHandler.invalidEParakstsUrl(url)
        }
    }

    init {
        // Forwards every resource state, not just success, so the view also sees pending and error
        // states.
        _url.addSource(_signUrl) { _url.value = it }

        _error.addSource(_signUrl) { if (it is Resource.Error.NonRecoverableError) { _error.value = it } }
        _error.addSource(_signResponse) { if (it is Resource.Error.NonRecoverableError) { _error.value = it } }

        _startMainScreen.addSource(_signResponse) {
            if (it is Resource.Success) {
                // The token must already be set; it is read at the moment the result arrives.
                val result = MainResultData.SignSuccessful(_signingToken.value!!)
                _startMainScreen.value = result
            }
        }

        // Carries the error's message into SignError, together with the token that was stored
        // earlier.
        _startMainScreen.addSource(_error) {
            val result = MainResultData.SignError(_signingToken.value!!, it.message)
            _startMainScreen.value = result
        }

        _startMainScreen.addSource(_cancel) {
            val result = MainResultData.SignCancel(_signingToken.value!!)
            _startMainScreen.value = result
        }
    }

    /**
     * A null token is only reported: no request starts and loading stays unset. The token is
     * stored before the request so that later results can read it.
     */
    fun setDataForInitStep(signingToken: String?) {
        if (signingToken == null) {
            errorHandler.invalidIntentRequest(EParakstsAction.SIGN, signingToken)
        } else {
            _loading.value = true
            _signingToken.value = signingToken
            _request.value = EParakstsRequest(EParakstsAction.SIGN, signingToken)
        }
    }

    /**
     * Resumes from a deep link without the repository: resumeUrl goes straight into _url as
     * Success. A missing token is reported before a missing resume URL.
     */
    fun setDataToContinueSign(signingToken: String?, resumeUrl: String?) {
        when {
            signingToken == null -> errorHandler.signingTokenNotFoundInDeeplink()
            resumeUrl == null -> errorHandler.resumeUrlNotFoundInDeeplink()
            else -> {
                _signingToken.value = signingToken
                _loading.value = true
                _url.value = Resource.Success(resumeUrl)
            }
        }
    }

    /**
     * Returns true when the URL is handled here, and false to let the WebView load it. For
     * example, a URL containing "eparaksts?code=abc" is passed to the helper; a non-null value
     * goes to _eParakstsCode, which is combined with the token to trigger signing. The failure
     * callback writes _error instead.
     */
    fun handleUrl(url: String): Boolean {
        logger.d("EparakstsSignViewModel", "handleUrl: $url")
        return when {
            url.startsWith("eparakstsid") -> {
                // The page hands off to an external app here, so the spinner is cleared.
                _loading.value = false
                _eParakstsDeepLink.value = url
                true
            }
            url.contains("eparaksts?code=") -> {
                EParakastsUrlHelper.handleSuccessResultUrl(url) { _error.value = errorHandler.invalidEParakstsResultUrl(url) }?.let { _eParakstsCode.value = it }
                true
            }
            url.contains("eparaksts?error=") -> {
                EParakastsUrlHelper.handleFailureResultUrl(url) { _error.value = errorHandler.invalidEParakstsResultUrl(url) }?.let { _eParakstsError.value = it }
                true
            }
            else -> false
        }
    }

    fun handleFinishedPage(url: String?) {
        _loading.value = false
        logger.d("EparakstsSignViewModel", "handleFinishedPage: $url")
    }

    fun cancel() {
        _cancel.value = errorHandler.verificationCanceled()
    }

    /**
     * Takes Any? because different WebView callbacks pass different types. The checks allow
     * nullable types, so a null matches the first branch and yields "WebResourceError null". The
     * error is only printed and does not change the flow.
     */
    fun webViewError(error: Any?) {
        val message = when (error) {
            is WebResourceError? -> "WebResourceError ${error?.description}"
            is WebResourceResponse? -> "WebResourceResponse $error  -- ${error?.statusCode}"
            is SslError? -> "SslError ${error?.primaryError} ${error?.toString()}"
            else -> "else error: $error"
        }

        exceptionsPrinter.print(
            WebViewException(
                "[EparakstsSignViewModel]: $message ?: ${stringsProvider.getString(WebViewException().messageId)}"
            )
        )
    }

    companion object
}
