/*
 * Tags every request with a fixed Melvinia-Origin header and a Melvinia-Release header holding the
 * SDK version name, replacing any earlier values of those headers.
 */
package app.network

import com.melvinia.beacon.internal.core.util.SDKInformation
import okhttp3.Interceptor
import okhttp3.Response

class SdkOriginInterceptor(private val sdkInformation: SDKInformation) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .header("Melvinia-Origin", "Beacon-Android")
            .header("Melvinia-Release", sdkInformation.versionName())
            .build()

        return chain.proceed(request)
    }

    companion object
}
