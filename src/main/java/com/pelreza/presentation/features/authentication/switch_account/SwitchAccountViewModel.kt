/*
 * Performs the account switch and turns the outcome into events. switchAccount sends the stored
 * access token and the given token to the use case on the io scheduler and handles the reply on
 * the ui scheduler. A success becomes an ActivateEmail or StartMainScreen event on result.
 * Failures go through handleError, which uses result if registerData was set beforehand and error
 * otherwise.
 */
package com.pelreza.presentation.features.authentication.switch_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.domain.login.SwitchAccountUseCase
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException

class SwitchAccountViewModel @Inject constructor(
    private val stringsProvider: StringsProvider,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val schedulerProvider: SchedulerProvider,
    authDatabase: AuthDatabase,
) : ViewModel() {
    /**
     * This is read once at construction. It is null when no auth entity is stored, and is then
     * sent as null in the pair.
     */
    private val accessToken = authDatabase.getAuthEntity()?.accessToken

    var registerData: CheckLoginStatusResponse? = null
    var activationUrl: String? = null
    private val compositeDisposable = CompositeDisposable()
    fun switchAccount(token : String?) {
        if (token?.isNotEmpty() == true) {
            compositeDisposable.add(
                switchAccountUseCase
                    .getSingle(accessToken to token)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        // Inside let, it is the activation URL. In the elvis branch, it is the use
                        // case's success value, and checkNotNull throws if that value is null.
                        _result.value = Event(activationUrl?.let {
                            AuthEvent.ActivateEmail(it)
                        } ?: AuthEvent.StartMainScreen.Successful(checkNotNull(it)))
                        // Clearing both fields means a later call that does not set them again
                        // falls back to StartMainScreen and plain error events.
                        registerData = null
                        activationUrl = null
                     }) {
                         // For example, a pinning failure gets a fixed text. An exception of no
                         // listed type that has no message gets the generic unknown-error text.
                         val message = when (it) {
                             is SSLPeerUnverifiedException -> stringsProvider.getString(R.string.ssl_pinning_failed_error_text)
                             is CanNotConnectToServerException -> stringsProvider.getString(it.messageId)
                             is UnknownException -> stringsProvider.getString(it.messageId)
                             else -> it.message ?: stringsProvider.getString(R.string.error_unknown)
                         }
                        handleError(message)
                    }
            )
        } else {
            handleError(stringsProvider.getString(R.string.error_unknown))
        }
    }

    // Errors during registration go back as a register event, otherwise as a plain error
    fun handleError(message: String?) {
        registerData?.let {
            // A null message becomes empty for the register event, whereas the plain error event
            // keeps it nullable.
            _result.value = Event(AuthEvent.Register.ErrorToSwitchAccount(message.orEmpty(), it))
        } ?: run {
            _error.value = Event(message)
        }
        registerData = null
    }

    private val _result = MutableLiveData<Event<AuthEvent>>()
    val result: LiveData<Event<AuthEvent>>
        get() = _result

    private val _error = MutableLiveData<Event<String?>>()
    val error: LiveData<Event<String?>>
        get() = _error

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending subscription, so no callback posts to the LiveData after
        // the ViewModel is gone.
        compositeDisposable.clear()
    }
}
