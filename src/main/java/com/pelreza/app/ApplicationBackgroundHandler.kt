package com.pelreza.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.pelreza.MainActivity
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.logger.Logger

/**
 * Notes when the main screen goes to the background, so that a return after too long a time
 * counts as an expired session (IsUserLoggedInUseCase). PelrezaApplication registers its instance
 * for the activities' lifecycle; every instance reads the same stored time.
 */
class ApplicationBackgroundHandler(
    private val context: Context,
    private val preferencesStore: PreferenceStore,
    private val logger: Logger
) : Application.ActivityLifecycleCallbacks {

    fun isTimeInBackgroundExceeded(): Boolean {
        val timeInBackground = System.currentTimeMillis() - preferencesStore.getMainWentToBackground()
        logger.d(TAG, "isTimeInBackgroundExceeded() timeInBackground=$timeInBackground")
        return timeInBackground > MAX_TIME_IN_BACKGROUND
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            preferencesStore.setMainWentToBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val TAG = "ApplicationBackgroundHandler"

        /**
         * 15 minutes away from the main screen end the session.
         */
        private const val MAX_TIME_IN_BACKGROUND = 15 * 60 * 1000L
    }
}
