/*
 * Holds the custom reason text and checks it on save, emitting either a one-shot success event or
 * an error carrying a string resource id. The fragment feeds it edits and observes the text,
 * success and error streams.
 */
package com.pelreza.presentation.features.documentview.role.reason.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import strings.StringTable
import com.pelreza.R
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.utils.Event

class CustomPurposeViewModel : ViewModel() {

    /**
     * Starts with a value, so the !! in onSaveClick holds before any edit.
     */
    val customPurposeLiveData: MutableLiveData<String> by lazy { MutableLiveData(StringTable.get(3752)) }

    private val _saveSuccessEvent = SingleLiveEvent<Unit>()
    val saveSuccessEvent: LiveData<Unit> = _saveSuccessEvent

    private val _error = SingleLiveEvent<Event<Int>>()
    val error: SingleLiveEvent<Event<Int>> = _error

    fun onSaveClick() {
        // The reason must have at least 2 characters: "a" yields the too-short error, while "ab"
        // succeeds. The 100-character cap is enforced only by the field.
        val reason = customPurposeLiveData.value!!
        if (reason.length < 2) {
            _error.setValue(Event(R.string.validation_error_custom_reason_too_short))
        } else {
            _saveSuccessEvent.call()
        }
    }

    fun onTextChanged(customPurpose: String) {
        // Identical text is skipped, so observers such as the counter are not notified again for
        // an unchanged value.
        if (customPurposeLiveData.value != customPurpose) {
            customPurposeLiveData.value = customPurpose
        }
    }
}
