/*
 * Stand-in for the app's analytics tracker (its events go to an analytics service that is not
 * had here): the calls the app makes, which only log what would be sent.
 */
package com.pelreza

import android.content.Context
import org.json.JSONObject
import timber.log.Timber

class MixpanelTracker private constructor() {

    fun trackEvent(eventName: String, properties: JSONObject? = null) {
        Timber.tag(TAG).d("trackEvent() eventName=$eventName properties=$properties")
    }

    fun logout() {
        Timber.tag(TAG).d("logout()")
    }

    companion object {
        private const val TAG = "MixpanelTracker"
        private val instance = MixpanelTracker()

        @JvmStatic
        fun getInstance(context: Context): MixpanelTracker = instance
    }
}
