/*
 * Records whether an observed lifecycle owner sits between onResume and onPause, and exposes that
 * flag through isInForeground for polling.
 */
package R

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

internal class ChatForegroundTracker : DefaultLifecycleObserver {
    /**
     * Stays false until observe is called and the owner first resumes.
     */
    private var inForeground = false

    fun observe(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    fun isInForeground() = inForeground

    override fun onResume(owner: LifecycleOwner) {
        inForeground = true
        Timber.i("ChatActivity in foreground")
    }

    override fun onPause(owner: LifecycleOwner) {
        inForeground = false
        Timber.i("ChatActivity in background")
    }
}
