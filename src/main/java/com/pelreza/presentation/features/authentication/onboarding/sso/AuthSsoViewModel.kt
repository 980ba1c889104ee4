/*
 * Runs a single sign-on login inside a web view. initLogin asks the repository for a redirect
 * address and publishes it once through ssoInitUrl. handleUrl watches page addresses for the
 * status callback, turns its query into a CheckStatus request and sends it through checkStatus.
 * handleResult then maps the result to an auth event, an error message or nothing. isLoading is
 * set true before each repository call and false in both subscribe callbacks, and all
 * subscriptions share one CompositeDisposable that onCleared clears.
 */
package com.pelreza.presentation.features.authentication.onboarding.sso

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.pelreza.R
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.login.AuthRequestSSO
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.repository.sso.SsoRepository
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import com.pelreza.utils.resource.errors.NeedUpgradePlanError
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthSsoViewModel(
    private val logger: Logger,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val preferenceStore: PreferenceStore,
    private val ssoRepository: SsoRepository,
    private val stringsProvider: StringsProvider,
    private val loginDatabase: LoginDatabase
) : ViewModel() {

    /**
     * Holds every repository subscription so onCleared can drop them all together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorMessage = MutableLiveData<Event<InfoMessageData>>()
    val errorMessage: LiveData<Event<InfoMessageData>> = _errorMessage

    private val _ssoInitUrl = MutableLiveData<Event<String>>()
    val ssoInitUrl: LiveData<Event<String>> = _ssoInitUrl

    private val _authEvent = MutableLiveData<Resource<AuthEvent>>()
    /**
     * Wraps each Resource posted to _authEvent in a new Event as it passes through the map.
     */
    val authEvent: LiveData<Event<Resource<AuthEvent>>> = _authEvent.map { Event(it) }

    /**
     * Public and mutable; within this class only setUrl writes it.
     */
    val ssoUrl = MutableLiveData<String>()

    fun initLogin(email: String?) {
        // A null email returns without touching isLoading or calling the repository.
        if (email == null) return
        _isLoading.value = true
        compositeDisposable.add(
            ssoRepository.initLogin(AuthRequestSSO.Init(email))
                .subscribe(
                    { result ->
                        result.successData?.redirectUri?.let { redirectUri ->
                            _ssoInitUrl.value = Event(redirectUri)
                        }
                        // If successData or its redirectUri is null, no address is published, but
                        // loading still ends.
                        _isLoading.value = false
                    },
                    { error ->
                        _errorMessage.value = Event(InfoMessageData(error.message, InformationType.ERROR))
                        exceptionsPrinter.print(error)
                        _isLoading.value = false
                    }
                )
        )
    }

    fun checkStatus(request: AuthRequestSSO.CheckStatus) {
        _isLoading.value = true
        compositeDisposable.add(
            ssoRepository.checkStatus(request).subscribe(
                { result ->
                    _isLoading.value = false
                    // Loading is cleared before handleResult runs, so the flag drops even for
                    // results it ignores.
                    handleResult(result)
                },
                { error ->
                    _errorMessage.value = Event(InfoMessageData(error.message, InformationType.ERROR))
                    exceptionsPrinter.print(error)
                    _isLoading.value = false
                }
            )
        )
    }

    fun parametersToRequest(url: String): AuthRequestSSO.CheckStatus {
        val uri = Uri.parse(url)
        // The tenant id is the path segment at index 4, so a path like /a/b/c/d/T/status gives T.
        // A URL with fewer segments throws here.
        val tenantId = uri.pathSegments[4]
        // The stored install id must exist; a null value throws here.
        val installId = preferenceStore.getUUID()!!
        val (code, state) = Pair(uri.getQueryParameter("code"), uri.getQueryParameter("state"))
        // Only when both code and state are present is the success form built. Otherwise the error
        // form carries error and error_description, either of which may be null.
        if (code != null && state != null) {
            return AuthRequestSSO.CheckStatus(tenantId, installId, code, state)
        }
        return AuthRequestSSO.CheckStatus(
            tenantId,
            installId,
            error = uri.getQueryParameter("error"),
            errorDescription = uri.getQueryParameter("error_description")
        )
    }

    private fun handleResult(result: Resource<*>) {
        // The two upgrade error types are matched first, and each becomes an auth event instead of
        // an error message.
        when (result) {
            is NeedUpgradePlanError ->
                _authEvent.value = Resource.Success(AuthEvent.StartMainScreen.NeedUpgrade(result.updateSuggested))

            is ForceAppUpdateError ->
                _authEvent.value = Resource.Success(AuthEvent.AppUpdateError(true, result.message))

            is Resource.Success -> {
                val email = (result.data as CheckLoginStatusResponse).user?.email
                // Assumes data is a CheckLoginStatusResponse. A missing user or email throws
                // before any event is posted, and login data is saved before the event.
                saveLoginData(email!!)
                // A missing updateSuggested counts as false.
                val updateSuggested = (result.data as CheckLoginStatusResponse).updateSuggested ?: false
                _authEvent.value = Resource.Success(AuthEvent.StartMainScreen.Successful(updateSuggested))
            }

            is Resource.Error -> {
                // Falls back to the generic unknown-error string when the result has no message.
                _errorMessage.value =
                    Event(
                        InfoMessageData(
                            result.errorMessage
                                ?: stringsProvider.getString(R.string.error_unknown),
                            InformationType.ERROR
                        )
                    )
            }

            is Resource.InProgress -> {
                // ignore this event here...
            }
        }
    }

    fun handleUrl(url: String): Boolean {
        logger.d(TAG, "handleUrl: $url")
        // Returns true after starting the status check, and false for any URL without this path.
        if (url.contains("login/sso/ms-entra-id/status")) {
            val request = parametersToRequest(url)
            checkStatus(request)
            return true
        }
        return false
    }

    fun saveLoginData(email: String) {
        loginDatabase.saveLoginData(LoginData.SSO(email))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the subscriptions still running so their callbacks no longer write to this
        // model.
        compositeDisposable.clear()
    }

    fun setUrl(initUrl: String?) {
        logger.d(TAG, "setUrl: $initUrl")
        ssoUrl.value = initUrl
    }

    fun onNoNetworkError() {
        // Connection failures are reported as a WARNING, while the other error paths here use
        // ERROR.
        _errorMessage.value = Event(InfoMessageData(stringsProvider.getString(R.string.error_can_not_connect_to_server), InformationType.WARNING))
    }

    fun onOtherError(description: String? = null) {
        // A null description falls back to the web view loading error string.
        _errorMessage.value = Event(InfoMessageData(description ?: stringsProvider.getString(R.string.error_loading_webview), InformationType.ERROR))
    }

    fun logException(exception: NullPointerException) {
        exceptionsPrinter.print(exception)
    }

    companion object {
        private const val TAG = "AuthSsoViewModel"
    }
}
