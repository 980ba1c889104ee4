/*
 * Backs a WebView screen for account pages. It holds the URL to show, a title, and LiveData
 * streams for errors, status checks, email changes and download progress. A successful payment and
 * an email change both re-fetch the account through refreshAccountUseCase, then emit on
 * checkStatus or emailChanged respectively. Invoice downloads go through FileDownloader:
 * downloadProgress is set true before the transfer and false when it ends, and the saved file name
 * goes to a callback. Subscriptions are collected in compositeDisposable and cleared with the
 * ViewModel.
 */
package com.pelreza.presentation.features.web

import android.app.Application
import android.webkit.URLUtil
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelreza.R
import com.pelreza.domain.login.RefreshAccountUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.FileDownloader
import com.pelreza.utils.Event
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WebInformationViewModel(
    private val logger: Logger,
    private val refreshAccountUseCase: RefreshAccountUseCase,
    private val stringsProvider: StringsProvider,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * Set to true when an account refresh starts and reset to false only in the success callbacks.
     */
    private var refreshingAccount = false
    /**
     * Nullable; title treats null the same as false.
     */
    var isSettings: Boolean? = false

    val url = MutableLiveData<String>()

    val checkStatus = MutableLiveData<Event<Boolean>>()
    fun onPaymentSucceed() {
        refreshAccount()
    }

    fun onNoNetworkError() {
        errorMessage.value =
            Event(
                InfoMessageData(
                    stringsProvider.getString(R.string.error_can_not_connect_to_server),
                    InformationType.WARNING
                )
            )
    }

    /**
     * Text supplied by the caller takes precedence over the generic web loading error string.
     */
    fun onOtherError(text: String? = null) {
        errorMessage.value =
            Event(
                InfoMessageData(
                    text ?: stringsProvider.getString(R.string.error_loading_webview),
                    InformationType.ERROR
                )
            )
    }

    val title: String
        get() {
            // Only an explicit true gives the settings title; false or null give an empty string.
            return if (isSettings == true) {
                stringsProvider.getString(R.string.settings_view_controller_title)
            } else {
                ""
            }
        }

    val errorMessage = MutableLiveData<Event<InfoMessageData>>()

    private val _emailChanged: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val emailChanged: LiveData<Event<Boolean>> = _emailChanged

    private val _downloadProgress: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val downloadProgress: LiveData<Event<Boolean>> = _downloadProgress

    fun setUrl(url: String?) {
        logger.d("WebInformationViewModel", "setUrl: $url")
        this.url.value = url
    }

    private val compositeDisposable = CompositeDisposable()

    fun refreshAccount() {
        logger.d("WebInformationViewModel", "refreshAccount()")
        // Set before subscribing; the failure callback below only logs, so it shows no error
        // message and leaves the flag unchanged.
        refreshingAccount = true
        compositeDisposable.add(
            refreshAccountUseCase.getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                            // Emitted on the main thread after a successful refresh, for observers
                            // of checkStatus.
                            checkStatus.value = Event(true)
                            refreshingAccount = false
                            logger.d("WebInformationViewModel", "onSuccess onAccountResponse()")
                    },
                    {
                        logger.d("WebInformationViewModel", "failure onAccountResponse()")
                    }
                )
        )
    }

    /**
     * Runs the same account refresh as refreshAccount, but signals emailChanged instead of
     * checkStatus, so the two flows can react separately.
     */
    fun onEmailChanged() {
        logger.d("WebInformationViewModel", "refreshAccount()")
        refreshingAccount = true
        compositeDisposable.add(
            refreshAccountUseCase.getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _emailChanged.value = Event(true)
                        refreshingAccount = false
                        logger.d("WebInformationViewModel", "onSuccess onAccountResponse()")
                    },
                    {
                        logger.d("WebInformationViewModel", "failure onAccountResponse()")
                    }
                )
        )
    }

    fun onDownloadInvoice(url: String, onComplete: (String) -> Unit) {
        // postValue lets this be called from any thread; the value reaches observers on the main
        // thread later.
        _downloadProgress.postValue(Event(true))

        // With no Content-Disposition, the name comes from the URL's last path segment, and
        // application/pdf supplies an extension if it lacks one; for example, a URL ending in
        // /invoice.pdf yields invoice.pdf.
        val fileName = URLUtil.guessFileName(url, null, "application/pdf")

        val fileDownloader = FileDownloader()

        val downloadFileObservable = fileDownloader.downloadWebDocument(
                fileName = fileName,
                url = url,
                context = application,
                onComplete = { _downloadProgress.postValue(Event(false)) }
            )
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            downloadFileObservable.subscribe({
            }, {
                logger.d("WebInformationViewModel", "download error: ${it.message}")
                exceptionsPrinter.print(it)

                // The exception's message is shown as it is when present, otherwise the
                // unknown-error string.
                errorMessage.value = Event(
                    InfoMessageData(
                        it.message ?: stringsProvider.getString(R.string.error_unknown),
                        InformationType.ERROR
                    )
                )
            }, {
                // The callback receives the same guessed name that was passed to the downloader.
                onComplete(fileName)
                logger.d("WebInformationViewModel", "File downloaded! [$fileName]")
            })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending refreshes and downloads stops their callbacks from writing LiveData
        // after the ViewModel is cleared.
        compositeDisposable.clear()
    }

    companion object

    @Suppress("unused")
    fun logException(e: NullPointerException) {
        exceptionsPrinter.print(e)
    }
}
