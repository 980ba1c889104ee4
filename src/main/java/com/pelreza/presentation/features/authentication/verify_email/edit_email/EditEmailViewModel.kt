/*
 * Sends an email-change request and exposes its progress and outcome to the UI. updateEmail drops
 * null or empty input, and updateEmailWithDelay zips the use-case request with a two-second timer.
 * The request runs on the io scheduler and results arrive on the ui scheduler. showLoading is true
 * from subscription until termination. A returned email is published through emailChanged, and
 * failures become a warning on error. Subscriptions are collected in one CompositeDisposable,
 * which is cleared in onCleared.
 */
package com.pelreza.presentation.features.authentication.verify_email.edit_email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.data.network.registration.UpdateEmailResponse
import com.pelreza.domain.registration.UpdateEmailUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EditEmailViewModel(
    private val stringsProvider: StringsProvider,
    private val schedulerProvider: SchedulerProvider,
    private val updateEmailUseCase: UpdateEmailUseCase,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _showLoading = MutableStateFlow(false)
    val showLoading: StateFlow<Boolean> = _showLoading.asStateFlow()

    private val _error = MutableLiveData<Event<InfoMessageData>>()
    val error: LiveData<Event<InfoMessageData>> = _error

    private val _emailChanged = MutableLiveData<Event<String>>()
    val emailChanged: LiveData<Event<String>> = _emailChanged

    fun updateEmail(email: String?) {
        // A null or empty string such as "" returns without a request, but whitespace such as " "
        // still passes this check.
        if (!email.isNullOrEmpty()) {
            updateEmailWithDelay(email)
        }
    }

    fun updateEmailWithDelay(email: String) {
        val updateEmailSingle = updateEmailUseCase.getSingle(params = email)
        // Because zip waits for both sources, a request finishing in 0.5 s still shows loading for
        // the full 2 s, while one taking 3 s is not extended further.
        val delaySingle = Single
            .just(true)
            .delay(2L, TimeUnit.SECONDS)

        // The result is emitted only after both the request and the two-second delay complete
        val delayOperation = Single
            .zip(updateEmailSingle, delaySingle) { success: UpdateEmailResponse, _: Boolean -> success }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        // doOnSubscribe sits after observeOn, so the loading flag is set on the subscribing
        // thread. doFinally runs after the success or error callback, or on disposal, so loading
        // ends in every case. A response whose user email is null emits nothing on emailChanged,
        // so the fragment stays put.
        val disposableSubscriber = delayOperation
            .doOnSubscribe {
                _showLoading.value = true
            }
            .doFinally {
                _showLoading.value = false
            }
            .subscribe(
                { updateEmailResponse ->
                    updateEmailResponse.user.email?.let { newEmail ->
                        _emailChanged.value = Event(newEmail)
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                    // The throwable's own message is shown when present. Only a failure without a
                    // message falls back to the edit_verification_email_error string, and both
                    // cases are tagged as a warning.
                    val errorInfo =
                        throwable.message
                            ?: stringsProvider.getString(R.string.edit_verification_email_error)
                    _error.value = Event(InfoMessageData(errorInfo, InformationType.WARNING))
                }
            )

        // Each call adds its own subscription and none are disposed here, so two quick taps run
        // two requests side by side.
        compositeDisposable.add(disposableSubscriber)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes any request still in flight, so no callback writes to the LiveData or the
        // flow after the view model is gone.
        compositeDisposable.clear()
    }

    companion object
}
