/*
 * Backs an email-verification screen that also shows an account drawer. At construction it reads
 * the current user and their accounts from the auth database and republishes them as state flows
 * for the drawer header, the drawer account list and the email field. setActivateUrl pulls a token
 * out of an activation link and posts it to _token. The mediator watching _token runs the
 * verification request off the main thread, toggles isLoading, and publishes either an activation
 * result or an error message. The screen drives the email, timer and drawer state through small
 * setters.
 */
package com.pelreza.presentation.features.authentication.verify_email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.pelreza.R
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.repository.Plan
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.domain.objects.CurrentUserWithAccounts
import com.pelreza.domain.registration.VerifyEmailUseCase
import com.pelreza.menu.DrawerItemAccountData
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.AccessDeniedException
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.strings.j_2

class VerifyEmailViewModel(
    authDatabase: AuthDatabase,
    private val logoutUseCase: LogoutUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val stringsProvider: StringsProvider,
    private val preferenceStore: PreferenceStore,
) : ViewModel() {

    /**
     * Holds the loaded user and accounts. Within this class it is set only in init, and the flows
     * below are derived from it.
     */
    private val _currentUserWithAccounts = MutableLiveData<CurrentUserWithAccounts?>()

    private val _email = MutableStateFlow<String?>(null)
    val email = _email.asStateFlow()
    private val _currentItem = MutableStateFlow<DrawerItemAccountData?>(null)
    val currentItem = _currentItem.asStateFlow()
    private val _accounts = MutableStateFlow<List<DrawerItemAccountData>>(emptyList())
    val accounts = _accounts.asStateFlow()

    private val _showIntroFragment = MutableLiveData<Event<AuthEvent>>()
    val showIntroScreen: LiveData<Event<AuthEvent>> get() = _showIntroFragment

    /**
     * Carries the extracted verification token. Only setActivateUrl writes it, and only the
     * mediator below reads it.
     */
    private val _token = MutableLiveData<Event<String>>()
    /**
     * The mediator observes _token only while emailActivated has an active observer. A token set
     * earlier is therefore processed once the screen starts observing.
     */
    private val _emailActivated = MediatorLiveData<Event<Boolean>>()
    val emailActivated: LiveData<Event<Boolean>> = _emailActivated

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _message = MutableLiveData<Event<InfoMessageData>>()
    val message: LiveData<Event<InfoMessageData>> = _message

    private val _timerInProgress = MutableStateFlow(false)
    val timerInProgress = _timerInProgress.asStateFlow()
    private val _remainingTime = MutableStateFlow<String?>(null)
    val remainingTime = _remainingTime.asStateFlow()

    private val _drawerEvent = MutableSharedFlow<Unit>()
    val drawerEvent = _drawerEvent.asSharedFlow()

    private var disposeActivate: Disposable? = null
    private var disposeRefreshUser: Disposable? = null

    init {
        // The value is set before the collector starts, so asFlow emits this snapshot as its first
        // item.
        _currentUserWithAccounts.value = authDatabase.getCurrentUserWithAccounts()

        viewModelScope.launch {
            _currentUserWithAccounts.asFlow().collect { currentUserWithAccounts ->
                _email.value = currentUserWithAccounts?.currentUser?.email
                // The header name is name and surname joined by the string from j_2.a(2827). The
                // plan is parsed from planName through Plan.Companion.valueFromString.
                _currentItem.value = DrawerItemAccountData(
                    name = currentUserWithAccounts?.currentUser?.name + j_2.a(2827) + currentUserWithAccounts?.currentUser?.surname,
                    email = currentUserWithAccounts?.currentUser?.email,
                    plan = Plan.Companion.valueFromString(currentUserWithAccounts?.currentUser?.planName),
                    token = currentUserWithAccounts?.currentUser?.token,
                )
                // Only the accounts other than the current one go to the drawer list
                _accounts.value = currentUserWithAccounts?.accounts
                    ?.filter { it.current == false }
                    ?.map {
                        // Each other account is mapped the same way as the current user. A null
                        // user object or null account list yields an empty list.
                        DrawerItemAccountData(
                            name = "${it.name}${j_2.a(2827)}${it.surname}",
                            email = it.email,
                            plan = Plan.Companion.valueFromString(it.planName),
                            token = it.token,
                        )
                    }
                    ?: emptyList()
            }
        }

        // If getEventNotHandled returns null, no request is made for that change of _token.
        _emailActivated.addSource(_token) { token ->
            val activateUrl = token.getEventNotHandled()
            // The value named url is the extracted token, not the full link.
            activateUrl?.let { url ->
                val activate = verifyEmailUseCase.getSingle(url)
                    .map { authDatabase.getAuthEntity()?.isOptionalUpdate ?: false }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { _isLoading.value = true }
                    .doFinally { _isLoading.value = false }
                    .subscribe(
                        { result ->
                            _emailActivated.value = Event(result)
                        },
                        { error ->
                            val message = when (error) {
                                is SSLPeerUnverifiedException -> stringsProvider.getString(R.string.ssl_pinning_failed_error_text)
                                is CanNotConnectToServerException -> stringsProvider.getString(error.messageId)
                                is UnknownException -> stringsProvider.getString(error.messageId)
                                is AccessDeniedException -> {
                                    // On access denied, the token is kept in preferences before
                                    // the message is chosen. A non-empty server message wins over
                                    // the string resource.
                                    preferenceStore.setVerificationToken(url)
                                    error.message?.takeIf { it.isNotEmpty() } ?: stringsProvider.getString(error.messageId)
                                }
                                else -> error.message
                            }
                            // Any error whose message resolves to null, including the else branch,
                            // falls back to R.string.error_unknown.
                            _message.value = Event(
                                InfoMessageData(
                                    messageText = message ?: stringsProvider.getString(R.string.error_unknown),
                                    messageType = InformationType.ERROR,
                                )
                            )
                        },
                    )
                // Only the most recent subscription is kept here, and onCleared disposes it.
                disposeActivate = activate
            }
        }
    }

    /**
     * _drawerEvent has no replay. emit waits for current collectors, and an emit with no collector
     * is dropped.
     */
    fun toggleDrawer() {
        viewModelScope.launch {
            _drawerEvent.emit(Unit)
        }
    }

    /**
     * The logout request is issued before the intro navigation event is posted with false.
     */
    fun logout() {
        logoutUseCase.request()
        _showIntroFragment.value = Event(AuthEvent.Intro(false))
    }

    fun updateEmail(email: String) {
        viewModelScope.launch {
            _email.value = email
        }
    }

    /**
     * Set by the screen so timerInProgress reflects its countdown. updateTimerText supplies the
     * matching remaining-time text.
     */
    fun updateTimerState(isTimerInProgress: Boolean) {
        viewModelScope.launch {
            _timerInProgress.value = isTimerInProgress
        }
    }

    fun updateTimerText(text: String?) {
        viewModelScope.launch {
            _remainingTime.value = text
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposeRefreshUser?.dispose()
        disposeActivate?.dispose()
    }

    /**
     * A null link, or one the pattern does not match, leaves _token unchanged.
     */
    fun setActivateUrl(activateUrl: String?) {
        activateUrl?.let {
            // Extracts the verification token from the activation link
            val regex = Regex(".*/register/verify-email/handle/([^?]+)")
            // For a link ending in ".../register/verify-email/handle/abc123?src=mail", group 1
            // captures "abc123" and stops before the query string.
            val matchResult = regex.find(it)
            val extractedValue = matchResult?.groups?.get(1)?.value ?: return

            // peekContent is compared whether or not the previous event was handled. The same link
            // arriving twice therefore starts only one verification request.
            if (extractedValue != _token.value?.peekContent()) {
                _token.value = Event(extractedValue)
            }
        }
    }
}
