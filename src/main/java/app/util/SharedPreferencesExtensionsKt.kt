/*
 * Reads SharedPreferences strings so that a missing key yields a fallback string instead of null.
 */
package app.util

import android.content.SharedPreferences

internal fun SharedPreferences.getStringOrEmpty(key: String): String = getStringOrDefault(key, "")

internal fun SharedPreferences.getStringOrDefault(key: String, defaultValue: String): String {
    return getString(key, null) ?: defaultValue
}
