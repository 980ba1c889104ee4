/*
 * Compares the device API level with fixed version codes. currentVersion is mutable, so
 * comparisons use whatever value it currently holds.
 */
package com.melvinia.common.utils

import android.os.Build

/**
 * Utility comparable classes for Android API versions.
 */
sealed class AndroidVersion(@JvmField val code: Int) {

    fun orGreater(): Boolean = currentVersion >= code

    fun orLower(): Boolean = currentVersion <= code

    object M : AndroidVersion(Build.VERSION_CODES.M)

    companion object {
        @JvmField
        var currentVersion = Build.VERSION.SDK_INT
    }
}
