/*
 * Builds the URL of a validation listing page shown in a WebView, and supplies the WebViewClient
 * that drives loading state, errors and report downloads. On creation it reads the stored auth
 * once through getAuthUseCase. It then publishes the listing URL, with the access token and
 * current locale, via validationsUrl. On failure it uses an empty token and raises an error
 * message. The client toggles showLoading around page loads, routes main-frame load errors to
 * handleWebViewError, and turns report links into requestDownload events instead of navigating.
 * Pending subscriptions sit in compositeDisposable until onCleared clears them.
 */
package com.pelreza.presentation.features.validation

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.data.network.NetworkModule
import com.pelreza.domain.GetAuthUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.currentLocale
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import strings.StringTable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ValidationWebViewModel(
    private val logger: Logger,
    private val getAuthUseCase: GetAuthUseCase,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val stringsProvider: StringsProvider,
    @Suppress("unused") private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    val errorMessage = MutableLiveData<Event<InfoMessageData>>()
    val showLoading = ObservableBoolean()

    private val _validationsUrl: MutableLiveData<String> = MutableLiveData()
    val validationsUrl: LiveData<String> = _validationsUrl

    /**
     * Loading is shown before the first request starts; it is turned off by onPageFinished or an
     * error path, not by the token lookup itself.
     */
    init {
        showLoading.set(true)
        initValidations()
    }

    fun initValidations() {
        compositeDisposable.add(
            getAuthUseCase.getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // An empty Optional and a null accessToken both yield an empty token, so
                        // the URL is still published and the page loads with an empty
                        // access_token.
                        val token = it.orElse(null)?.accessToken ?: ""
                        setToken(token)
                    },
                    {
                        exceptionsPrinter.print(it)
                        setToken("")
                        errorMessage.value = createMessageEvent(it.message ?: R.string.error_unknown, InformationType.ERROR)
                    }
                )
        )
    }

    private fun setToken(token: String) {
        val baseUrl = NetworkModule.baseUrl
        // The token and currentLocale are inserted into the query as they are, after the fixed
        // path on NetworkModule.baseUrl.
        val url = "$baseUrl/api-mobile/validation/listing?access_token=$token&_locale=${currentLocale}"
        _validationsUrl.value = url
    }

    fun handleWebViewError(errorCode: Int) {
        logger.d("ValidationWebViewModel", "webview error: $errorCode")
        showLoading.set(false)

        // Host lookup, timeout and SSL handshake failures become a connectivity warning; any other
        // code, for example ERROR_FILE_NOT_FOUND, becomes a generic loading error.
        when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> {
                errorMessage.value = createMessageEvent(R.string.error_can_not_connect_to_server, InformationType.WARNING)
            }
            else -> {
                errorMessage.value = createMessageEvent(R.string.error_loading_webview, InformationType.ERROR)
            }
        }
    }

    /**
     * A String is used as the text and an Int is treated as a string resource id resolved through
     * stringsProvider; any other type, null included, throws IllegalArgumentException, so callers
     * must pass only those two.
     */
    private fun createMessageEvent(message: Any?, infoMessageType: InformationType): Event<InfoMessageData> {
        return when (message) {
            is String -> Event(InfoMessageData(message, infoMessageType))
            is Int -> Event(InfoMessageData(stringsProvider.getString(message), infoMessageType))
            else -> throw (IllegalArgumentException("Message type not handled: $message"))
        }
    }

    val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading.set(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // the query holds the access token, so it is left out of the log
            logger.d("ValidationWebViewModel", StringTable.lookup(1688) + url?.substringBefore('?'))
            showLoading.set(false)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            Timber.d("onReceivedError: $error")
            // Errors from subresources such as images or scripts are only logged; only a failure
            // of the page itself raises a message and stops the loading indicator.
            if (!request.isForMainFrame) return
            handleWebViewError(error.errorCode)
            showLoading.set(false)
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            // Returning true cancels the WebView navigation, so the report URL only reaches
            // observers of requestDownload; every other URL falls through to the default handling.
            if (url.contains("/simple-verification-report")) {
                // hand the report link over to be downloaded into the file system
                _requestDownload.value = Event(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Declared after webViewClient, but read only when the client's callback runs, by which time
     * construction has finished.
     */
    private val _requestDownload = MutableLiveData<Event<String>>()
    val requestDownload: LiveData<Event<String>> = _requestDownload

    val enableJavaScript = true

    override fun onCleared() {
        logger.d("ValidationWebViewModel", "onClear()")
        // Disposing a pending auth lookup keeps a late result from writing LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object
}
