/*
 * Fluent builder for an OkHttpClient: each setter stores an optional interceptor or flag and
 * returns the builder for chaining. build applies timeouts using the TLS flag, adds whichever
 * interceptors were set, then applies logging.
 */
package app.network

import app.cookie.CookieInterceptor
import okhttp3.OkHttpClient
import app.util.withLogging
import app.util.withTimeouts

class HttpClientBuilder {
    private var cookieInterceptor: CookieInterceptor? = null
    private var userAgentInterceptor: UserAgentInterceptor? = null
    private var deviceIdInterceptor: DeviceIdInterceptor? = null
    private var sdkIdentifierInterceptor: SdkOriginInterceptor? = null
    private var isLoggingEnabled = false
    private var tlsEnabled = false
    /**
     * 10 × 1024 × 1024 = 10,485,760.
     */
    private val cacheSize = 10L * 1024L * 1024L

    fun setCookieInterceptor(cookieInterceptor: CookieInterceptor) = apply {
        this.cookieInterceptor = cookieInterceptor
    }

    fun setLoggingEnabled(isLoggingEnabled: Boolean) = apply {
        this.isLoggingEnabled = isLoggingEnabled
    }

    fun setUserAgentInterceptor(userAgentInterceptor: UserAgentInterceptor) = apply {
        this.userAgentInterceptor = userAgentInterceptor
    }

    fun build(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .withTimeouts(tlsEnabled)

        // OkHttp runs application interceptors in the order added, so user agent, device id,
        // cookie and SDK origin run in that sequence, and unset ones are skipped.
        userAgentInterceptor?.let { builder.addInterceptor(it) }
        deviceIdInterceptor?.let { builder.addInterceptor(it) }
        cookieInterceptor?.let { builder.addInterceptor(it) }
        sdkIdentifierInterceptor?.let { builder.addInterceptor(it) }

        return builder
            .withLogging(isLoggingEnabled)
            .build()
    }

    fun setSdkIdentifierInterceptor(sdkIdentifierInterceptor: SdkOriginInterceptor) = apply {
        this.sdkIdentifierInterceptor = sdkIdentifierInterceptor
    }

    fun setDeviceIdInterceptor(instance: DeviceIdInterceptor) = apply {
        this.deviceIdInterceptor = instance
    }

    fun setTlsEnabled(tlsEnabled: Boolean) = apply {
        this.tlsEnabled = tlsEnabled
    }

    /**
     * Same as build; each call makes a new client from the current settings.
     */
    fun create(): OkHttpClient = build()
}
