/*
 * A ViewModel that drives an eID login or registration run in a web view. setEidCountry must be
 * called first, because eidCountry is lateinit and is read by url, handleUrl and the request
 * builder. setEIdRequest pushes a request, and switchMap turns it into a repository call for the
 * start URL. The web view then passes navigated URLs to handleUrl, which sorts them into app
 * intent, error, abort or success and stores the extracted value. That value, paired with the flag
 * from setData, becomes an identify call, and its result plus errors gathered in _error become
 * one-shot AuthEvent values.
 */
package com.pelreza.presentation.features.authentication.onboarding.signicatid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.pelreza.addSourceAndSet
import com.pelreza.combineAndCompute
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.signicatid.SignicatIdAuthRequest
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.repository.e_id.signicatid.SignicatId
import com.pelreza.data.repository.e_id.signicatid.SignicatIdAction
import com.pelreza.data.repository.e_id.signicatid.SignicatIdErrorHandler
import com.pelreza.data.repository.e_id.signicatid.SignicatIdRepository
import com.pelreza.data.repository.e_id.signicatid.SignicatIdRequest
import com.pelreza.data.repository.e_id.signicatid.SignicatIdUrlHelper
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.utils.Event
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.resource.errors.EmailNotVerifiedError
import com.pelreza.utils.resource.errors.ForceAppUpdateError
import com.pelreza.utils.resource.errors.NeedUpgradePlanError
import com.pelreza.utils.resource.errors.UserNotFoundErrorWithRedirect
import com.pelreza.utils.resource.errors.UserNotFoundedError

