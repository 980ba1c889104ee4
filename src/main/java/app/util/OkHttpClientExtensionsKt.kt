/*
 * Adds optional steps to an OkHttpClient builder: full logging when enabled, and a single timeout
 * for connect, read and write. Each step returns the same builder, so they chain.
 */
package app.util

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Suppress("NOTHING_TO_INLINE")
inline fun OkHttpClient.Builder.withLogging(enabled: Boolean): OkHttpClient.Builder {
    if (!enabled) return this

    return addInterceptor(
        HttpLoggingInterceptor().apply {
            // BODY logs the headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }
    )
}

internal fun OkHttpClient.Builder.withTimeouts(increaseTimeouts: Boolean): OkHttpClient.Builder {
    val defaultTimeout = 30L
    val longTimeout = 240L

    // With increaseTimeouts, all three timeouts become 240 seconds; otherwise they are 30 seconds.
    val readTimeout = if (increaseTimeouts) longTimeout else defaultTimeout
    val writeTimeout = if (increaseTimeouts) longTimeout else defaultTimeout
    val connectTimeout = if (increaseTimeouts) longTimeout else defaultTimeout

    connectTimeout(connectTimeout, TimeUnit.SECONDS)
    readTimeout(readTimeout, TimeUnit.SECONDS)
    writeTimeout(writeTimeout, TimeUnit.SECONDS)

    return this
}
