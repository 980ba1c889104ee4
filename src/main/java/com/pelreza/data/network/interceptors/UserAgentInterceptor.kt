/*
 * Sets a fixed User-Agent on every request that passes through this OkHttp interceptor, then sends
 * it down the chain.
 */
package com.pelreza.data.network.interceptors

import com.pelreza.utils.logger.Logger
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val logger: Logger) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        logger.d(TAG, "intercept()")
        return requestWithUserAgentHeader(chain)
    }

    private fun requestWithUserAgentHeader(chain: Interceptor.Chain): Response {
        logger.d(TAG, "requestWithUserAgentHeader()")
        val builder = chain.request().newBuilder()
        // header() replaces any User-Agent already on the request, so only this value is sent.
        builder.header(HEADER_USER_AGENT, "ExampleSigner/2.8.1")
        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val TAG = "UserAgentInterceptor"
    }
}
