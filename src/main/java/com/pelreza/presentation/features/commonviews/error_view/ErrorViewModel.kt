/*
 * Holds the message currently on screen and clears it after a delay. showError first cancels any
 * pending timer through hideError, publishes the message synchronously, then schedules a Timer
 * that posts null from its background thread and counts down the optional latch. onCleared cancels
 * the pending timer when the ViewModel is cleared.
 */
package com.pelreza.presentation.features.commonviews.error_view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch

class ErrorViewModel(val delay: Long = 5000, val latch: CountDownLatch? = null) : ViewModel() {
    private var timer: Timer? = null
    private val _error = MutableLiveData<InfoMessageData?>()
    @Suppress("unused")
    val error: LiveData<InfoMessageData?> = _error

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun hideError() {
        timer?.cancel()
        // Setting value needs the main thread, so hideError and both showError paths must be
        // called from it.
        _error.value = null
        timer = null
    }

    override fun onCleared() {
        super.onCleared()
        hideError()
    }

    fun showError(error: InfoMessageData, customDelay: Long? = null) {
        // Cancelling first makes a new message restart the countdown, so the previous message's
        // timer cannot hide it early.
        hideError()
        _error.value = error
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // postValue is used because this runs on the Timer thread, where setting value
                // directly would throw.
                _error.postValue(null)
                latch?.countDown()
            }
        }, customDelay ?: delay)
        this.timer = timer
    }

    fun showError(errorMessage: String) {
        showError(InfoMessageData(errorMessage, InformationType.ERROR))
    }

    fun showWarning(message: String) {
        showError(InfoMessageData(message, InformationType.WARNING))
    }
}
