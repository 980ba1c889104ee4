/*
 * Drives an eParaksts sign-in or sign-up page shown in a WebView. setData records whether the flow
 * is a login and which resume URL to load. handleUrl catches the redirect that carries a code or
 * an error, and that value, combined with the login flag, becomes a request passed to
 * repository.identify. The results of that call, along with cancellations and bad result URLs, are
 * turned into one authEvent stream of navigation events. setData should run before any redirect
 * arrives, because the request builders and some event branches force the login flag to be
 * non-null.
 */
package com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth

import android.net.http.SslError
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.pelreza.addSourceAndSet
import com.pelreza.combineAndCompute
import com.pelreza.data.network.eparaksts.EparakstsAuthRequest
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.repository.e_id.e_paraksts.EParakastsUrlHelper
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsAction
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsErrorHandler
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsRepository
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.AuthEvent.Register
import com.pelreza.utils.exceptions.WebViewException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.EmailNotVerifiedError
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import com.pelreza.utils.resource.errors.NeedUpgradePlanError
import com.pelreza.utils.resource.errors.UserNotFoundedError
import com.pelreza.utils.stringsprovider.StringsProvider

class EparakstsAuthViewModel(
    private val logger: Logger,
    private val repository: EParakstsRepository,
    private val errorHandler: EParakstsErrorHandler,
    private val preferenceStore: PreferenceStore,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val stringsProvider: StringsProvider,
) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Holds failures from three places: non-recoverable identify results, cancel, and invalid
     * result URLs. authEvent casts every value in it to NonRecoverableError, so anything posted
     * here must be of that type.
     */
    private val _error = MediatorLiveData<Resource<*>>()

    private val _resumeUrl = MutableLiveData<String>()

    /**
     * A null URL maps to InProgress and any other value to Success.
     */
    val resumeUrl = _resumeUrl.map {
        if (it != null) Resource.Success(it) else Resource.InProgress
    }

    private val _isLogin = MutableLiveData<Boolean>()
    private val _eParakstsCode = MutableLiveData<String>()
    private val _eParakstsError = MutableLiveData<String>()

    /**
     * One source turns a code redirect into a request with a code and no error, and the other does
     * the reverse. switchMap drops the previous identify call when a new request arrives. The !!
     * assumes setData has already set the flag.
     */
    private val _eParakstsAuthResponse = MediatorLiveData<EparakstsAuthRequest>()
        .addSourceAndSet(_isLogin.combineAndCompute(_eParakstsCode) { isLogin, code ->
            EparakstsAuthRequest(isLogin!!, code, null)
        })
        .addSourceAndSet(_isLogin.combineAndCompute(_eParakstsError) { isLogin, error ->
            EparakstsAuthRequest(isLogin!!, null, error)
        })
        .switchMap { eParakstsAuthData ->
            repository.identify(eParakstsAuthData, errorHandler)
        }

    // first loading
    val url = _resumeUrl.map {
        // This side effect only runs while something observes url, once for each resume URL
        // emitted. handleFinishedPage turns loading off again.
        _loading.value = true

        if (it != null) Resource.Success(it) else Resource.InProgress
    }

    init {
        // handle server error explicitly
        _error.addSource(_eParakstsAuthResponse) { resource ->
            if (resource is Resource.Error.NonRecoverableError) {
                // Other error kinds reach the screen through authEvent's own source instead.
                _error.value = resource
            }
        }

    }

    /**
     * Turns identify results into navigation events. Any result type not listed here produces no
     * event.
     */
    private val _authEvent = MediatorLiveData<AuthEvent>().apply {
        addSource(_eParakstsAuthResponse) { resource ->
            if (resource is Resource.Success<*> && (_isLogin.value == true)) {
                // After a successful login, a stored activation URL is no longer needed.
                preferenceStore.removeActivateUrl()

                // A response whose updateSuggested is null gives Successful(false).
                value = AuthEvent.StartMainScreen.Successful(
                    resource.data.let { it as CheckLoginStatusResponse }.updateSuggested ?: false)
            } else if (resource is Resource.Success<*> && (_isLogin.value == false)) {
                value = Register.ExistingAccount(
                    resource.successData.let { it as CheckLoginStatusResponse })
            } else if (resource is UserNotFoundedError) {
                // During registration, a missing user means a new account can be created. During
                // login, or when the flag is null, it is reported as not found.
                value = if (_isLogin.value == false) {
                    Register.NewAccount(resource.data)
                } else {
                    Register.LoginNotFoundUser(resource.message, resource.data)
                }
            } else if (resource is EmailNotVerifiedError) {
                // A stored activation URL takes precedence over the plain not-verified event.
                value = preferenceStore.getActivateUrl()?.let {
                    AuthEvent.ActivateEmail(it)
                } ?: AuthEvent.EmailNotVerified(resource.user.email)
            } else if (resource is NeedUpgradePlanError) {
                value = AuthEvent.StartMainScreen.NeedUpgrade(resource.updateSuggested)
            } else if (resource is ForceAppUpdateError) {
                // The !! throws if the flag was never set.
                value = AuthEvent.AppUpdateError(login = _isLogin.value!!,
                    error = resource.message)
            }
        }

        addSource(_error) { resource ->
            val resourceError = resource as Resource.Error.NonRecoverableError
            // A null flag counts as login, so calling cancel before setData gives a LoginError.
            if (_isLogin.value == true || _isLogin.value == null) {
                value = AuthEvent.LoginError(resourceError.message)
            } else {
                value = AuthEvent.RegisterError(resourceError.message)
            }
        }
    }
    val authEvent: LiveData<AuthEvent> = _authEvent

    /**
     * If either argument is missing, the failure is reported through errorHandler and nothing is
     * stored. The flag is set before the URL, so the flow type is known when the page starts
     * loading.
     */
    fun setData(action: EParakstsAction?, resumeUrl: String?) {
        if (action == null) {
            errorHandler.actionNotFoundInDeeplink()
            return
        }

        if (resumeUrl == null) {
            errorHandler.resumeUrlNotFoundInDeeplink()
            return
        }

        _isLogin.value = action == EParakstsAction.LOGIN
        _resumeUrl.value = resumeUrl
    }

    fun handleUrl(url: String): Boolean {
        logger.d("EparakstsAuthViewModel", "handleUrl: $url")

        when {
            // Result URLs are consumed even when parsing fails. In that case the helper's callback
            // posts an invalid-URL error, and a null result posts nothing.
            url.contains("eparaksts?code=") -> {
                EParakastsUrlHelper.handleSuccessResultUrl(url) {
                    _error.value = errorHandler.invalidEParakstsResultUrl(url)
                }?.let {
                    _eParakstsCode.value = it
                }

                return true
            }
            url.contains("eparaksts?error=") -> {
                EParakastsUrlHelper.handleFailureResultUrl(url) {
                    _error.value = errorHandler.invalidEParakstsResultUrl(url)
                }?.let {
                    _eParakstsError.value = it
                }

                return true
            }
        }

        // Returning false lets the WebView load every other URL itself.
        return false
    }

    fun handleFinishedPage(url: String?) {
        _loading.value = false
        logger.d("EparakstsAuthViewModel", "handleFinishedPage: $url")
    }

    fun cancel() {
        // Sent through _error, so it becomes a LoginError or a RegisterError.
        _error.value = errorHandler.verificationCanceled()
    }

    fun webViewError(error: Any?) {
        // The nullable type checks also match null, so a null error falls into the first branch
        // and prints "WebResourceError null".
        val errStr = when (error) {
            is WebResourceError? -> "WebResourceError ${error?.description}"
            is WebResourceResponse? -> "WebResourceResponse $error  -- ${error?.statusCode}"
            is SslError? -> "SslError ${error?.primaryError} $error"
            else -> "else error: $error"
        }
        // The error is only printed here and does not emit any authEvent.
        exceptionsPrinter.print(
            WebViewException(
                "[EparakstsAuthViewModel]: " +
                        "$errStr ?: ${stringsProvider.getString(WebViewException().messageId)}")
        )
    }

    companion object
}
