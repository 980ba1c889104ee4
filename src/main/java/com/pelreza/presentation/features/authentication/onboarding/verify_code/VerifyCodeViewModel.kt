/*
 * Runs a login or registration through an electronic ID. init posts a request, the authenticate
 * result exposes a control code, and once both request and response exist a status request is
 * built and polled through checkAuthStatus while the timer runs. Each polled outcome is turned
 * into an AuthEvent on result. reset detaches the status sources, clears the request and stops the
 * timer. init must run before the first result, and timeLeftText must be set before the timer
 * reports seconds.
 */
package com.pelreza.presentation.features.authentication.onboarding.verify_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.login.AuthVerifyCodeRequest
import com.pelreza.data.network.login.AuthVerifyCodeResponse
import com.pelreza.data.network.login.AuthVerifyCodeStatusRequest
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.e_id.AuthVerifyCodeRepository
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.commonviews.timer.TimerService
import com.pelreza.utils.Event
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.EmailNotVerifiedError
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import com.pelreza.utils.resource.errors.NeedUpgradePlanError
import com.pelreza.utils.resource.errors.UserNotFoundedError

import io.reactivex.disposables.CompositeDisposable

class VerifyCodeViewModel(
    private val timerService: TimerService,
    private val repository: AuthVerifyCodeRepository,
    private val preferenceStore: PreferenceStore,
    private val loginDatabase: LoginDatabase
) : ViewModel() {

    /**
     * This is set only by init when a country is given. saveLoginData reads it for MobileId and
     * SmartId, so it throws if it was never assigned.
     */
    private lateinit var country: Country
    private var eid: EID? = null
    /**
     * timerText reads this on every second tick, so it must be assigned before the timer starts.
     */
    lateinit var timeLeftText: String
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * This chooses between login events and registration events in the result mapping and the
     * stored app-update event.
     */
    var isLogin: Boolean = true
        private set

    private val _request = MutableLiveData<AuthVerifyCodeRequest?>()

    private val _verifyCodeResponse: MediatorLiveData<Resource<AuthVerifyCodeResponse>> = MediatorLiveData()
    /**
     * ForceAppUpdateError passes through and a success becomes its control code. Any other value,
     * including a plain error, maps to InProgress, so progressVisible stays true until reset or
     * result takes over.
     */
    val verificationCode: LiveData<Resource<*>> = _verifyCodeResponse.map {
        if (it is ForceAppUpdateError) it
        else if (it is Resource.Success) Resource.Success(it.data.controlCode)
        else Resource.InProgress
    }
    private val _authStatusRequest = MediatorLiveData<AuthVerifyCodeStatusRequest?>()
    private val _authStatusResponse = MediatorLiveData<Resource<CheckLoginStatusResponse>>()
    /**
     * The polling delay in milliseconds depends on the eid given to init. For example, SMART_ID
     * waits 3000 and a null eid waits 1500.
     */
    val pollInterval: Long
        get() {
            return when (eid) {
                EID.SMART_ID -> 3000L
                EID.MOBILE_ID_IS, EID.AUDKENNI -> 5000L
                else -> 1500L
            }
        }

    val timerText: LiveData<String?> = timerService.secondLeft().map {
        it.successData?.let { second -> "$timeLeftText $second s." }
    }

    val progressVisible: LiveData<Boolean> = verificationCode.map { it is Resource.InProgress }
    private val _result: MediatorLiveData<Resource<*>> = MediatorLiveData()
    /**
     * Each outcome is wrapped in an Event so an observer handles it once.
     */
    val result: LiveData<Event<Resource<*>>> = _result.map { Event(it) }

    private val _cancelled: MediatorLiveData<Event<Unit>> = MediatorLiveData()
    val cancelled: LiveData<Event<Unit>> = _cancelled

    init {
        // Every new request value, including the null written by reset, first marks the response
        // as in progress. Only a non-null request calls authenticate.
        _verifyCodeResponse.addSource(_request) { request ->
            _verifyCodeResponse.value = Resource.InProgress
            if (request != null) {
                compositeDisposable.add(repository.authenticate(request).subscribe {
                    _verifyCodeResponse.value = it as Resource<AuthVerifyCodeResponse>
                })
            }
        }

        // Status requests come only from makeAuthVerifyCodeStatusRequest, which never posts null.
        // Each one starts the timer and opens a polling stream.
        _authStatusResponse.addSource(_authStatusRequest) { request ->
            timerService.start()
            compositeDisposable.add(repository.checkAuthStatus(
                request!!,
                isLogin, pollInterval
            )
                .subscribe {
                    // Waiting responses are turned into InProgress, which the result mapping
                    // ignores, so the screen keeps waiting while polling goes on.
                    if ((it.successData as? CheckLoginStatusResponse)?.isWaiting() == true) {
                        _authStatusResponse.value = Resource.InProgress
                    } else {
                        _authStatusResponse.value = it as Resource<CheckLoginStatusResponse>
                    }
                })
        }

        // if verification fails
        _result.addSource(_verifyCodeResponse) {
            if (it is Resource.Error) {
                reset()
                _result.value = it
            }
        }

        // if the timer reports an error
        _result.addSource(timerService.secondLeft()) {
            if (it is Resource.Error) {
                reset()
                _result.value = it
            }
        }

        _result.addSource(_authStatusResponse) {
            // A when expression takes the first matching branch. Any of the specific error types
            // that is also a Resource.Error must stay above the generic error branch, or it would
            // fall into it.
            when (it) {
                is UserNotFoundedError -> {
                    // The login data is saved before reset because reset nulls the request that
                    // saveLoginData reads.
                    saveLoginData()
                    reset()
                    _result.value = Resource.Success(
                        if (isLogin) {
                            AuthEvent.Register.LoginNotFoundUser(it.message, it.data)
                        } else {
                            AuthEvent.Register.NewAccount(it.data)
                        }
                    )
                }
                is EmailNotVerifiedError -> {
                    reset()
                    // A stored activation URL takes priority. Without one, the user's email is
                    // reported as unverified.
                    _result.value = Resource.Success(
                        preferenceStore.getActivateUrl()?.let { url ->
                            AuthEvent.ActivateEmail(url)
                        } ?: AuthEvent.EmailNotVerified(it.user.email)
                    )
                }
                is NeedUpgradePlanError -> {
                    reset()
                    _result.value = Resource.Success(AuthEvent.StartMainScreen.NeedUpgrade(it.updateSuggested))
                }
                is ForceAppUpdateError -> {
                    reset()
                    _result.value = Resource.Success(AuthEvent.AppUpdateError(isLogin, it.message))
                }
                is Resource.Error -> {
                    reset()
                    _result.value = it
                }
                is Resource.Success -> {
                    // This follows the same save-then-reset order as above. The stored activation
                    // URL is dropped only on full success.
                    saveLoginData()
                    reset()
                    preferenceStore.removeActivateUrl()
                    _result.value = Resource.Success(
                        if (isLogin) {
                            AuthEvent.StartMainScreen.Successful(it.data.updateSuggested ?: false)
                        } else {
                            // The response is copied for registration. Missing client credentials
                            // are filled in from the status request that produced it, and the last
                            // field is always null.
                            AuthEvent.Register.ExistingAccount(
                                CheckLoginStatusResponse(
                                    it.data.status,
                                    it.data.state,
                                    it.data.accessToken,
                                    it.data.expiresIn,
                                    it.data.tokenType,
                                    it.data.scope,
                                    it.data.refreshToken,
                                    it.data.clientId ?: _authStatusRequest.value!!.clientId,
                                    it.data.clientSecret ?: _authStatusRequest.value!!.clientSecret,
                                    it.data.user,
                                    it.data.updateSuggested,
                                    null
                                )
                            )
                        }
                    )
                }
                Resource.InProgress -> {
                }
            }
        }
    }

    fun init(
        isLogin: Boolean,
        request: AuthVerifyCodeRequest?,
        country: Country?,
        eid: EID?
    ) {
        // Once a request is held, repeated calls are ignored, so a recreated screen does not start
        // a second authentication. After reset the request is null again, so init can run anew.
        if (_request.value == null) {
            this.isLogin = isLogin
            this.eid = eid
            country?.let { this.country = it }
            this._request.value = request
            // The response is marked as in progress so that any earlier success is not paired with
            // the new request to build a status request.
            _verifyCodeResponse.value = Resource.InProgress
            // There are two sources so the status request is built by whichever of the request or
            // the response arrives last.
            _authStatusRequest.addSource(_verifyCodeResponse) {
                makeAuthVerifyCodeStatusRequest(_request.value, it.successData)
            }
            _authStatusRequest.addSource(_request) {
                makeAuthVerifyCodeStatusRequest(it, _verifyCodeResponse.value?.successData)
            }
        }
    }

    fun makeAuthVerifyCodeStatusRequest(
        request: AuthVerifyCodeRequest?,
        response: AuthVerifyCodeResponse?
    ) {
        // Nothing happens until both a request and a successful response exist.
        if (request == null || response == null)
            return
        // Each request type maps to the matching status type. Only Audkenni also carries the
        // response's dtbs.
        _authStatusRequest.value = when (request) {
            is AuthVerifyCodeRequest.MobileId -> AuthVerifyCodeStatusRequest.MobileId(
                "http://app.example",
                response.clientId,
                response.clientSecret,
                preferenceStore.getVerificationToken(),
                preferenceStore.getUUID()
            )
            is AuthVerifyCodeRequest.SmartId -> AuthVerifyCodeStatusRequest.SmartId(
                "http://app.example",
                response.clientId,
                response.clientSecret,
                preferenceStore.getVerificationToken(),
                preferenceStore.getUUID()
            )
            is AuthVerifyCodeRequest.Audkenni -> AuthVerifyCodeStatusRequest.Audkenni(
                "http://app.example",
                response.clientId,
                response.clientSecret,
                preferenceStore.getVerificationToken(),
                response.dtbs,
                preferenceStore.getUUID()
            )
        }
    }

    /**
     * Removing the sources stops new status requests from being built. Writing null to the request
     * reaches the verify-code source, which marks the response as in progress.
     */
    fun reset() {
        _authStatusRequest.removeSource(_verifyCodeResponse)
        _authStatusRequest.removeSource(_request)
        _request.value = null
        timerService.stop()
    }

    private fun saveLoginData() {
        // The identifier the user entered is stored per ID type. Nothing is saved when no request
        // is held.
        val loginData = _request.value?.let { request ->
            when (request) {
                is AuthVerifyCodeRequest.MobileId -> LoginData.MobileId(country, request.phone!!)
                is AuthVerifyCodeRequest.SmartId -> LoginData.SmartId(country, request.code!!)
                is AuthVerifyCodeRequest.Audkenni -> LoginData.Audkenni(request.code!!)
            }
        }
        loginData?.let { loginDatabase.saveLoginData(it) }
    }

    /**
     * Unlike reset, this also tells the repository to cancel and emits cancelled. Clearing the
     * disposables ends every pending subscription while leaving the container usable for a later
     * init.
     */
    fun cancel() {
        reset()
        repository.cancel()
        _cancelled.value = Event(Unit)
        compositeDisposable.clear()
    }

    /**
     * The timer is stopped and the subscriptions are released so neither keeps running after the
     * ViewModel is gone.
     */
    public override fun onCleared() {
        timerService.stop()
        compositeDisposable.clear()
        super.onCleared()
    }
}
