/*
 * Sets a Beacon-Device-ID header with the datastore's installId on every request, replacing any
 * existing value, then proceeds down the chain.
 */
package app.network

import com.melvinia.beacon.BeaconDatastore
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor(private val datastore: BeaconDatastore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Beacon-Device-ID", datastore.installId)
            .build()

        return chain.proceed(request)
    }

    companion object
}
