/*
 * Counts down from delay to zero, one step every intervalDelay milliseconds, and exposes the state
 * as a LiveData of Resource. It holds InProgress when idle, Success with the seconds left while
 * running, and NonRecoverableError carrying finishMessage at the end. start resets through stop
 * and posts the initial count, then a fixed-rate Timer reads the current value and posts the
 * decremented one on each tick. Each counted tick also counts down the optional latch.
 */
package com.pelreza.presentation.features.commonviews.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelreza.utils.resource.Resource
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch

class TimerService(
    val delay: Int,
    private val finishMessage: String,
    private val intervalDelay: Long = 1000,
    val latch: CountDownLatch? = null
) {
    private var timer: Timer? = null
    private val _secondsLeft = MutableLiveData<Resource<Int>>().apply {
        this.value = Resource.InProgress
    }

    fun start() {
        stop()
        _secondsLeft.postValue(Resource.Success(delay))
        timer = Timer().also {
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // The value is read on the timer thread and only reflects posts already
                    // delivered on the main thread; a non-Success value skips the tick.
                    _secondsLeft.value!!.also { secondsLeft ->
                        if (secondsLeft is Resource.Success) {
                            // With delay 3, the ticks post 2, 1 and 0, and the fourth tick stops
                            // the timer and posts the error.
                            if (secondsLeft.data > 0) {
                                _secondsLeft.postValue(Resource.Success(secondsLeft.data - 1))
                            } else {
                                stopTimer()
                                _secondsLeft.postValue(
                                    Resource.Error.NonRecoverableError(
                                        finishMessage
                                    )
                                )
                            }
                            latch?.countDown()
                        }
                    }
                }
            }, intervalDelay, intervalDelay)
        }
    }

    fun stop() {
        stopTimer()
        _secondsLeft.postValue(Resource.InProgress)
    }

    fun secondLeft(): LiveData<Resource<Int>> {
        return _secondsLeft
    }

    fun stopTimer() {
        timer?.let {
            it.cancel()
            it.purge()
        }
        timer = null
    }

    companion object
}
