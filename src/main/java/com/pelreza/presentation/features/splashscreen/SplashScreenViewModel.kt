/*
 * Decides where the splash screen goes next by checking the login state and publishing the outcome
 * through LiveData events the screen observes. A shared file arrives as a content URI: getFileName
 * asks for its display name off the main thread through QueryHandler, onStartTask copies the
 * content into the cache directory, stores the copy's URI in uri and then re-runs
 * checkIfUserLoggedIn. handleDeeplink stores a trimmed link and also re-runs the login check, so
 * the screen acts on deeplinkUrl or uri once a login event arrives. The login check and the
 * device-info request share one CompositeDisposable.
 */
package com.pelreza.presentation.features.splashscreen

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelreza.R
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.repository.DeviceInfoRepository
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.utils.AccountRole
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.NotActivatedUserException
import com.pelreza.utils.exceptions.NotLoggedInException
import com.pelreza.utils.exceptions.SessionExpiredException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.toUri

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.strings.j_2

class SplashScreenViewModel(
    private val isUserLoggedInUseCase: RetrieveSingle<AccountRole>,
    private val logger: Logger,
    private val preferenceStore: PreferenceStore,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val exceptionsPrinter: ExceptionsPrinter,
): ViewModel() {
    /**
     * clear() in checkIfUserLoggedIn disposes everything here, so a device-info request still in
     * flight is dropped whenever the login check restarts.
     */
    private val compositeDisposable = CompositeDisposable()
    private val _isUserNotActivated = MutableLiveData<Event<String>>()
    val isUserNotActivated: LiveData<Event<String>> = _isUserNotActivated

    private val _isSessionExpired = MutableLiveData<Event<Unit>>()
    val isSessionExpired: LiveData<Event<Unit>> = _isSessionExpired

    /**
     * Carries the role on success and null both when nobody is logged in and when an unexpected
     * error occurs.
     */
    private val _isUserLoggedInEvent = MutableLiveData<Event<AccountRole?>>()
    val isUserLoggedInEvent: LiveData<Event<AccountRole?>> = _isUserLoggedInEvent

    private val _pendingBiometrics = SingleLiveEvent<Boolean>()
    val pendingBiometrics: LiveData<Boolean> = _pendingBiometrics

    /**
     * Holds a string resource id, either R.string.error_can_not_open_file or the messageId of a
     * CanNotConnectToServerException.
     */
    private val _error = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> = _error

    var deeplinkUrl: String? = null

    var data: Map<*,*>? = null

    /**
     * Stays null until onStartTask has copied a shared file into the cache and stored the URI of
     * that copy.
     */
    var uri: Uri? = null

    fun isBiometricsSupported(): Boolean {
        return preferenceStore.getBiometricsSupported()
    }

    fun checkIfUserLoggedIn() {
        logger.d(TAG, "checkIfUserLoggedIn()")
        compositeDisposable.clear()
        // The use case runs on the computation scheduler, its result is held back 300 ms, and it
        // is delivered on the main thread, where LiveData values must be set.
        val disposable = isUserLoggedInUseCase
            .getSingle()
            .subscribeOn(Schedulers.computation())
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ role ->
                _isUserLoggedInEvent.value = Event(role)
            }, {
                // Each failure sets exactly one event; only the success path and these branches
                // decide navigation.
                when (it) {
                    is NotActivatedUserException -> {
                        _isUserNotActivated.value = Event(it.email)
                    }
                    is NotLoggedInException ->  {
                        _isUserLoggedInEvent.value = Event(null)
                    }
                    is SessionExpiredException -> {
                        _isSessionExpired.value = Event(Unit)
                    }
                    else -> {
                        // Unknown errors are printed and then treated like a logged-out user.
                        exceptionsPrinter.print(it)
                        _isUserLoggedInEvent.value = Event(null)
                    }
                }
            })

        compositeDisposable.add(disposable)
    }

    fun addFileUri(ctx: Context?, uri: Uri) {
        getFileName(ctx, uri)
    }

    /**
     * The display name is read asynchronously; the login check only runs again once the copy in
     * onStartTask is done or fails.
     */
    fun getFileName(ctx: Context?, uri: Uri) {
        try {
            // Any other scheme returns at once and triggers no login check from here.
            if (uri.scheme == "content") {
                if (ctx == null) return

                val queryHandler = QueryHandler(ctx.contentResolver) { cursor: Cursor? ->
                    logger.d(TAG, "QueryHandler onComplete")
                    var result: String? = null
                    cursor?.use {
                        if (it.moveToFirst()) {
                            // getColumnIndex gives -1 when the provider has no display-name
                            // column, so the check keeps getString from failing.
                            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            if (index >= 0) result = it.getString(index)
                        }
                    }
                    // Fall back to the last segment of the URI path
                    if (result == null) {
                        // For a path "/docs/report.pdf" the last slash is at 5, giving
                        // "report.pdf"; a path with no slash is used whole.
                        result = uri.path
                        val cut = result!!.lastIndexOf('/')
                        if (cut != -1) {
                            result = result?.substring(cut + 1)
                        }
                    }
                    result?.let { onStartTask(it, uri, ctx) }
                }
                logger.d(TAG, "QueryHandler startQuery")
                // QueryHandler's onQueryComplete reads neither the token nor the cookie; the null
                // projection, selection and sort ask the provider for all columns of the row.
                queryHandler.startQuery(127, 101, uri, null, null, null, null)
            }
        } catch (exception: Exception) {
            // Errors thrown while starting the query still lead to a login event, so the screen is
            // not left waiting.
            checkIfUserLoggedIn()
            exceptionsPrinter.print(exception)
        }
    }

    /**
     * Catches failures from onStartTask's coroutine and always restarts the login check
     * afterwards.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.d(TAG, "${j_2.a(2137)}$exception in CoroutineExceptionHandler")
            when (exception) {
                is IllegalStateException, is FileNotFoundException -> {
                    // Only these two exception types show a message; any other is just logged.
                    _error.value = R.string.error_can_not_open_file
                }
            }
            checkIfUserLoggedIn()
        }
    }

    fun onStartTask(fileName: String, uri: Uri, ctx: Context) {
        viewModelScope.launch(coroutineExceptionHandler) {
            withContext(Dispatchers.IO) {
                logger.d(TAG, "viewModelScope launch")
                // Only the last name segment is used so the copy stays inside the cache directory
                val newOutputFile = File(ctx.cacheDir, File(fileName).name)
                val inputStream: InputStream? = ctx.contentResolver.openInputStream(uri)
                // When openInputStream returns null nothing is copied, yet the step below still
                // stores the URI and restarts the login check.
                inputStream?.use { input ->
                    val outputStream = FileOutputStream(newOutputFile)
                    outputStream.use { fileOut ->
                        while (true) {
                            val buffer = ByteArray(4096)
                            // read returns up to 4096 bytes or -1 at end of stream; writing only
                            // bufferLength bytes keeps a short last read from writing leftover
                            // bytes.
                            val bufferLength: Int = input.read(buffer)
                            if (bufferLength == -1) {
                                break
                            } else {
                                fileOut.write(buffer, 0, bufferLength)
                            }
                        }
                        fileOut.flush()
                        logger.d(TAG, "fileInputStream read finished")
                    }
                }
                // Moving to Main keeps the uri write and the login-check restart on the main
                // thread.
                withContext(Dispatchers.Main) {
                    this@SplashScreenViewModel.uri = newOutputFile.toUri(ctx)
                    logger.d(TAG, j_2.a(3418) + this@SplashScreenViewModel.uri)
                    checkIfUserLoggedIn()
                }
            }
        }
    }

    fun checkPendingBiometrics() {
        // Without a stored device UUID no request is made and nothing is emitted.
        val deviceUUID = preferenceStore.getUUID() ?: return
        val disposable = deviceInfoRepository.getDeviceInfo(deviceUUID).subscribe {
            response, throwable ->
            throwable?.let {
                logger.d(TAG, "error: $throwable")
                exceptionsPrinter.print(throwable)
                // Only connection errors post a message; other errors are printed and otherwise
                // ignored.
                if (throwable is CanNotConnectToServerException) {
                    _error.value = throwable.messageId
                }
                return@subscribe
            }
            // When biometrics are disabled on the device info, pendingBiometrics emits nothing.
            if (response.isBiometricEnabled) {
                _pendingBiometrics.value = response.isBiometricLoginPending
            }
        }
        compositeDisposable.add(disposable)
    }

    fun handleDeeplink(url: String?) {
        deeplinkUrl = url?.substringBefore("?signer")
        logger.d(TAG, "====== link: $deeplinkUrl")
        checkIfUserLoggedIn()
    }

    override fun onCleared() {
        logger.d(TAG, "onCleared()")
        // Disposes the login and device-info subscriptions so their callbacks can't set LiveData
        // after the ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "SplashScreenViewModel"
    }
}