class SignicatIdUrlViewModel(
  private val logger: Logger,
  private val repository: SignicatIdRepository,
  private val errorHandler: SignicatIdErrorHandler,
  private val preferenceStore: PreferenceStore
) : ViewModel() {

  /**
   * Read from the preference store on every access, so requests built later carry the current
   * value, which may be null.
   */
  val deviceID: String?
    get() = preferenceStore.getUUID()

  private val _request = MutableLiveData<SignicatIdRequest>()
  private val _loading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = _loading
  private val _signicatIdCode = MutableLiveData<String>()

  /**
   * Gathers errors from the URL request, non-recoverable identify failures and the direct error
   * methods below, and feeds them to _authEvent as login or register errors.
   */
  private val _error = MediatorLiveData<Resource<*>>()

  /**
   * Reading this before setEidCountry has run throws UninitializedPropertyAccessException.
   */
  private lateinit var eidCountry: EID

  /**
   * Starts only once _request gets a value, and a new request replaces the previous repository
   * source. Loading is turned on here and turned off when a success URL arrives or a page
   * finishes.
   */
  val url: LiveData<Resource<String>> =
    _request.switchMap {
      _loading.setValue(true)
      // Throws if the configured SignicatId or its apiPath is null.
      val apiPath = eidCountry.signicatId?.apiPath!!
      repository.getUrl(it, errorHandler, apiPath)
    }

  private val _popEvent = MutableLiveData<Event<AuthEvent>>()

  val popEvent = _popEvent

  private val _signicatIdError = MutableLiveData<String>()
  private val _signicatIdCancel = MutableLiveData<String>()
  private val _isLogin = MutableLiveData<Boolean>()
  private val _authEvent = MediatorLiveData<Event<AuthEvent>>()

  private val _signicatIdIntentUrl = MutableLiveData<String>()
  val signicatIdIntentUrl: LiveData<String> = _signicatIdIntentUrl

  val authEvent: LiveData<Event<AuthEvent>> = _authEvent

  // Turns a success code, an error or a cancel result into an identify request and sends it.
  private val _signicatIdAuthResponse: LiveData<Resource<CheckLoginStatusResponse>> =
    MediatorLiveData<SignicatIdAuthRequest>()
      .addSourceAndSet(_isLogin.combineAndCompute(_signicatIdCode) { isLogin, code ->
        when (eidCountry.signicatId) {
          // ITSME sends the value as signicatIdCode. BANK_ID and other providers send it as
          // sessionId with status success, and BANK_ID also adds method login or registration from
          // the flag.
          SignicatId.ITSME_EID ->
            SignicatIdAuthRequest(isLogin = isLogin!!, signicatIdCode = code, deviceId = deviceID)
          SignicatId.BANK_ID ->
            SignicatIdAuthRequest(
              isLogin = isLogin!!,
              sessionId = code,
              status = "success",
              deviceId = deviceID,
              method = if (isLogin) "login" else "registration"
            )
          else ->
            SignicatIdAuthRequest(isLogin = isLogin!!, sessionId = code, status = "success", deviceId = deviceID)
        }
      })
      .addSourceAndSet(_isLogin.combineAndCompute(_signicatIdError) { isLogin, error ->
        SignicatIdAuthRequest(isLogin = isLogin!!, sessionId = error, status = "error", deviceId = deviceID)
      })
      .addSourceAndSet(_isLogin.combineAndCompute(_signicatIdCancel) { isLogin, cancel ->
        SignicatIdAuthRequest(isLogin = isLogin!!, sessionId = cancel, status = "abort", deviceId = deviceID)
      })
      .switchMap {
        // identify needs the provider, so a null signicatId throws here.
        val signicatId = eidCountry.signicatId!!
        repository.identify(it, errorHandler, signicatId)
      }

  init {
    // Any error from the URL request is forwarded, whether recoverable or not.
    _error.addSource(url) {
      if (it is Resource.Error)
        _error.setValue(it)
    }

    // Only non-recoverable identify errors go to _error. The typed errors are mapped by the
    // _authEvent source below.
    _error.addSource(_signicatIdAuthResponse) {
      if (it is Resource.Error.NonRecoverableError)
        _error.setValue(it)
    }

    _authEvent.addSource(_signicatIdAuthResponse) {
      when {
        // The stored activate URL is cleared before the main screen opens, and a null
        // updateSuggested counts as false.
        it is Resource.Success && _isLogin.value == true -> {
          preferenceStore.removeActivateUrl()
          _authEvent.setValue(
            Event(AuthEvent.StartMainScreen.Successful(
              it.data.updateSuggested ?: false
            ))
          )
        }
        it is Resource.Success && _isLogin.value == false -> {
          _authEvent.setValue(Event(AuthEvent.Register.ExistingAccount(it.successData!!)))
        }
        // When _isLogin is null, a user-not-found result is treated as a login
        // (LoginNotFoundUser), while a success with a null _isLogin emits nothing.
        it is UserNotFoundedError -> {
          _authEvent.setValue(
            if (_isLogin.value == false) Event(AuthEvent.Register.NewAccount(it.data))
            else Event(AuthEvent.Register.LoginNotFoundUser(it.message, it.data))
          )
        }
        it is UserNotFoundErrorWithRedirect -> {
          _authEvent.setValue(Event(AuthEvent.LoginError(it.message)))
        }
        // A stored activate URL takes priority over the email-not-verified event.
        it is EmailNotVerifiedError -> {
          _authEvent.setValue(
            preferenceStore.getActivateUrl()?.let { activateUrl -> Event(AuthEvent.ActivateEmail(activateUrl)) }
              ?: Event(AuthEvent.EmailNotVerified(it.user.email))
          )
        }
        it is NeedUpgradePlanError -> {
          _authEvent.setValue(Event(AuthEvent.StartMainScreen.NeedUpgrade(it.updateSuggested)))
        }
        // The non-null assertion throws if _isLogin was never set.
        it is ForceAppUpdateError -> {
          _authEvent.setValue(
            Event(AuthEvent.AppUpdateError(_isLogin.value!!, it.message))
          )
        }
      }
    }

    // The value is cast to Resource.Error, and a null _isLogin is reported as a login error.
    _authEvent.addSource(_error) {
      it as Resource.Error
      when (_isLogin.value) {
        null, true ->
          _authEvent.setValue(Event(AuthEvent.LoginError(it.message)))
        else ->
          _authEvent.setValue(Event(AuthEvent.RegisterError(it.message)))
      }
    }
  }

  /**
   * A null flag emits an invalid-intent error instead of a request. True and false fetch the login
   * or registration URL.
   */
  fun setEIdRequest(isLogin: Boolean?) {
    when (isLogin) {
      null -> _error.setValue(errorHandler.invalidIntentRequest(null, null))
      true -> _request.setValue(SignicatIdRequest(SignicatIdAction.LOGIN, null))
      false -> _request.setValue(SignicatIdRequest(SignicatIdAction.REGISTER, null))
    }
  }

  /**
   * Returns true when the URL is claimed and false when no pattern matches. The checks run in the
   * order native app scheme, error, abort, success, so a URL matching several patterns is handled
   * by the first one.
   */
  fun handleUrl(url: String): Boolean {
    logger.d(TAG, "handleUrl: $url")

    // A URL containing the native app scheme is handed to the screen through signicatIdIntentUrl.
    if (eidCountry.signicatId?.nativeAppUrlScheme != null && url.contains(eidCountry.signicatId?.nativeAppUrlScheme!!)) {
      _signicatIdIntentUrl.setValue(url)
      return true
    }

    // loginErrorUrlExp is asserted non-null, while the Dtp pattern is optional.
    if (url.contains(eidCountry.signicatId?.loginErrorUrlExp!!) ||
      (eidCountry.signicatId!!.loginErrorUrlExpDtp != null && url.contains(eidCountry.signicatId!!.loginErrorUrlExpDtp!!))
    ) {
      val regExp = eidCountry.signicatId?.codeUrlExp!!
      // The helper either returns a message, which becomes an error-status identify request, or
      // calls onError to report an invalid result URL. The URL is claimed in both cases.
      SignicatIdUrlHelper.handleFailureResultUrl(
        url,
        regExp,
        onError = {
          _error.setValue(errorHandler.invalidSignicatIdResultUrl(url))
        }
      )?.let { errorMessage -> _signicatIdError.setValue(errorMessage) }

      return true
    }

    // Abort URLs are detected only when loginAbortUrlExpDtp is configured.
    if (eidCountry.signicatId?.loginAbortUrlExpDtp != null &&
      url.contains(eidCountry.signicatId?.loginAbortUrlExpDtp!!)
    ) {
      val regExp = eidCountry.signicatId?.codeUrlExp!!
      SignicatIdUrlHelper.handleCancelUrl(
        url,
        regExp,
        onError = {
          _error.setValue(errorHandler.invalidSignicatIdResultUrl(url))
        }
      )?.let { cancelMessage -> _signicatIdCancel.setValue(cancelMessage) }

      return true
    }

    // loginSuccessUrlExp is asserted non-null, so a provider without it throws on any URL that
    // reaches this check.
    if (
      url.contains(eidCountry.signicatId?.loginSuccessUrlExp!!) ||
      (eidCountry.signicatId?.loginSuccessUrlExpDtp != null && url.contains(eidCountry.signicatId?.loginSuccessUrlExpDtp!!))
    ) {
      // Loading is cleared before the code is parsed, so it stays off even if parsing fails.
      _loading.setValue(false)
      val regExp = eidCountry.signicatId?.codeUrlExp!!
      SignicatIdUrlHelper.handleSuccessResultUrl(url, regExp, onError = {
        _error.setValue(errorHandler.invalidSignicatIdResultUrl(url))
      })
        ?.let { signicatIdCode -> _signicatIdCode.setValue(signicatIdCode) }
      return true
    }

    return false
  }

  /**
   * Only clears the loading flag and logs the URL.
   */
  fun handleFinishedPage(url: String?) {
    _loading.setValue(false)
    logger.d(TAG, "handleFinishedPage: $url")
  }

  /**
   * This method and the two below report through _error, so the screen gets LoginError or
   * RegisterError depending on _isLogin.
   */
  fun cancel() {
    _error.setValue(errorHandler.verificationCanceled())
  }

  fun webViewError() {
    _error.setValue(errorHandler.cantConnectToSignicatId())
  }

  fun noActivityFoundError() {
    _error.setValue(errorHandler.noActivityFoundOnDevice())
  }

  /**
   * With a null flag, _isLogin is left unchanged and only the error handler is called.
   */
  fun setData(isLogin: Boolean?) {
    if (isLogin != null) {
      _isLogin.value = isLogin
    } else {
      errorHandler.actionNotFoundInDeeplink()
    }
  }

  /**
   * Must run before setEIdRequest or handleUrl.
   */
  fun setEidCountry(eid: EID) {
    eidCountry = eid
  }

  companion object {
    private const val TAG = "SignicatIdUrlViewModel"
  }
}
