/*
 * Tracks whether an observed lifecycle owner is resumed: observeLifecycle registers this observer,
 * then onResume sets the foreground flag and onPause clears it.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

class ChatActivityForegroundStatusMonitor : DefaultLifecycleObserver {

    /**
     * Stays false until the first resume arrives.
     */
    var foreground = false
        private set

    fun observeLifecycle(activity: LifecycleOwner) {
        activity.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        foreground = false
        Timber.i("ChatActivity in background")
    }

    override fun onResume(owner: LifecycleOwner) {
        foreground = true
        Timber.i("ChatActivity in foreground")
    }
}
