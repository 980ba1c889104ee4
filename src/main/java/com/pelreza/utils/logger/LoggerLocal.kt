/*
 * Forwards debug and error messages to Timber under the given tag, adding whether the call ran on
 * the main thread.
 */
package com.pelreza.utils.logger

import android.os.Looper
import timber.log.Timber

class LoggerLocal : Logger {
    override fun d(tag: String, msg: String) {
        Timber.tag(tag).d(msg + ", isMain=" + isMainThread())
    }

    override fun e(tag: String, msg: String) {
        Timber.tag(tag).e(msg + ", isMain=" + isMainThread())
    }

    fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
}
