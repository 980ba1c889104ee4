/*
 * Replaces the User-Agent header with the app id, a platform string fixed at construction from SDK
 * and device details, and an ASCII-only company name.
 */
package app.network

import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.util.DeviceInformation
import com.melvinia.beacon.internal.core.util.SDKInformation
import java.text.Normalizer
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val datastore: BeaconDatastore,
    deviceInformation: DeviceInformation,
    sdkInformation: SDKInformation
) : Interceptor {

    private val userAgent =
        "Android/${sdkInformation.versionName()} (${deviceInformation.brand()}; ${deviceInformation.model()}; Android ${deviceInformation.osVersion()})"

    /**
     * NFD splits accented letters into base letter plus combining mark, so stripping non-ASCII
     * keeps the base letter, é becoming e; a null name gives an empty string.
     */
    private fun sanitizedCompanyName(): String =
        datastore.companyName
            ?.let { Normalizer.normalize(it, Normalizer.Form.NFD) }
            ?.replace("[^\\x00-\\x7F]".toRegex(), "") // remove non-US-ASCII characters
            ?: ""

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .header("User-Agent", "${datastore.appId} $userAgent ${sanitizedCompanyName()}")
            .build()

        return chain.proceed(request)
    }

    companion object
}
