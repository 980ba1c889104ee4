/*
 * Keeps a verification email in memory, loaded from a private preferences file when onCreate is
 * called.
 */
package com.pelreza.data.stores

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicReference

class AppSchedulerStorage(context: Context) {
    private val sharedPreferences =
        context.getSharedPreferences(
            "scheduler-prefs",
            Context.MODE_PRIVATE
        )

    /**
     * Holds an empty string until onCreate copies the stored value in.
     */
    val verificationEmail = AtomicReference("")

    fun onCreate() {
        verificationEmail.set(sharedPreferences.getString(KEY_EMAIL, "") ?: "")
    }

    companion object{
        private const val KEY_EMAIL = "KEY_EMAIL"
    }
}
