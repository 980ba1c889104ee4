package com.pelreza.archextensions

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A LiveData whose value is read from the preferences by read, again whenever they change while
 * it is observed.
 */
class SharedPrefLiveData<T>(
    private val sharedPreferences: SharedPreferences,
    private val read: () -> T
) : LiveData<T>() {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        value = read()
    }

    init {
        value = read()
    }

    override fun onActive() {
        super.onActive()
        value = read()
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}
