/*
 * Turns a signing result into UI events: handleResult reads a MainResultData and pushes its
 * message or signing token into private LiveData sources. Observers see these as LiveData of Event
 * values. The boolean result tells the caller whether any result was present.
 */
package com.pelreza.presentation.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.pelreza.utils.Event
import com.pelreza.utils.logger.Logger

class NewMainViewModel(
    private val logger: Logger,
) : ViewModel() {

    private val _error = MutableLiveData<String>()
    /**
     * Each new error string set on _error comes out wrapped in a new Event.
     */
    val error: LiveData<Event<String>> = _error.map { Event(it) }

    private val _openSigning = MutableLiveData<String>()
    val openSigning: LiveData<Event<String>> = _openSigning.map { Event(it) }
    /**
     * Both openSigning and openSignedDoc map the same source, so one token update emits on both;
     * this one pairs the token with true.
     */
    val openSignedDoc: LiveData<Event<Pair<String, Boolean>>> = _openSigning.map { Event(it to true) }

    /**
     * Returns false when a result was handled and true only for null data, so a caller can fall
     * back to its own handling.
     */
    fun handleResult(data: MainResultData?): Boolean {
        logger.d(TAG, "handleResult(): $data")
        when (data) {
            is MainResultData.SignError -> {
                // SignError both reports the message and reopens signing with the result's token.
                _error.value = data.error
                _openSigning.value = data.signingToken
                return false
            }

            is MainResultData.SignSuccessful -> {
                _openSigning.value = data.signingToken
                return false
            }

            is MainResultData.SignCancel -> {
                _openSigning.value = data.signingToken
                return false
            }

            null -> {
                return true
            }
        }
    }

    companion object {
        private const val TAG = "NewMainViewModel"
    }
}
