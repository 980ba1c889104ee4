package com.ixlevan.encap.android.client.api

import android.content.Context
import com.ixlevan.encap.android.client.internal.NativeController
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException

/**
 * Factory for creating the instances of {@link Controller} on an Android
 * platform.
 */
object AndroidControllerFactory {
    /**
     * Creates a {@link Controller} instance using the specified
     * {@link Context}. This method is guaranteed to be thread safe.
     *
     * @param context The application {@link Context}
     * @return A configured {@link Controller}.
     * @throws ErrorCodeException If an internal error occurs while creating
     * the {@link Controller}
     */
    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): Controller = getNativeInstance(context)

    /**
     * The native library's part, played here by its stand-in (stubs/). Calls are serialized on
     * this object's monitor.
     */
    @Throws(ErrorCodeException::class)
    private fun getNativeInstance(context: Context): Controller = NativeController.getNativeInstance(context)

}
