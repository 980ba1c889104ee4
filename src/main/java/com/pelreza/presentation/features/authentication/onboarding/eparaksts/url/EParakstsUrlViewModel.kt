/*
 * Runs the eParaksts web sign-in and registration flow for one screen. setEIdRequest stores
 * whether this is a login and builds a request, and that request drives both the URL fetch and the
 * deep-link computation. handleUrl inspects each WebView navigation and sends the result code, the
 * result error or the deep link into separate LiveData. The code or error is then combined with
 * the login flag to form identify calls. The init block turns identify results into authEvent
 * values and forwards fatal errors into _error, which startRegistrationScreen maps to error
 * events.
 */
package com.pelreza.presentation.features.authentication.onboarding.eparaksts.url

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
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsRequest
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.WebViewException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.EmailNotVerifiedError
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import com.pelreza.utils.resource.errors.NeedUpgradePlanError
import com.pelreza.utils.resource.errors.UserNotFoundedError

class EParakstsUrlViewModel(
    private val logger: Logger,
    private val repository: EParakstsRepository,
    private val errorHandler: EParakstsErrorHandler,
    private val preferenceStore: PreferenceStore,
    private val exceptionsPrinter: ExceptionsPrinter
) : ViewModel() {
    companion object {
        private const val TAG = "EParakstsUrlViewModel"
    }

    /**
     * Setting this starts a new URL fetch through url and also feeds the eParakstsDeepLink
     * combination.
     */
    private val _request = MutableLiveData<EParakstsRequest>()
    private val _loading = MutableLiveData<Boolean>()

    private val _isLogin = MutableLiveData<Boolean>()
    private val _authEvent = MediatorLiveData<AuthEvent>()
    val authEvent: LiveData<AuthEvent> = _authEvent

    private val _abortAction = MutableLiveData<Event<Boolean>>()
    val abortAction: LiveData<Event<Boolean>> = _abortAction

    val loading: LiveData<Boolean> = _loading

    /**
     * Loading is set to true for every new request. It goes back to false only in
     * handleFinishedPage or when handleUrl receives a deep link.
     */
    val url = _request.switchMap {
        _loading.value = true
        repository.getUrl(it!!, errorHandler)
    }

    private val _eParakstsDeepLink = MutableLiveData<String>()

    /**
     * Joins the current request with the deep link captured by handleUrl. The helper calls the
     * lambda, which passes the URL to errorHandler when the result is invalid.
     */
    val eParakstsDeepLink = _request.combineAndCompute(_eParakstsDeepLink) { request, string ->
        EParakastsUrlHelper.updateEparakstsUrl(request, string) { url ->
            errorHandler.invalidEParakstsUrl(url)
        }
    }

    /**
     * Collects only Error resources from url and ignores the other resource states. The init block
     * also adds non-recoverable identify errors, and setEIdRequest and handleUrl write to it
     * directly.
     */
    private val _error = MediatorLiveData<Resource.Error>().apply {
        addSource(url) {
            if (it is Resource.Error) {
                value = it
            }
        }
    }

    /**
     * For example, a ForceAppUpdateError during LOGIN gives AppUpdateError(true, message), while
     * any other error during REGISTER gives RegisterError. When no request is set, the action is
     * null, so the check counts as not REGISTER and produces LoginError.
     */
    val startRegistrationScreen = _error.map {
        Event(
            when (it) {
                is ForceAppUpdateError -> AuthEvent.AppUpdateError(_request.value?.action != EParakstsAction.REGISTER, it.message)
                else -> if (_request.value?.action == EParakstsAction.REGISTER) {
                    AuthEvent.RegisterError(it.message)
                } else {
                    AuthEvent.LoginError(it.message)
                }
            }
        )
    }

    /**
     * Holds the code or error text extracted from the result URL. Each new value builds a fresh
     * identify request.
     */
    private val _eParakstsCode = MutableLiveData<String>()
    private val _eParakstsError = MutableLiveData<String>()

    // Both the result code and the result error feed one identify request
    private val _eParakstAuthResponse =
        MediatorLiveData<EparakstsAuthRequest>().addSourceAndSet(
            _isLogin.combineAndCompute(_eParakstsCode) { isLogin, code ->
                EparakstsAuthRequest(isLogin!!, code, null)
            }
        ).addSourceAndSet(
            _isLogin.combineAndCompute(_eParakstsError) { isLogin, error ->
                EparakstsAuthRequest(isLogin!!, null, error)
            }
        ).switchMap {
            // Every new auth request, whether from a code or an error, triggers a new identify
            // call.
            repository.identify(it!!, errorHandler)
        }

    init {
        // Only non-recoverable identify failures reach the error events. Other identify errors are
        // handled only by the authEvent mapping below.
        _error.addSource(_eParakstAuthResponse) {
            if (it is Resource.Error.NonRecoverableError) {
                _error.value = it
            }
        }

        // Chooses the navigation event from the identify result and the login flag. Resource
        // states that match no branch emit nothing.
        _authEvent.addSource(_eParakstAuthResponse) { responseResource ->
            when {
                // A successful login clears the stored activation URL. A null updateSuggested is
                // treated as false.
                responseResource is Resource.Success && _isLogin.value == true -> {
                    preferenceStore.removeActivateUrl()
                    val isUpdateSuggested: Boolean =
                        (responseResource.data as CheckLoginStatusResponse).updateSuggested ?: false
                    _authEvent.value = AuthEvent.StartMainScreen.Successful(isUpdateSuggested)
                }
                // A successful identify during registration means the account already exists.
                responseResource is Resource.Success && _isLogin.value == false -> {
                    val data = responseResource.successData as CheckLoginStatusResponse
                    _authEvent.value = AuthEvent.Register.ExistingAccount(data)
                }
                // The registration flow gets NewAccount. Login, or an unset flag, gets
                // LoginNotFoundUser, because only an exact false selects the first branch.
                responseResource is UserNotFoundedError -> {
                    val event: AuthEvent.Register =
                        if (_isLogin.value == false) {
                            AuthEvent.Register.NewAccount(responseResource.data)
                        } else {
                            AuthEvent.Register.LoginNotFoundUser(
                                responseResource.message, responseResource.data
                            )
                        }

                    _authEvent.value = event
                }
                responseResource is EmailNotVerifiedError -> {
                    // A stored activation URL takes priority. Without one, the user is asked to
                    // verify the email on file.
                    val url = preferenceStore.getActivateUrl()
                    if (url != null) {
                        _authEvent.value = AuthEvent.ActivateEmail(url)
                    } else {
                        _authEvent.value = AuthEvent.EmailNotVerified(responseResource.user.email)
                    }
                }
                responseResource is NeedUpgradePlanError -> {
                    _authEvent.value = AuthEvent.StartMainScreen.NeedUpgrade(responseResource.updateSuggested)
                }
                responseResource is ForceAppUpdateError -> {
                    // The !! requires _isLogin to have been set by setEIdRequest before this
                    // result arrives.
                    _authEvent.value = AuthEvent.AppUpdateError(_isLogin.value!!, responseResource.message)
                }
            }
        }
    }

    /**
     * A null flag starts nothing and instead reports an invalid intent error.
     */
    fun setEIdRequest(isLogin: Boolean?) {
        if (isLogin != null) {
            _isLogin.value = isLogin
            val action = if (isLogin) EParakstsAction.LOGIN else EParakstsAction.REGISTER
            _request.value = EParakstsRequest(action, null)
        } else {
            _error.value = errorHandler.invalidIntentRequest(null, null)
        }
    }

    /**
     * Returns true when the URL is consumed here and false otherwise. The code pattern is checked
     * first, so a URL such as ".../eparaksts?code=abc" takes the code route.
     */
    fun handleUrl(url: String): Boolean {
        logger.d(TAG, "handleUrl: $url")
        return if (url.contains("eparaksts?code=")) {
            val code = EParakastsUrlHelper.handleSuccessResultUrl(url) {
                _error.value = errorHandler.invalidEParakstsResultUrl(url)
            }

            // A null code means parsing failed, and the lambda has already reported that failure
            // to _error.
            code?.let {
                _eParakstsCode.value = it
            }

            true
        } else if (url.contains("eparaksts?error=")) {
            val error = EParakastsUrlHelper.handleFailureResultUrl(url) {
                _error.value = errorHandler.invalidEParakstsResultUrl(url)
            }

            error?.let {
                _eParakstsError.value = it
                // The abort signal fires only when an error value was actually extracted.
                _abortAction.value = Event(true)
            }

            true
        } else if (url.startsWith("eparakstsid")) {
            _loading.value = false
            _eParakstsDeepLink.value = url
            true
        } else {
            false
        }
    }

    /**
     * Called when a page finishes loading, this hides the loading state that url set.
     */
    fun handleFinishedPage(url: String?) {
        _loading.value = false
        logger.d(TAG, "handleFinishedPage: $url")
    }

    fun webViewError(error: Any?) {
        // A null error matches the first branch, because error?.description gives null, which
        // prints as "WebResourceError null". The later null checks are never reached.
        val errorStr = when {
            error == null || error is WebResourceError -> {
                error as WebResourceError?
                val info = error?.description.toString()
                "WebResourceError $info"
            }
            error == null || error is WebResourceResponse -> {
                error as WebResourceResponse?
                val info = error.toString()
                val code = (error?.statusCode ?: error).toString()
                "WebResourceResponse $info  -- $code"
            }
            error == null || error is SslError -> {
                error as SslError?
                val primaryError = error?.primaryError
                val info = error.toString()
                "SslError $primaryError $info"
            }
            else -> {
                "else error: $error"
            }
        }

        // The text is wrapped in a WebViewException tagged with the class name before it is
        // printed.
        exceptionsPrinter.print(WebViewException("[EParakstsUrlViewModel]: $errorStr"))
    }

    fun printException(exception: Exception) {
        exceptionsPrinter.print(exception)
    }

    /**
     * Removes the sources that were added to _error in its initializer and in init.
     */
    override fun onCleared() {
        super.onCleared()
        _error.removeSource(url)
        _error.removeSource(_eParakstAuthResponse)
    }
}
