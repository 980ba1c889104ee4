/*
 * Drives an invitation screen: the host feeds invite details in through the setters, then accept
 * or decline sends the stored token to the matching use case on an IO thread. When either call
 * succeeds, removeInvitation runs next, and its completion clears the loading state and emits a
 * close event. A failure in either step goes through handleError, which turns the exception type
 * into a message event. The working flag makes further accept or decline calls return while one is
 * in flight, and every subscription is collected so it is disposed when the ViewModel is cleared.
 */
package com.pelreza.presentation.features.invites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.domain.ReactiveUseCase.RequestCompletableOperation
import com.pelreza.domain.invites.AcceptInvitationUseCase
import com.pelreza.domain.invites.DeclineInvitationUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.AccessDeniedException
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.net.ssl.SSLPeerUnverifiedException

class CompanyInviteViewModel(
    private val acceptInvitationUseCase: AcceptInvitationUseCase,
    private val declineInvitationUseCase: DeclineInvitationUseCase,
    private val removeInvitationUseCase: RequestCompletableOperation,
    private val stringsProvider: StringsProvider
) : ViewModel() {

    /**
     * Set by accept and decline, and cleared only when removal succeeds or handleError runs. Calls
     * made in between return without doing anything.
     */
    private var working = false
    val email: MutableLiveData<String> = MutableLiveData()
    val phone: MutableLiveData<String> = MutableLiveData()
    val name: MutableLiveData<String> = MutableLiveData()
    val disclaimer: MutableLiveData<String?> = MutableLiveData()
    /**
     * True from the start of accept or decline until removal succeeds or an error is handled.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Posted with true after a successful removal and also on AccessDeniedException.
     */
    val close: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val tokenExpireMessage: MutableLiveData<Event<InfoMessageData>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<InfoMessageData>> = MutableLiveData()
    /**
     * Holds an empty string until setToken is called, and also when setToken receives null. An
     * empty token makes isValid false for the phone-only case.
     */
    private var token: String = ""

    private val compositeDisposable = CompositeDisposable()
    fun setEmail(value: String?) {
        this.email.value = value
    }

    fun setPhone(value: String?) {
        this.phone.value = value
    }

    fun setToken(value: String?) {
        this.token = value ?: ""
    }

    fun setName(value: String?) {
        this.name.value = value
    }

    fun setDisclaimer(value: String?) {
        this.disclaimer.value = value
    }

    fun acceptInvitation() {
        // The flag is set on the calling thread before subscribing, so a second tap on the main
        // thread returns at once instead of queueing a second request.
        if (working) return
        working = true
        loading.value = true
        val invitationObserver = acceptInvitationUseCase.getSingle(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A successful accept does not close the screen by itself; close is posted only
                // after the removal step completes.
                removeInvitation()
            }, {
                handleError(it)
            })
        compositeDisposable.add(
            invitationObserver
        )
    }

    fun declineInvitation() {
        if (working) return
        working = true
        loading.value = true
        val invitationObserver = declineInvitationUseCase.getSingle(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                removeInvitation()
            }, { handleError(it) })
        compositeDisposable.add(
            invitationObserver
        )
    }

    /**
     * Runs on the computation scheduler as the second step of both accept and decline. If it
     * fails, its error handler is what resets working and loading after an otherwise successful
     * accept or decline.
     */
    fun removeInvitation() {
        val disposable = removeInvitationUseCase.request()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                close.value = Event(true)
                working = false
            }, {
                handleError(it)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Resets working first, so the user can retry after any failure.
     */
    private fun handleError(it: Throwable) {
        working = false
        // Token expiry and SSL peer failures go to tokenExpireMessage; the SSL case uses a
        // localized string and ERROR type. Access denied and every other error go to errorMessage,
        // using "Oops" when the exception has no message.
        when (it) {
            is TokenExpireException -> tokenExpireMessage.value = Event(
                InfoMessageData(
                    it.message ?: "",
                    InformationType.WARNING
                )
            )
            is SSLPeerUnverifiedException -> tokenExpireMessage.value = Event(
                InfoMessageData(
                    stringsProvider.getString(R.string.ssl_pinning_failed_error_text),
                    InformationType.ERROR
                )
            )
            is AccessDeniedException -> {
                errorMessage.value = Event(
                    InfoMessageData(
                        it.message ?: "Oops",
                        InformationType.WARNING

                    )
                )
                // Only the access-denied branch also closes the screen; the other branches leave
                // it open so the user can retry.
                close.value = Event(true)
            }
            else -> {
                errorMessage.value =
                    Event(InfoMessageData(it.message ?: "Oops", InformationType.WARNING))
            }
        }

        // Reached after every branch, so the spinner stops whatever the exception type was.
        loading.value = false
    }

    override fun onCleared() {
        // Disposes pending requests so no success or error callback writes LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun showError(message: String) {
        errorMessage.value = Event(InfoMessageData(message, InformationType.ERROR))
    }

    /**
     * An email alone is enough; without one, a phone and a non-empty token are both needed.
     * Example: email null, phone "123", token "" gives false.
     */
    fun isValid() = email.value != null || (phone.value != null && token.isNotEmpty())

}
