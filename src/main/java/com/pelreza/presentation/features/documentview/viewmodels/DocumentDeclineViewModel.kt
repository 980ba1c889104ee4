/*
 * Sends a document decline through the repository and exposes its progress and outcome to the view
 * as LiveData. declineDocument runs the call on the io scheduler and delivers results on the ui
 * scheduler, with showLoading set around it. Success and failure each fire a one-shot event.
 * changeReason keeps the remaining-character count current, and onCleared disposes any pending
 * request.
 */
package com.pelreza.presentation.features.documentview.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.SchedulerProvider
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.repository.DocumentInfoRepository
import com.pelreza.utils.logger.Logger
import io.reactivex.disposables.Disposable

class DocumentDeclineViewModel(
    private val logger: Logger,
    private val documentInfoRepository: DocumentInfoRepository,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    companion object {
        private val TAG = DocumentDeclineViewModel::class.java.canonicalName!!

        /**
         * Returns how many of 200 characters remain, floored at zero: a 150-character reason gives
         * 50, and a 230-character reason gives 0.
         */
        fun calcReasonLengthLeft(currentMessage: String): Int {
            val maxReasonLength = 200
            val messageLeft = maxReasonLength - currentMessage.length
            return if (messageLeft > 0) messageLeft else 0
        }
    }

    /**
     * Holds the in-flight decline so that a repeat call or onCleared can cancel it.
     */
    private var dispDecline: Disposable? = null

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading
    private val _declineSuccess = SingleLiveEvent<Unit>()
    val declineSuccess: LiveData<Unit> = _declineSuccess
    private val _declineError = SingleLiveEvent<Throwable>()
    val declineError: LiveData<Throwable> = _declineError
    private val _reasonMessage = MutableLiveData<String>("")
    private val reasonMessage: LiveData<String> = _reasonMessage
    /**
     * Holds characters remaining rather than a fixed limit; it starts at 200 to match an empty
     * reason.
     */
    private val _reasonMaxChars = MutableLiveData<Int>(200)
    val reasonMaxChars: LiveData<Int> = _reasonMaxChars

    fun declineDocument(token: String, declineReason: String) {
        // Cancels any earlier request first, so only the latest decline reports back.
        dispDecline?.dispose()
        // An empty reason is sent as null.
        dispDecline = documentInfoRepository
            .documentDecline(token, declineReason.ifEmpty { null })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { _showLoading.postValue(true) }
            .doFinally {
                // Runs on success, error or disposal, so the loading state is always cleared.
                _showLoading.postValue(false)
            }
            .subscribe({
                _declineSuccess.call()
                logger.d(TAG, "Success decline document!")
            },
                {
                    _declineError.postValue(it)
                    logger.e(TAG, "Error declining document: $it")
                })
    }

    fun changeReason(reason: String) {
        _reasonMessage.postValue(reason)
        _reasonMaxChars.postValue(calcReasonLengthLeft(reason))
    }

    override fun onCleared() {
        super.onCleared()
        dispDecline?.dispose()
    }
}
